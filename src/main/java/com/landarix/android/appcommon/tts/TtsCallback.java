package com.landarix.android.appcommon.tts;

/**
 * Listener for on-device TTS; cancel is true when stopped early via stop().
 */
public interface TtsCallback {
    public void onTTSStart(int uid);
    public void onTTSStop(int uid, boolean cancel, boolean responseSpoken);
}
