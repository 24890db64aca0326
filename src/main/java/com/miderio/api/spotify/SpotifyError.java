/*
 * A checked exception that carries the HTTP status next to its message. toString prints both, for
 * example SpotifyError{status=404, message=Not found}.
 */
package com.miderio.api.spotify;

/**
 * An error answer of the Spotify Web API: the HTTP status and the message it gave.
 */
public class SpotifyError extends Exception {

    private final int status;

    public SpotifyError(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "SpotifyError{status=" + status + ", message=" + getMessage() + "}";
    }
}
