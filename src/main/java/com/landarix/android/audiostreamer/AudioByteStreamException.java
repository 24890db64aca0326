/*
 * Audio-specific ByteStreamException, so handlers that catch the general type also catch it. Each
 * constructor forwards unchanged to the matching superclass constructor.
 */
package com.landarix.android.audiostreamer;

public class AudioByteStreamException extends ByteStreamException {

	private static final long serialVersionUID = 1L;

	public AudioByteStreamException() {
        super();
    }

    public AudioByteStreamException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public AudioByteStreamException(String detailMessage) {
        super(detailMessage);
    }

    public AudioByteStreamException(Throwable throwable) {
        super(throwable);
    }

}
