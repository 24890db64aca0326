/*
 * Contract for a byte ring: create() must run first, then data written to getOutputStream() is
 * read from getInputStream(); CircularBufferException is the checked error create() raises.
 */
package com.miderio.java.io;

import java.io.InputStream;
import java.io.OutputStream;

/** A fixed-size ring of bytes written through one stream and read through another. */
public interface CircularBuffer
{
    /** Allocates the buffer; call before using the streams. */
    void create() throws CircularBufferException;

    OutputStream getOutputStream();

    InputStream getInputStream();

    class CircularBufferException extends Exception
    {
        private static final long serialVersionUID = 1L;

        public CircularBufferException(String message)
        {
            super(message);
        }
    }
}
