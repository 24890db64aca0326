/*
 * Checked exception for a failure to serialize a VerticalState to JSON; its four constructors
 * mirror those of Exception.
 */
package com.landarix.android.comp.vertical;

public class VerticalStateJsonException extends Exception {
    private static final long serialVersionUID = 1L;

    public VerticalStateJsonException() {
        super();
    }

    public VerticalStateJsonException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public VerticalStateJsonException(String detailMessage) {
        super(detailMessage);
    }

    public VerticalStateJsonException(Throwable throwable) {
        super(throwable);
    }
}
