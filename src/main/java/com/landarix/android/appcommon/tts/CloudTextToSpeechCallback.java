/*
 * Callback told when cloud speech audio playback starts and stops.
 */
package com.landarix.android.appcommon.tts;

public interface CloudTextToSpeechCallback {
    void onHoundifyTtsStart();
    void onHoundifyTtsStop();
}
