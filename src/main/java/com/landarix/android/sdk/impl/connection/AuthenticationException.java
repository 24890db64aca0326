/*
 * Signals that the server refused a request as unauthorized, and carries the status code and the
 * error body's message.
 */
package com.landarix.android.sdk.impl.connection;

/**
 * The server refused the request's credentials (HTTP 403).
 */
public class AuthenticationException extends HttpErrorException {

    public AuthenticationException(int statusCode, String entityMessage) {
        super(statusCode, entityMessage);
    }
}
