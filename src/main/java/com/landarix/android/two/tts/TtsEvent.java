/*
 * Carries a single TTS state, and only the started check is exposed; the State annotation has
 * source retention, so it has no effect at runtime.
 */
package com.landarix.android.two.tts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TtsEvent {
    @Retention(RetentionPolicy.SOURCE)
    @interface State { }

    public static final int TTS_STARTED = 0;
    public static final int TTS_COMPLETED = 1;
    public static final int TTS_CANCELLED = 2;

    private @State int ttsState = -1;

    public TtsEvent(@State int state) {
        ttsState = state;
    }

    public boolean isTtsStarted() {
        return ttsState == TTS_STARTED;
    }
}
