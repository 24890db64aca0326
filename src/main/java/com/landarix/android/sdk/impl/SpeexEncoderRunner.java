/*
 * Throws UnsupportedAudioFormatException from onStart, which ByteSplitter's read loop passes to
 * its ErrorListener before any audio is read. write throws the same in case it is reached without
 * onStart. As a QueueByteOutput it still queues STOP when stopped.
 */
package com.landarix.android.sdk.impl;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;

/**
 * Would send the audio Speex-encoded. No Speex encoder is available to this build (the platform
 * codec is native and no pure-Java one is served), so the first audio block fails with
 * {@link UnsupportedAudioFormatException}; the search reports it to its listener as an audio
 * error. Choose the OGG_OPUS encoder, or uncompressed audio, instead.
 */
public class SpeexEncoderRunner extends QueueByteOutput {

    public SpeexEncoderRunner(BlockingQueue<ByteBuffer> queue) {
        super(queue);
    }

    @Override
    public void onStart() throws UnsupportedAudioFormatException {
        throw new UnsupportedAudioFormatException("Speex");
    }

    @Override
    public void write(byte[] data, int offset, int length) throws UnsupportedAudioFormatException {
        throw new UnsupportedAudioFormatException("Speex");
    }
}
