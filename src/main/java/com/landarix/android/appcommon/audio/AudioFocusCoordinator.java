/*
 * Keeps two flags, whether focus is wanted and whether it is held, and reconciles them after every
 * Otto bus event. init must run before any events are posted so that the subscriber methods
 * receive them. Each handler sets the wanted flag and then calls evaluateAudioFocus. That method
 * requests focus on the TTS stream when focus is wanted but not held and abandons it when focus is
 * held but not wanted. When the two flags agree it does nothing.
 */
package com.landarix.android.appcommon.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.event.SearchPanelEvent;
import com.landarix.android.appcommon.event.TtsEvent;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.squareup.otto.Subscribe;

/**
 * This class manages the audio focus by requesting transient audio focus when the search panel is activated or
 * Hound starts TTS, and abandoning it when the search, TTS or conversation audio is done.
 */
public class AudioFocusCoordinator {
    private final static String LOG_TAG = "AFCoordinator";
    /**
     * Set by the event handlers and cleared again as soon as a focus request is sent.
     */
    private boolean isRequestAudioFocus;
    /**
     * Updated only from the result codes of the request and abandon calls.
     */
    private boolean hasAudioFocus;

    /**
     * Register with otto.  When no event needs audio focus any more, we abandon audio focus in
     * {@link #evaluateAudioFocus()}.
     */
    public void init() {
        EventBus.get().register(this);
    }

    /**
     * The same listener object is passed to both requestAudioFocus and abandonAudioFocus, because
     * the platform matches the abandon call to the earlier request by listener.
     */
    private AudioManager.OnAudioFocusChangeListener afListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override public void onAudioFocusChange(int focusChange) {
            // TODO handle context changes
        }
    };

    @Subscribe
    public void onSearchPanelEvent(SearchPanelEvent e) {
        // Deactivation is ignored here; focus is released only by the end-of-search, TTS or
        // conversation-done events.
        if (e.isActivated()) {
            isRequestAudioFocus = true;
            evaluateAudioFocus();
        }
    }

    @Subscribe
    public void onEndSearchEvent(EndSearchEvent e) {
        // If the search ends by triggering TTS, focus stays wanted so the speech can play;
        // otherwise it is released.
        isRequestAudioFocus = e.isTtsTriggered();
        evaluateAudioFocus();
    }

    @Subscribe
    public void onTtsEvent(TtsEvent e) {
        // Only a TTS start keeps focus wanted; any other TTS event releases it.
        isRequestAudioFocus = e.isTtsStarted();
        evaluateAudioFocus();
    }

    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent e) {
        isRequestAudioFocus = false;
        evaluateAudioFocus();
    }

    private void evaluateAudioFocus() {
        AudioManager am = (AudioManager)HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Example: the panel is activated with no focus held, so the request branch runs. Later
        // TTS stops while focus is held, so the abandon branch runs. Any event that leaves the
        // flags equal sends nothing.
        if (!hasAudioFocus && isRequestAudioFocus) {
            // The wish is consumed before the call, so a denied request is not retried until
            // another event sets the flag again.
            isRequestAudioFocus = false;
            // request audio focus
            int result = am.requestAudioFocus(afListener, AudioController.get().getTtsStream(), getDurationHint());
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                hasAudioFocus = true;
                Log.d(LOG_TAG, "Audio focus: Requested success");
            } else {
                hasAudioFocus = false;
                Log.w(LOG_TAG, "Audio focus requestAF not granted");
            }
        } else if (hasAudioFocus && !isRequestAudioFocus) {
            // abandon audio focus
            int result = am.abandonAudioFocus(afListener);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d(LOG_TAG, "Audio Focus: Abandoned success");
                hasAudioFocus = false;
            } else {
                // A failed abandon keeps the held flag set, so the next event that clears the
                // request tries to abandon again.
                hasAudioFocus = true;
                Log.w(LOG_TAG, "Audio focus abandonAF not granted");
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private int getDurationHint() {
        // KitKat and later ask for exclusive transient focus, which asks that no other audio play
        // at all. Older releases fall back to plain transient focus because the exclusive hint
        // does not exist there.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE :
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
    }
}
