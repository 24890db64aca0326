/*
 * Holds a music search outcome as either a response or an exception. Each public constructor sets
 * one and nulls the other. The no-arg constructor leaves both unset so they can be filled field by
 * field.
 */
package com.landarix.android.vertical.music.task;

import com.landarix.android.vertical.music.model.MusicSearchResponse;

public class MusicSearchResult {

    MusicSearchResponse response;
    Exception exception;


    public MusicSearchResult(MusicSearchResponse content) {
        this.response = content;
        this.exception = null;
    }

    public MusicSearchResult(Exception e) {
        this.response = null;
        this.exception = e;
    }

    MusicSearchResult() {
    }

    public MusicSearchResponse getResponse() {
        return response;
    }

    public Exception getException() {
        return exception;
    }
}
