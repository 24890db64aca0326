/*
 * Tracks whether the app holds Android audio focus and calls AudioManager only when the wanted
 * state differs from the recorded one, so repeated calls with the same state do nothing. Callers
 * pass either a plain on/off wish or a command result. The result overload releases focus for
 * silent-audio and empty-query client commands and uses the caller's default for everything else.
 * Focus is requested on the TTS stream reported by the audio controller, and the same listener
 * object is passed to both the request and the abandon call.
 */
package com.landarix.android.two.audio;

import android.media.AudioManager;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.client.ClientCommandKind;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.search.result.HoundCommandResult;

public class AudioFocusCoordinator {
    private static final String LOG_TAG = AudioFocusCoordinator.class.getSimpleName();

    private final AudioManager audioManager;
    private final AudioController audioController;
    /**
     * Last known focus state, which decides whether a request or an abandon call is needed; it
     * changes only inside evaluateAudioFocus(boolean).
     */
    private boolean hasAudioFocus;

    public AudioFocusCoordinator(AudioManager audioManager, AudioController audioController) {
        this.audioManager = audioManager;
        this.audioController = audioController;
    }

    /**
     * The same listener instance must reach both requestAudioFocus and abandonAudioFocus, because
     * AudioManager matches an abandon to the earlier request by its listener.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * Returns the shared instance held by the application's object graph instead of building a new
     * one.
     */
    public static AudioFocusCoordinator get() {
        return HoundApplication.getGraph2().getAudioFocusCoordinator();
    }

    /**
     * Acts only on a transition: true while not holding focus requests it, and false while holding
     * releases it; the other two combinations touch neither the state nor AudioManager. A refused
     * abandon keeps hasAudioFocus true, so a later false call tries again.
     */
    public void evaluateAudioFocus(boolean newState) {
        if (!hasAudioFocus && newState) {
            int audioState = audioManager.requestAudioFocus(audioFocusChangeListener, audioController.getTtsStream(), getDurationHint());
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioState) {
                hasAudioFocus = true;
                Log.d(LOG_TAG, "Audio focus: Requested success");
            } else {
                hasAudioFocus = false;
                Log.w(LOG_TAG, "Audio focus requestAF not granted");
            }
        } else if (hasAudioFocus && !newState) {
            int audioState = audioManager.abandonAudioFocus(audioFocusChangeListener);
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioState) {
                Log.d(LOG_TAG, "Audio Focus: Abandoned success");
                hasAudioFocus = false;
            } else {
                hasAudioFocus = true;
                Log.w(LOG_TAG, "Audio focus abandonAF not granted");
            }
        }
    }

    /**
     * For example, a ClientCommand result whose sub kind resolves to ClientEmptyQueryCommand
     * releases focus even when defaultStateHandleAudio is true, while a null result or any other
     * command kind uses the default.
     */
    public void evaluateAudioFocus(HoundCommandResult result, boolean defaultStateHandleAudio) {
        if (result != null && CommandKind.ClientCommand.name().equals(result.getCommandKind())) {
            ClientCommandKind clientCommandKind = ClientCommandKind.find(result.getSubCommandKind());
            switch (clientCommandKind) {
                case ClientSilentAudioCommand:
                    // Fall through ...
                case ClientEmptyQueryCommand:
                    evaluateAudioFocus(false);
                    break;
                default:
                    evaluateAudioFocus(defaultStateHandleAudio);
                    break;
            }
        } else {
            evaluateAudioFocus(defaultStateHandleAudio);
        }
    }

    /**
     * Transient exclusive gain asks the system for short, uninterrupted playback, during which
     * other audio, notifications included, should not play.
     */
    private int getDurationHint() {
        return AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE;
    }
}
