/*
 * Checked exception a VerticalFactory throws from handleConversationTransaction; its four
 * constructors mirror Exception's, so a cause can be chained.
 */
package com.landarix.android.comp.vertical;

/**
 * Thrown when a vertical cannot turn a command result into a card.
 */
public class VerticalException extends Exception {
    /**
     * Fixed, since Exception is Serializable.
     */
    private static final long serialVersionUID = 1L;

    public VerticalException() {
        super();
    }

    public VerticalException(String detailMessage) {
        super(detailMessage);
    }

    public VerticalException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public VerticalException(Throwable throwable) {
        super(throwable);
    }
}
