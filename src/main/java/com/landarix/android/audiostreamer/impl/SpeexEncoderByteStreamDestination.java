/*
 * Speex-encodes PCM audio before passing it on: putBytes queues raw buffers on a deque, and an
 * EncoderThread created by start turns them into a header followed by length-prefixed encoded
 * frames, grouped into chunks of at least dataChunkSize bytes for dest. A null buffer ends the
 * stream. waitForCompletion blocks until the encoder thread has flushed its last chunk and ended
 * dest.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.EncoderByteStreamDestination;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.android.audiostreamer.util.SpeexHeaders;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;
import com.miderio.android.libspeex.Speex;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public class SpeexEncoderByteStreamDestination implements EncoderByteStreamDestination {

    static {
        Logging.makeLogTag(SpeexEncoderByteStreamDestination.class);
    }

    /**
     * Default minimum size of an encoded chunk sent to dest.
     */
    private static final int DATA_CHUNK_SIZE = 512;

    /**
     * End marker queued for a null buffer; the encoder thread compares it by identity.
     */
    public static final BufferPoolBuffer POISON = new BufferPoolBuffer(0);

    public final Speex.Mode mode;

    public final int quality;

    public final ByteStreamDestination dest;

    /**
     * Raw PCM waiting to be encoded; the encoder thread also pushes leftover bytes back onto its
     * front.
     */
    public final LinkedBlockingDeque<BufferPoolBuffer> buffers;

    public final BufferPool bufferPool;

    public EncoderThread encoderThread;

    public volatile boolean stopped;

    public final int dataChunkSize;

    public CountDownLatch completionLatch;

    public SpeexEncoderByteStreamDestination(int sampleRate, int quality, ByteStreamDestination dest, BufferPool bufferPool) {
        this(sampleRate, quality, dest, bufferPool, DATA_CHUNK_SIZE);
    }

    public SpeexEncoderByteStreamDestination(int sampleRate, int quality, ByteStreamDestination dest, BufferPool bufferPool, int dataChunkSize) {
        // The mode follows from the sample rate; a rate with no mode gives null and fails
        // construction.
        mode = Speex.Mode.getForRate(sampleRate);
        if (mode == null) {
            throw new IllegalArgumentException("Sample rate must be 8000 or 16000 (got " + sampleRate + ")");
        }
        this.buffers = new LinkedBlockingDeque<>();
        this.quality = quality;
        this.dest = dest;
        this.bufferPool = bufferPool;
        this.dataChunkSize = dataChunkSize;
    }

    @Override
    public byte[] getHeader() {
        return SpeexHeaders.getHeader(mode);
    }

    @Override
    public void putBytes(BufferPoolBuffer buf) throws ByteStreamException {
        // After stop, incoming buffers are neither queued nor encoded.
        if (!stopped) {
            if (buf != null) {
                buffers.add(buf);
            } else {
                buffers.add(POISON);
            }
        }
    }

    @Override
    public void start() throws ByteStreamException {
        dest.start();
        // A new latch is made on each start, so waitForCompletion must be called after start.
        completionLatch = new CountDownLatch(1);
        encoderThread = new EncoderThread(this);
        encoderThread.start();
    }

    @Override
    public void stop() throws ByteStreamException {
        dest.stop();
        // stopped is set only when a thread was started, and the thread is not interrupted; it
        // notices the flag after its next take returns.
        if (encoderThread != null) {
            stopped = true;
            encoderThread = null;
        }
    }

    @Override
    public void waitForCompletion() throws InterruptedException {
        completionLatch.await();
    }

    /**
     * Returns false if the encoder thread has not finished within timeMs.
     */
    public boolean waitForCompletion(long timeMs) throws InterruptedException {
        return completionLatch.await(timeMs, TimeUnit.MILLISECONDS);
    }

}
