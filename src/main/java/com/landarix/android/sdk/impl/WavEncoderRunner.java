/*
 * Sends a WAV header with UNKNOWN_LENGTH into the queue just before the first audio block, then
 * passes every block through unchanged. If the stream stops before any audio, finish sends the
 * header alone, so the connection still gets a WAV.
 */
package com.landarix.android.sdk.impl;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;

/**
 * Sends the audio as a WAV stream: a header for 16 kHz 16-bit mono PCM (its length unknown),
 * then the samples as read.
 */
public class WavEncoderRunner extends QueueByteOutput {

    public static final int SAMPLE_RATE = 16000;

    private boolean headerSent;

    public WavEncoderRunner(BlockingQueue<ByteBuffer> queue) {
        super(queue);
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        sendHeader();
        send(data, offset, length);
    }

    @Override
    protected void finish(boolean immediately) {
        // a stream that carried no audio still is a valid (empty) WAV
        sendHeader();
    }

    private void sendHeader() {
        if (!headerSent) {
            headerSent = true;
            final byte[] header = WavHeader.create(SAMPLE_RATE, WavHeader.UNKNOWN_LENGTH);
            send(header, 0, header.length);
        }
    }
}
