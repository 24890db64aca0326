/*
 * Reads an InputStream into pooled buffers of up to 8192 bytes, one read per getBytes call, and
 * reports the end of data with null; stop closes the stream and makes later calls return null.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.ByteStreamSource;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamByteStreamSource implements ByteStreamSource {

    static {
        Logging.makeLogTag(InputStreamByteStreamSource.class);
    }

    private static final int BUFFER_SIZE = 8192;

    public final InputStream is;

    public final BufferPool bufferPool;

    public boolean stopped;

    public InputStreamByteStreamSource(InputStream is) {
        this.is = is;
        this.bufferPool = new BufferPool(BUFFER_SIZE);
    }

    /**
     * The returned buffer's used length is what one read produced, which may be fewer than 8192
     * bytes. A read of zero or -1 returns the buffer to the pool and yields null, which callers
     * treat as end of stream. An IOException raised after stop, such as one from the closed
     * stream, is swallowed and also yields null; before stop it is rethrown wrapped.
     */
    @Override
    public BufferPoolBuffer getBytes() throws ByteStreamException {
        if (stopped) {
            return null;
        }
        BufferPoolBuffer out = null;
        int bytesRead = -1;
        try {
            out = bufferPool.getBuffer(BUFFER_SIZE);
            bytesRead = is.read(out.buf);
            if (bytesRead > 0) {
                out.setUsed(bytesRead);
            } else {
                bufferPool.releaseBuffer(out);
                out = null;
            }
        } catch (IOException e) {
            if (out != null) {
                bufferPool.releaseBuffer(out);
                out = null;
            }
            if (!stopped) {
                throw new ByteStreamException(e);
            }
        }
        return out;
    }

    public InputStream getInputStream() {
        return is;
    }

    @Override
    public void start() throws ByteStreamException {
    }

    @Override
    public void stop() throws ByteStreamException {
        // The guard makes repeated stop calls close the stream only once.
        if (!stopped) {
            stopped = true;
            try {
                is.close();
            } catch (IOException e) {
                throw new ByteStreamException(e);
            }
        }
    }

}
