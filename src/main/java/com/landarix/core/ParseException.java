/*
 * Unchecked, so callers need not declare it, unlike the voice SDK's checked ParseException; the
 * constructors only hand message and cause to RuntimeException.
 */
package com.landarix.core;

/**
 * A back-end JSON answer could not be read into the model: missing or malformed values, or a
 * Jackson/JSON failure given as the cause.
 */
public class ParseException extends RuntimeException {

    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParseException(Throwable cause) {
        super(cause);
    }
}
