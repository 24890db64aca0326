/*
 * Callback pair notified when text-to-speech playback starts and stops.
 */
package com.landarix.android.appcommon.fragment;

public interface FragmentHoundifyTextToSpeechCallback {
    void onHoundifyTtsStart();
    void onHoundifyTtsStop();
}
