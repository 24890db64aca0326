/*
 * Extends the byte stream source with the PCM sample rate, a running volume average, and
 * stopRecording, which ends the stream for readers.
 */
package com.miderio.android.audiostreamer;

/** A source of PCM audio bytes. */
public interface AudioByteStreamSource extends ByteStreamSource
{
    int getSampleRate();

    /** The average volume of the audio read so far. */
    int getVolumeAverage();

    /**
     * Ends the recording: the microphone is released and getBytes() returns null from then on,
     * so a reader drains what is left and stops.
     */
    void stopRecording();
}
