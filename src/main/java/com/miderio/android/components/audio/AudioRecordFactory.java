/*
 * Re-exposes the SDK microphone factory's static methods and nested types, such as
 * AudioRecordException, under this package; it cannot be instantiated.
 */
package com.miderio.android.components.audio;

/**
 * The components library's name for the SDK's microphone factory,
 * {@link com.landarix.android.sdk.audio.AudioRecordFactory} (same pattern as the voice SDK's).
 */
public class AudioRecordFactory extends com.landarix.android.sdk.audio.AudioRecordFactory
{
    private AudioRecordFactory()
    {
    }
}
