package com.landarix.android.appcommon.tts;

/**
 * Listener for on-device TTS; cancel is true when stopped early via stop().
 */
public interface TtsCallback {
    public void onTTSStart(int uid);
    public default void onTTSStop(int uid, boolean cancel, boolean responseSpoken) {
        onTTSStop(uid, cancel);
    }

    /**
     * The older form of {@link #onTTSStop(int, boolean, boolean)}, for listeners that do not
     * need to know whether the response was spoken; called from it unless that is overridden.
     */
    public default void onTTSStop(int uid, boolean cancel) {
    }
}
