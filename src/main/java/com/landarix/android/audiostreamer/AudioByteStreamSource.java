package com.landarix.android.audiostreamer;

/**
 * Describes behavior for an audio byte stream. In addition to conforming to the
 * ByteStreamSource interface, a few additional audio related operations are needed.
 */
public interface AudioByteStreamSource extends ByteStreamSource {

    /**
     * Sample rate of the produced audio in samples per second.
     */
    int getSampleRate();

    int getVolumeAverage();

    /**
     * Ends the recording while the stream keeps going: the audio already captured is still
     * handed out, then getBytes() returns null, so a pump reading it drains and stops.
     */
    void stopRecording();

}
