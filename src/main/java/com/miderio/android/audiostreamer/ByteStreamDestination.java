/*
 * Consumer side of the byte stream pipeline: pooled buffers arrive through putBytes, and start,
 * stop and putBytes all report failure as ByteStreamException.
 */
package com.miderio.android.audiostreamer;

import com.miderio.java.bufferpool.BufferPoolBuffer;

/** Receives a stream of byte buffers (for example audio being sent to a server). */
public interface ByteStreamDestination
{
    void start() throws ByteStreamException;

    void stop() throws ByteStreamException;

    void putBytes(BufferPoolBuffer buffer) throws ByteStreamException;
}
