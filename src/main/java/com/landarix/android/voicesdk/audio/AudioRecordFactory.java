/*
 * Makes the search SDK's microphone recorder factory reachable from the voice SDK's package,
 * adding nothing to it.
 */
package com.landarix.android.voicesdk.audio;

/**
 * The voice SDK's name for the microphone recorder factory; it is the search SDK's
 * {@link com.landarix.android.sdk.audio.AudioRecordFactory}.
 */
public class AudioRecordFactory extends com.landarix.android.sdk.audio.AudioRecordFactory {

    private AudioRecordFactory() {
    }
}
