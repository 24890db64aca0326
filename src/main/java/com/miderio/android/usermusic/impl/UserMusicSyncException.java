/*
 * Checked exception declared by the sync methods; each constructor passes its optional message and
 * cause straight to Exception.
 */
package com.miderio.android.usermusic.impl;

public class UserMusicSyncException extends Exception {
    private static final long serialVersionUID = 1L;

    public UserMusicSyncException() {

    }

    public UserMusicSyncException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UserMusicSyncException(String detailMessage) {
        super(detailMessage);
    }

    public UserMusicSyncException(Throwable throwable) {
        super(throwable);
    }

}
