/*
 * Checked exception thrown by byte stream sources and destinations; BytePump hands it to its
 * listener. Each constructor forwards to the matching Exception constructor.
 */
package com.landarix.android.audiostreamer;

/**
 * A general ByteStream exception
 * 
 */
public class ByteStreamException extends Exception {

	private static final long serialVersionUID = 1L;

	public ByteStreamException() {
        super();
    }

    public ByteStreamException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ByteStreamException(String detailMessage) {
        super(detailMessage);
    }

    public ByteStreamException(Throwable throwable) {
        super(throwable);
    }

}
