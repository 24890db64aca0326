/*
 * Stores one of three int state constants. isTtsStarted compares only against TTS_STARTED, so
 * completed and cancelled both read false. The State annotation is source-retained and declares no
 * members.
 */
package com.landarix.android.appcommon.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Sent when text-to-speech starts, completes or is cancelled.
 */
public class TtsEvent {
    public static final int TTS_STARTED = 0;
    public static final int TTS_COMPLETED = 1;
    public static final int TTS_CANCELLED = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface State {

    }

    private int ttsState;

    public TtsEvent(@State int ttsState) {
        this.ttsState = ttsState;
    }

    public boolean isTtsStarted() {
        return ttsState == TTS_STARTED;
    }
}
