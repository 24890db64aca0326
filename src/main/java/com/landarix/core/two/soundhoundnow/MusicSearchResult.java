/*
 * Holds the outcome of a music search as either a response or the exception raised in its place.
 * Each one-argument constructor sets one field and nulls the other, while the no-argument
 * constructor leaves both null.
 */
package com.landarix.core.two.soundhoundnow;

public class MusicSearchResult {
    public MusicSearchResponse response;
    public Exception exception;

    public MusicSearchResult() {
    }

    public MusicSearchResult(MusicSearchResponse response) {
        this.response = response;
        exception = null;
    }

    public MusicSearchResult(Exception exception) {
        response = null;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public MusicSearchResponse getResponse() {
        return response;
    }
}
