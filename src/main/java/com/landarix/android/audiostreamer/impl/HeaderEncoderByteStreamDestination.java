package com.landarix.android.audiostreamer.impl;

import android.util.Log;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.EncoderByteStreamDestination;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a destination: writes the header, then moves bytes put here through a pipe to an encoder
 * thread that feeds the wrapped destination.
 */
public abstract class HeaderEncoderByteStreamDestination
        implements
            EncoderByteStreamDestination {

    public static final String LOG_TAG = Logging.makeLogTag(HeaderEncoderByteStreamDestination.class);

    public final ByteStreamDestination dest;
    public final BufferPool bufferPool;
    public PipedInputStream pis;
    public BufferedOutputStream pos;

    public EncoderThread encoderThread;

    public volatile boolean stopped;

    public CountDownLatch completionLatch;

    /**
     * Defines and constructs an ByteStreamDestination that wraps an existing ByteStreamDestination
     * instance. Bytes written to this destination will be encoded into whatever format the
     * extending subclass of this abstract class defines, and will be written to this destination's
     * wrapped ByteStreamDestination.
     * 
     * @param dest
     *            ByteStreamDestination to wrap
     * @param pool
     *            BufferPool to use
     */
    public HeaderEncoderByteStreamDestination(ByteStreamDestination dest, BufferPool pool) {
        this.dest = dest;
        this.bufferPool = pool;
    }

    /**
     * Starts this ByteStreamDestination, which in turn starts the wrapped ByteStreamDestination
     */
    @Override
    public void start() throws ByteStreamException {
        dest.start();

        completionLatch = new CountDownLatch(1);

        // Pipe holds 1024 bytes; putBytes blocks while the encoder thread is behind.
        pis = new PipedInputStream(1024);
        try {
            pos = new BufferedOutputStream(new PipedOutputStream(pis), 1024);
        } catch (IOException e) {
            throw new ByteStreamException(e);
        }

        encoderThread = new EncoderThread(this);
        encoderThread.start();
    }

    /**
     * Stops this ByteStreamDestination, which in turn stops the wrapped ByteStreamDestination, and
     * closes the pipe feeding the encoding thread
     */
    @Override
    public void stop() throws ByteStreamException {
        // The wrapped destination stops first; the encoder thread's later writes to it may throw
        // and are logged.
        dest.stop();

        if (encoderThread != null) {
            stopped = true;
            encoderThread = null;

            try {
                // Closing the writer ends the pipe, so the encoder thread's read returns -1 and
                // the thread finishes.
                pos.close();
            } catch (IOException e) {
            }
            pos = null;
        }
    }

    /**
     * Get the header to write before the bytes are written to the encoded stream
     * 
     * @return byte array of the entire header, including any 0 padding needed
     */
    @Override
    public abstract byte[] getHeader();

    /**
     * Writes bytes to the encoder. If a null buffer is provided, an end to data is simulated
     * and will complete the encoding.
     * 
     * @param poolBuffer
     *            Buffer to write to encoder, null to simulate end of data
     */
    @Override
    public void putBytes(BufferPoolBuffer poolBuffer) throws ByteStreamException {
        // After stop, buffers are neither written nor returned to the pool.
        if (stopped) {
            return;
        }

        try {
            if (poolBuffer != null) {
                // Bytes are copied into the pipe, so the buffer can go back to the pool right
                // away.
                pos.write(poolBuffer.buf, 0, poolBuffer.getUsed());
                bufferPool.releaseBuffer(poolBuffer);
            } else {
                // Null closes the pipe, signalling end of data to the encoder thread.
                pos.close();
            }
        } catch (IOException e) {
            if (poolBuffer != null) {
                bufferPool.releaseBuffer(poolBuffer);
            }
            throw new ByteStreamException(e);
        }
    }

    @Override
    public void waitForCompletion() throws InterruptedException {
        // Waits with no limit until the encoder thread has sent the end marker.
        completionLatch.await();
    }

    public boolean waitForCompletion(long timeoutMillis) throws InterruptedException {
        return completionLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Size of each chunk the encoder thread reads from the pipe and sends on.
     */
    public int getBufferSize() {
        return 512;
    }

    public static final class EncoderThread extends Thread {
        private final HeaderEncoderByteStreamDestination owner;

        public EncoderThread(HeaderEncoderByteStreamDestination owner) {
            super("HeaderEncoderThread");
            this.owner = owner;
        }

        @Override
        public final void run() {
            final int bufferSize = this.owner.getBufferSize();
            try {
                final byte[] header = this.owner.getHeader();
                // Header goes out first, before any encoded bytes.
                BufferPoolBuffer poolBuffer = this.owner.bufferPool.getBuffer(header.length);
                System.arraycopy(header, 0, poolBuffer.buf, 0, header.length);
                poolBuffer.setUsed(header.length);
                this.owner.dest.putBytes(poolBuffer);

                final byte[] buf = new byte[bufferSize];

                int readSize;
                // read returns -1 once the write end is closed and drained, which ends the loop.
                while (!this.owner.stopped && (readSize = this.owner.pis.read(buf)) > 0) {
                    poolBuffer = this.owner.bufferPool.getBuffer(bufferSize);
                    System.arraycopy(buf, 0, poolBuffer.buf, 0, readSize);
                    poolBuffer.setUsed(readSize);
                    this.owner.dest.putBytes(poolBuffer);
                }
            } catch (Exception e) {
                Log.e(HeaderEncoderByteStreamDestination.LOG_TAG, "Problem while sending audio", e);
            }

            try {
                this.owner.pis.close();
            } catch (IOException e) {
            }
            this.owner.pis = null;

            // Null tells the wrapped destination the stream has ended, whether the loop ended
            // normally or by error.
            try {
                this.owner.dest.putBytes(null);
            } catch (ByteStreamException e) {
            }

            // Latch opens last, so waiters return only after the end marker was sent.
            this.owner.completionLatch.countDown();
        }
    }
}
