package com.landarix.android.audiostreamer;

import android.util.Log;

import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 
 * A manager class that moves bytes from a
 * {@link com.landarix.android.audiostreamer.ByteStreamSource ByteStreamSource} to a
 * {@link com.landarix.android.audiostreamer.ByteStreamDestination ByteStreamDestination}.
 * 
 * This class has very tight control of the process via the
 * {@link #start() start} method. This works by starting a separate pump thread that pulls bytes
 * from the source until they are no longer available. Once the pump thread ends, the process is
 * stopped until {@link #start() start} is called again
 * 
 * 
 */
public class BytePump {
    /**
     * Tag used for warnings from the pump thread.
     */
    public static final String LOG_TAG = Logging.makeLogTag(BytePump.class);

    /**
     * Once set by stop or stopPump it is never cleared, so a second start runs a thread that exits
     * on its first check.
     */
    public volatile boolean stopped = false;
    public ByteStreamDestination dest;
    public ByteStreamSource source;
    public OnByteStreamExceptionListener onByteStreamExceptionListener;
    public PumpThread pumpThread;
    /**
     * Recreated on each start; waitForCompletion before any start dereferences null.
     */
    public CountDownLatch latch;
    public Runnable onInitCallback;

    /**
     * Sets the {@link com.landarix.android.audiostreamer.ByteStreamDestination ByteStreamDestination}
     * to put bytes to
     * 
     * @param dest
     */
    public void setByteStreamDestination(ByteStreamDestination dest) {
        this.dest = dest;
    }

    /**
     * Sets the {@link com.landarix.android.audiostreamer.ByteStreamSource ByteStreamSource} to get
     * bytes from
     * 
     * @param source
     */
    public void setByteStreamSource(ByteStreamSource source) {
        this.source = source;
    }

    /**
     * Sets the optional ByteStreamExceptionListener to receive errors that occur within the byte
     * pump
     * 
     * @param lis
     */
    public void setOnByteStreamExceptionListener(OnByteStreamExceptionListener lis) {
        this.onByteStreamExceptionListener = lis;
    }

    /**
     * Sets a Runnable which is run by the PumpThread on initialization
     * 
     * @param callback
     *            Runnable to run at the beginning of processing
     */
    public void setOnInitCallback(Runnable callback) {
        this.onInitCallback = callback;
    }

    /**
     * Starts this byte pump
     * 
     * @throws ByteStreamException
     *             May throw a ByteStreamException if the source or destination are unable to start
     */
    public void start() throws ByteStreamException {
        // Both ends are checked before anything starts, so a missing end starts neither.
        if (this.source == null) {
            throw new IllegalStateException("Must set an audio source prior to calling start");
        }
        if (this.dest == null) {
            throw new IllegalStateException("Must set an audio destination prior to calling start");
        }

        // Latch is created before the thread starts, so the thread's countDown always finds it.
        this.latch = new CountDownLatch(1);

        // Destination starts before the source so it is ready for the first buffer read.
        this.dest.start();
        this.source.start();
        this.pumpThread = new PumpThread(this);
        this.pumpThread.start();
    }

    /**
     * Stops the byte pump
     * 
     * @throws ByteStreamException
     *             May throw a ByteStreamException if the source or the destination are unable to
     *             stop properly
     */
    public void stop() throws ByteStreamException {
        if (!this.stopped) {
            this.stopped = true;

            // Interrupt only sets a flag; the loop sees it at its next check, but a blocking read
            // in the source may still return first.
            if (this.pumpThread != null) {
                this.pumpThread.interrupt();
                this.pumpThread = null;
            }

            // The source stops before the destination so no bytes are read after the destination
            // is closed.
            this.source.stop();
            this.dest.stop();
        }
    }

    /**
     * Stops the pump thread without stopping the
     * {@link com.landarix.android.audiostreamer.ByteStreamSource ByteStreamSource} or the
     * {@link com.landarix.android.audiostreamer.ByteStreamDestination ByteStreamDestination}
     * 
     * @throws ByteStreamException
     */
    public void stopPump() throws ByteStreamException {
        // Like stop but leaves source and destination running for the caller to close.
        if (!this.stopped) {
            this.stopped = true;

            if (this.pumpThread != null) {
                this.pumpThread.interrupt();
                this.pumpThread = null;
            }
        }
    }

    /**
     * Waits for the pump to be complete
     * 
     * @param timeoutMillis
     *            length of time to wait for pump to complete
     * @return returns true if pump finished, false if timeoutMillis was reached first
     * @throws InterruptedException
     *             thrown if thread is interrupted
     */
    public boolean waitForCompletion(long timeoutMillis) throws InterruptedException {
        // Returns true immediately if the pump has already finished.
        return this.latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public final static class PumpThread extends Thread {
        private final BytePump owner;

        public PumpThread(BytePump owner) {
            super("BytePump");
            this.owner = owner;
            final String TAG = BytePump.LOG_TAG;
        }

        @Override
        public final void run() {
            // Runs on the pump thread before the first read.
            if (this.owner.onInitCallback != null) {
                this.owner.onInitCallback.run();
            }

            while (true) {
                if (this.owner.stopped || this.isInterrupted()) {
                    break;
                }
                try {
                    final BufferPoolBuffer buf = this.owner.source.getBytes();
                    if (buf != null) {
                        final int size = buf.getUsed();
                    }
                    // A null array indicates that the source has no more bytes
                    this.owner.dest.putBytes(buf);
                    // Done once source has no more bytes
                    if (buf == null) {
                        break;
                    }
                } catch (ByteStreamException e) {
                    try {
                        // On a source error the destination still gets the null end marker, so it
                        // does not wait for more data.
                        this.owner.dest.putBytes(null);
                    } catch (ByteStreamException ex) {
                        Log.w(LOG_TAG, "Error putting poison pill", ex);
                    }

                    if (this.owner.onByteStreamExceptionListener != null) {
                        this.owner.onByteStreamExceptionListener.onByteStreamException(e);
                    }
                    break;
                }
            }
            // Cleared before the latch opens, so a waiter that wakes sees no running thread.
            this.owner.pumpThread = null;
            this.owner.latch.countDown();
        }
    }

    public interface OnByteStreamExceptionListener {
        public void onByteStreamException(ByteStreamException e);
    }
}
