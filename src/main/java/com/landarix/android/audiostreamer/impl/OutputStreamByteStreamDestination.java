/*
 * Writes each pooled buffer's used bytes straight to an OutputStream on the caller's thread; a
 * null buffer closes the stream, and stop closes it and makes further calls write nothing.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamByteStreamDestination implements ByteStreamDestination {

    public final BufferPool bufferPool;

    public final OutputStream os;

    public volatile boolean stopped;

    public OutputStreamByteStreamDestination(OutputStream os, BufferPool bufferPool) {
        this.os = os;
        this.bufferPool = bufferPool;
    }

    @Override
    public void putBytes(BufferPoolBuffer buf) throws ByteStreamException {
        if (!stopped) {
            if (buf != null) {
                try {
                    os.write(buf.buf, 0, buf.getUsed());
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
        // The buffer goes back to the pool even when the destination was stopped and nothing was
        // written; a failed write throws before reaching this.
        if (buf != null) {
            bufferPool.releaseBuffer(buf);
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

}
