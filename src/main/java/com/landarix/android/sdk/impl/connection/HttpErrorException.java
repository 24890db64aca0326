/*
 * Carries a non-success HTTP status code and the server's reply text; the message joins them, so
 * status 500 with text "busy" reads "(500) busy".
 */
package com.landarix.android.sdk.impl.connection;

public class HttpErrorException extends Exception {
    public final String entityMessage;
    public final int statusCode;

    public HttpErrorException(int statusCode, String entityMessage) {
        super("(" + statusCode + ") " + entityMessage);
        this.statusCode = statusCode;
        this.entityMessage = entityMessage;
    }

    public final String getEntityMessage() {
        return entityMessage;
    }

    public final int getStatusCode() {
        return statusCode;
    }
}
