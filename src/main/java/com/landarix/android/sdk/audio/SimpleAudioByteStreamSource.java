/*
 * Turns the microphone into an InputStream. The first read creates and starts an AudioRecord at
 * SAMPLE_RATE, and later reads pull PCM straight from it. close marks the stream closed, then
 * stops and releases the recorder. The lock guards only the recorder and the closed flag. The
 * AudioRecord reads and the empty-read sleeps run outside it, so a close from another thread, such
 * as ByteSplitter's stop, can always get in, and the waiting read then returns -1.
 */
package com.landarix.android.sdk.audio;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.InputStream;

/**
 * The microphone as a stream of 16 kHz 16-bit mono PCM. Recording starts with the first read and
 * ends, releasing the microphone, when the stream is closed.
 */
public class SimpleAudioByteStreamSource extends InputStream {

    public static final int SAMPLE_RATE = AudioRecordFactory.DEFAULT_SAMPLE_RATE;
    /**
     * Pause between polls of a recorder that has no audio yet, so an empty recorder is checked
     * about a hundred times a second.
     */
    private static final long EMPTY_READ_WAIT_MS = 10;

    private AudioRecord record;
    private boolean closed;

    /**
     * Creates and starts the recorder on first use and returns the same one afterwards. If
     * starting throws, or the recorder is not recording afterwards, it is released and record goes
     * back to null, so the next read tries again from scratch. Once closed, this throws instead.
     */
    private synchronized AudioRecord recorder() throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        if (record == null) {
            try {
                record = AudioRecordFactory.create(SAMPLE_RATE);
                record.startRecording();
            } catch (AudioRecordFactory.AudioRecordException e) {
                throw new IOException(e.getMessage(), e);
            } catch (IllegalStateException e) {
                releaseRecorder();
                throw new IOException("Cannot start recording", e);
            }
            // startRecording can return without an exception yet leave the recorder not recording;
            // this code reports that as the microphone being in use.
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                releaseRecorder();
                throw new IOException("The microphone is in use");
            }
        }
        return record;
    }

    @Override
    public int read() throws IOException {
        final byte[] one = new byte[1];
        final int n = read(one, 0, 1);
        // Masks the byte to 0–255 as InputStream requires, and treats any non-positive count as
        // end of stream.
        return n <= 0 ? -1 : one[0] & 0xff;
    }

    /**
     * Blocks until audio is there. Returns -1 once closed.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        final AudioRecord r;
        synchronized (this) {
            if (closed) {
                return -1;
            }
            r = recorder();
        }
        // Reads outside the lock so that close can take the lock meanwhile.
        int n = r.read(buffer, offset, length);
        // A recorder returns 0 while it has nothing yet; wait for audio as a blocking read does.
        while (n == 0) {
            synchronized (this) {
                if (closed) {
                    return -1;
                }
            }
            try {
                Thread.sleep(EMPTY_READ_WAIT_MS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before turning the interrupt into an
                // InterruptedIOException; ByteSplitter's stop interrupts its reading thread this
                // way.
                Thread.currentThread().interrupt();
                throw new java.io.InterruptedIOException("Interrupted while waiting for audio");
            }
            n = r.read(buffer, offset, length);
        }
        // A negative count is an AudioRecord error code. After close it means end of stream;
        // otherwise it becomes an IOException that carries the code.
        if (n < 0) {
            synchronized (this) {
                if (closed) {
                    return -1;
                }
            }
            throw new IOException("Reading the microphone failed: " + n);
        }
        return n;
    }

    @Override
    public synchronized void close() {
        closed = true;
        releaseRecorder();
    }

    /**
     * stop throws IllegalStateException if the recorder never started. release runs either way and
     * record is cleared, so calling this twice does nothing the second time.
     */
    private void releaseRecorder() {
        if (record != null) {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
                // not recording
            }
            record.release();
            record = null;
        }
    }
}
