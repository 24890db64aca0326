package com.landarix.android.audiostreamer;

import com.landarix.java.bufferpool.BufferPoolBuffer;

/**
 * Describes behavior for a byte stream source
 * 
 */
public interface ByteStreamSource {

    /**
     * Starts the source
     */
    void start() throws ByteStreamException;

    /**
     * Stops the source
     */
    void stop() throws ByteStreamException;

    /**
     * Gets the next buffer of bytes from the stream. Will return null when no more bytes can be
     * read from the source.
     * 
     * @return Next buffer from stream or null if none left
     * @throws ByteStreamException
     *             May throw a ByteStreamException if anything goes wrong during the acquisition of
     *             bytes
     */
    BufferPoolBuffer getBytes() throws ByteStreamException;
}
