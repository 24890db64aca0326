/*
 * Checked exception that carries the underlying cause of a failed byte stream source or
 * destination.
 */
package com.miderio.android.audiostreamer;

/** A byte stream source or destination failed. */
public class ByteStreamException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ByteStreamException(Throwable cause)
    {
        super(cause);
    }
}
