/*
 * Runs one background thread that pulls blocks from an InputStream and fans each block out to a
 * fixed list of ByteOutputs under a single lock. start launches readLoop, which calls onStart on
 * every output and then loops read, then write. End of input triggers onEndOfInput but leaves the
 * splitter reading. stop, reached through stopReading or stopImmediately, runs once: under the
 * same lock it marks the splitter stopped and calls onStop on every output, then interrupts the
 * thread and closes the input so a blocked read returns. Failures of the input or an output go to
 * the ErrorListener unless stop already ran.
 */
package com.landarix.android.sdk.bytesplitter;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads an audio stream on its own thread and hands every block read to each of its outputs, in
 * the order they were added.
 * <p>
 * The splitter counts as reading from {@link #start()} until it is stopped or the input fails,
 * also after the input ended by itself (a file read to its end): the search decides when the
 * recording ends, and only then do the outputs finish ({@link ByteOutput#onStop(boolean)}).
 */
public class ByteSplitter {

    private static final String LOG_TAG = "Houndify.ByteSplitter";

    /** 20 ms of 16 kHz 16-bit mono audio. */
    public static final int DEFAULT_BLOCK_SIZE = 640;

    public interface ErrorListener {
        /** Reading the input, or an output, failed; reading has ended. */
        void onInputError(Exception ex);
    }

    private final InputStream input;
    private final List<ByteOutput> outputs;
    private final ErrorListener errorListener;
    private final int blockSize;
    /**
     * Guards stopped and every call into the outputs, so a block's writes and the onStop calls
     * never interleave and no write follows onStop.
     */
    private final Object lock = new Object();

    private Thread thread;
    /**
     * Set by start and cleared only by stop; end of input and failures leave it true.
     */
    private volatile boolean reading;
    /**
     * Makes stop run once. readLoop checks it before handing out each block and before reporting
     * an error.
     */
    private boolean stopped;
    /**
     * Written only on the reading thread, under the lock. It is volatile so that getTotalBytesRead
     * sees it from other threads without the lock.
     */
    private volatile long totalBytesRead;

    private ByteSplitter(Builder builder) {
        this.input = builder.input;
        // A copy, so outputs added to the Builder after build do not reach this splitter.
        this.outputs = Collections.unmodifiableList(new ArrayList<>(builder.outputs));
        this.errorListener = builder.errorListener;
        this.blockSize = builder.blockSize;
    }

    /**
     * A second call throws, even after the splitter stopped, because thread is never cleared.
     */
    public void start() {
        synchronized (lock) {
            if (thread != null) {
                throw new IllegalStateException("ByteSplitter already started");
            }
            reading = true;
            thread = new Thread(this::readLoop, "ByteSplitter");
            thread.start();
        }
    }

    public boolean isReading() {
        return reading;
    }

    public long getTotalBytesRead() {
        return totalBytesRead;
    }

    /** Stops reading; the outputs finish with the audio read so far. */
    public void stopReading() {
        stop(false);
    }

    /** Stops reading; the outputs drop what they still hold and end at once. */
    public void stopImmediately() {
        stop(true);
    }

    /**
     * The onStop calls run under the lock, so they wait for a block being written to finish. An
     * output that throws a RuntimeException is logged and the others still stop. The interrupt and
     * close come afterwards, outside the lock, to wake a read blocked in the input;
     * SimpleAudioByteStreamSource then throws InterruptedIOException or returns -1, and readLoop
     * ends quietly.
     */
    private void stop(boolean immediately) {
        synchronized (lock) {
            if (stopped) {
                return;
            }
            stopped = true;
            reading = false;
            for (ByteOutput output : outputs) {
                try {
                    output.onStop(immediately);
                } catch (RuntimeException e) {
                    Log.e(LOG_TAG, "output failed to stop", e);
                }
            }
        }
        if (thread != null) {
            thread.interrupt();
        }
        closeInput();
    }

    private void readLoop() {
        // One buffer is reused for every block, so an output must copy whatever it keeps before
        // write returns, because the next read overwrites it.
        final byte[] buffer = new byte[blockSize];
        try {
            // onStart runs for every output before the first read. An onStart that throws ends the
            // loop through the catch below, so no audio is read.
            synchronized (lock) {
                for (ByteOutput output : outputs) {
                    output.onStart();
                }
            }
            while (true) {
                final int n = input.read(buffer, 0, buffer.length);
                // On end of input the outputs are told, unless stop already ran, and the thread
                // ends without stopping the splitter; onStop comes later, from stopReading or
                // stopImmediately.
                if (n < 0) {
                    synchronized (lock) {
                        if (!stopped) {
                            for (ByteOutput output : outputs) {
                                output.onEndOfInput();
                            }
                        }
                    }
                    return;
                }
                // Checking stopped under the same lock as the writes means a block read just
                // before stop is dropped rather than written after onStop.
                synchronized (lock) {
                    if (stopped) {
                        return;
                    }
                    // A zero-length read hands nothing out and the loop reads again.
                    if (n == 0) {
                        continue;
                    }
                    totalBytesRead += n;
                    for (ByteOutput output : outputs) {
                        output.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception ex) {
            // An exception after stop is expected, from the interrupted or closed input, and is
            // dropped.
            final boolean report;
            synchronized (lock) {
                report = !stopped;
            }
            if (report) {
                // Still counted as reading, so the search's stop path finishes the outputs and
                // closes the input.
                Log.e(LOG_TAG, "audio input failed", ex);
                if (errorListener != null) {
                    errorListener.onInputError(ex);
                }
            }
        }
    }

    private void closeInput() {
        try {
            input.close();
        } catch (IOException e) {
            Log.w(LOG_TAG, "closing the audio input failed", e);
        }
    }

    public static class Builder {
        private final InputStream input;
        private final List<ByteOutput> outputs = new ArrayList<>();
        private ErrorListener errorListener;
        private int blockSize = DEFAULT_BLOCK_SIZE;

        public Builder(InputStream input) {
            if (input == null) {
                throw new IllegalArgumentException("input must not be null");
            }
            this.input = input;
        }

        /** Adds an output; outputs get each block in the order they were added. */
        public Builder output(ByteOutput output) {
            outputs.add(output);
            return this;
        }

        public Builder errorListener(ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder blockSize(int blockSize) {
            this.blockSize = blockSize;
            return this;
        }

        public ByteSplitter build() {
            return new ByteSplitter(this);
        }
    }
}
