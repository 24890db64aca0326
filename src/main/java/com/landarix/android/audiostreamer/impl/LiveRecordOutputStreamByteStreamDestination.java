/*
 * Writes pooled buffers to an OutputStream and returns them to the pool, while counting the bytes
 * written before startRecording is called. getAudioBufferSize returns that count, which stays
 * fixed once recording is on. A null buffer closes the stream, and after stop every buffer is
 * ignored.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.io.IOException;
import java.io.OutputStream;

public class LiveRecordOutputStreamByteStreamDestination implements ByteStreamDestination {

    public final BufferPool bufferPool;

    public final OutputStream os;

    public volatile boolean stopped;

    // Count how many bytes have been written before recording was turned on
    public int bytesWritten;

    // For clients to turn on recording
    public volatile boolean record;

    public LiveRecordOutputStreamByteStreamDestination(OutputStream os, BufferPool bufferPool) {
        this.os = os;
        this.record = false;
        this.bufferPool = bufferPool;
    }

    /**
     * E.g. buffers of 4096 and 2048 bytes written before startRecording give 6144.
     */
    public int getAudioBufferSize() {
        return this.bytesWritten;
    }

    @Override
    public void putBytes(BufferPoolBuffer buf) throws ByteStreamException {
        if (!stopped) {
            if (buf != null) {
                try {
                    os.write(buf.buf, 0, buf.getUsed());
                    // Counting stops once record is set, so the total is the stream offset where
                    // recorded data begins.
                    if (!record) {
                        bytesWritten += buf.getUsed();
                    }
                    bufferPool.releaseBuffer(buf);
                } catch (IOException e) {
                    throw new ByteStreamException(e);
                }
            } else {
                try {
                    os.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public void start() throws ByteStreamException {
    }

    @Override
    public void stop() throws ByteStreamException {
        // Set before closing so later putBytes calls skip the write.
        stopped = true;
        try {
            os.close();
        } catch (IOException e) {
            // ignore
        }
    }

    public void startRecording() {
        record = true;
    }
}
