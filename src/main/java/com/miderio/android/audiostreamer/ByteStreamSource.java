/*
 * Producer side of the pipeline: readers call getBytes repeatedly until it returns null, and start
 * and stop can throw ByteStreamException.
 */
package com.miderio.android.audiostreamer;

import com.miderio.java.bufferpool.BufferPoolBuffer;

/** Produces a stream of byte buffers (for example audio from the microphone). */
public interface ByteStreamSource
{
    void start() throws ByteStreamException;

    void stop() throws ByteStreamException;

    /** The next buffer; null when the source has ended. */
    BufferPoolBuffer getBytes() throws ByteStreamException;
}
