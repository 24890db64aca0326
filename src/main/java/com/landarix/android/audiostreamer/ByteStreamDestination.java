/*
 * Receiving end of a byte stream: it is started, fed buffers through putBytes, where null marks
 * end of data, and then stopped.
 */
package com.landarix.android.audiostreamer;

import com.landarix.java.bufferpool.BufferPoolBuffer;

public interface ByteStreamDestination {

    void start() throws ByteStreamException;

    void stop() throws ByteStreamException;

    void putBytes(BufferPoolBuffer buf) throws ByteStreamException;

}
