/*
 * Fans one byte stream out to several destinations: start, stop and each putBytes call go to every
 * destination in array order. A failure at one destination is logged, and the remaining
 * destinations still get their call.
 */
package com.landarix.android.audiostreamer.impl;

import android.util.Log;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.java.bufferpool.BufferPool;
import com.landarix.java.bufferpool.BufferPoolBuffer;

public class SplitterByteStreamDestination implements ByteStreamDestination {
    public static final String LOG_TAG = Logging.makeLogTag(SplitterByteStreamDestination.class);

    public final ByteStreamDestination[] destinations;
    public final BufferPool bufferPool;

    public SplitterByteStreamDestination(ByteStreamDestination[] destinations, BufferPool bufferPool) {
        this.destinations = destinations;
        this.bufferPool = bufferPool;
    }

    @Override
    public void start() throws ByteStreamException {
        for (ByteStreamDestination bsd : destinations) {
            try {
                bsd.start();
            } catch (Exception e) {
                Log.w(LOG_TAG, "Can't stop destination " + bsd + "; " + e.getMessage());
            }
        }
    }

    @Override
    public void stop() throws ByteStreamException {
        for (ByteStreamDestination bsd : destinations) {
            try {
                bsd.stop();
            } catch (Exception e) {
                Log.w(LOG_TAG, "Can't stop destination " + bsd + "; " + e.getMessage(), e);
            }
        }
    }

    @Override
    public void putBytes(BufferPoolBuffer buf) throws ByteStreamException {
        for (ByteStreamDestination bsd : destinations) {
            BufferPoolBuffer buf2 = null;
            if (buf != null) {
                // Each destination gets its own pool copy, since a receiver may keep or release
                // the buffer it is handed; a null buffer is passed on as null to every destination
                // to mark end of stream.
                buf2 = bufferPool.getBuffer(buf.getUsed());
                System.arraycopy(buf.buf, 0, buf2.buf, 0, buf.getUsed());
                buf2.setUsed(buf.getUsed());
            }

            try {
                bsd.putBytes(buf2);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Can't send bytes to destination " + bsd, e);
            }
        }

        if (buf != null) {
            // The caller's buffer is released only after every destination has received its copy.
            bufferPool.releaseBuffer(buf);
        }
    }
}
