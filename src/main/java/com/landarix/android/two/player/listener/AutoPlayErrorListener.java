/*
 * Watches the player for the outcome of an automatic playback: the first error shows
 * HoundPlayerTranscription with the query's transcription and written response, and a later error
 * or any successful play tells the owner through UnregisterCallback that this listener is done.
 */
package com.landarix.android.two.player.listener;

import androidx.fragment.app.FragmentManager;

import com.miderio.playercore.playermgr.PlayerMgrListener;

public class AutoPlayErrorListener extends PlayerMgrListener {
    private FragmentManager fragmentManager;
    private String transcription;
    private String writtenResponse;
    private boolean autoPlayErrorHandled;
    private UnregisterCallback unregisterCallback;

    public AutoPlayErrorListener(FragmentManager fragmentManager, String transcription, String writtenResponse, UnregisterCallback callback) {
        this.fragmentManager = fragmentManager;
        this.transcription = transcription;
        this.writtenResponse = writtenResponse;
        if (callback != null) {
            unregisterCallback = callback;
        }
    }

    @Override
    public void onError() {
        super.onError();
        // A second error after the dialog was shown only asks to be unregistered, so the dialog
        // appears at most once per listener.
        if (autoPlayErrorHandled) {
            if (unregisterCallback != null) {
                unregisterCallback.onHandled(this);
            }
        } else {
            HoundPlayerTranscription.show(fragmentManager, transcription, writtenResponse);
            autoPlayErrorHandled = true;
        }
    }

    @Override
    public void onPlay() {
        super.onPlay();
        // Marking handled here means an error after playback started never shows the dialog.
        autoPlayErrorHandled = true;
        if (unregisterCallback != null) {
            unregisterCallback.onHandled(this);
        }
    }

    public interface UnregisterCallback {
        void onHandled(AutoPlayErrorListener listener);
    }
}
