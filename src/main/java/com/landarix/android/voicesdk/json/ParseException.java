/*
 * Checked exception, unlike the core package's unchecked one; the three constructors only pass the
 * message and cause on to Exception.
 */
package com.landarix.android.voicesdk.json;

/**
 * A JSON object did not have the form a model parser expects.
 */
public class ParseException extends Exception {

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
