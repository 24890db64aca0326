/*
 * Gates track playback behind a streaming-source dialog, driven by Otto bus events. A play event
 * is held with its proxy and shows the dialog through the stored fragment manager, so
 * setFragmentManager must be called first; while one is held, new play events are dropped. On
 * dismissal, with provider education completed it plays the held index and clears all state,
 * otherwise it plays through playAtNoDialogCheck and keeps the state, so play events stay blocked.
 * A search start dismisses any open dialog and clears the held event.
 */
package com.landarix.android.appcommon.player;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.two.player.playback.TwoPlaybackDialog;
import com.miderio.platform.PlatformConfig;
import com.squareup.otto.Subscribe;

public class StreamingSourceSelectorDialogSubscriber {
    private FragmentManager fm;
    private DialogFragment dialogFragment;
    private PlayerProxyPlayEvent playEvent;
    private HoundPlayerProxy playerProxy;

    /**
     * The shared instance comes from the application's object graph, not a static field.
     */
    public static StreamingSourceSelectorDialogSubscriber getInstance() {
        return HoundApplication.getGraph().getStreamingSourceSelectorDialogSubscriber();
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fm = fm;
    }

    @Subscribe
    public void onPlayerProxyPlayEvent(final PlayerProxyPlayEvent playEvent) {
        if (this.playEvent != null) {
            // If a dialog is currently being used, ignore any new play events.
            // When the dialog is dismissed, signalling the event is done, this will allow new play events to go through.
            return;
        }

        playerProxy = playEvent.getPlayerProxy();
        this.playEvent = playEvent;
        dialogFragment = new TwoPlaybackDialog();
        dialogFragment.show(fm, "StreamingSourceSelectorDialogFragment");
    }

    @Subscribe
    public void onStreamingSourceDialogDismissedEvent(final StreamingSourceDialogDismissedEvent event) {
        if (event == null) {
            return;
        }

        if (PlatformConfig.getInstance().getProviderEducationCompleted()) {
            playerProxy.playAt(playEvent.getIndex());

            playerProxy = null;
            playEvent = null;
            dialogFragment = null;
        } else {
            playerProxy.playAtNoDialogCheck(playEvent.getIndex());
        }
    }

    @Subscribe
    public void onSearchEvent(SearchEvent.Started started) {
        if (dialogFragment != null) {
            try {
                // The held event is cleared before dismissing, so new play events go through even
                // if dismiss throws.
                playEvent = null;
                dialogFragment.dismiss();
            } catch (Exception ex) {
                //let it cruise
            }
            dialogFragment = null;
        }
    }
}
