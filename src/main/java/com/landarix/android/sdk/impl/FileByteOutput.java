/*
 * Writes a WAV header with a zero data length when recording starts, then appends each block
 * through a buffered stream while counting the bytes. On stop it closes the stream and reopens the
 * file to overwrite its start with a header for the counted length. Every failure goes through
 * fail, which closes the stream, reports to the listener once and makes all later calls do
 * nothing.
 */
package com.landarix.android.sdk.impl;

import com.landarix.android.sdk.bytesplitter.ByteOutput;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Saves the recorded audio as a WAV file; the header gets the real length when recording stops.
 * A write failure is reported once and ends the saving, not the search.
 */
public class FileByteOutput implements ByteOutput {

    public interface ErrorListener {
        void onException(Exception ex);
    }

    private final File file;
    private final int sampleRate;
    private final ErrorListener errorListener;

    private OutputStream out;
    /**
     * Counts the PCM bytes written after the header; the final header is built from it.
     */
    private int dataLength;
    private boolean failed;

    public FileByteOutput(File file, int sampleRate, ErrorListener errorListener) {
        this.file = file;
        this.sampleRate = sampleRate;
        this.errorListener = errorListener;
    }

    @Override
    public void onStart() {
        open();
    }

    private void open() {
        // Also opened lazily from write, so a write without onStart still produces a file. After a
        // failure nothing is reopened.
        if (out != null || failed) {
            return;
        }
        try {
            out = new BufferedOutputStream(new FileOutputStream(file));
            out.write(WavHeader.create(sampleRate, 0));
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        open();
        if (failed) {
            return;
        }
        try {
            out.write(data, offset, length);
            dataLength += length;
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void onStop(boolean immediately) {
        if (failed || out == null) {
            return;
        }
        try {
            out.close();
            // Cleared before the header rewrite, so a failure there does not make fail close the
            // stream a second time.
            out = null;
            // Opening in rw mode keeps the rest of the file; only its first bytes are overwritten.
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.write(WavHeader.create(sampleRate, dataLength));
            }
        } catch (IOException e) {
            fail(e);
        }
    }

    private void fail(Exception e) {
        if (failed) {
            return;
        }
        failed = true;
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
                // already failing
            }
            out = null;
        }
        if (errorListener != null) {
            errorListener.onException(e);
        }
    }
}
