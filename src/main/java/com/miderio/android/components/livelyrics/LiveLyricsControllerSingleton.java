/*
 * Creates the default controller on the first getInstance call and returns that same object on
 * every later call.
 */
package com.miderio.android.components.livelyrics;

/**
 * Holds the process's one {@link LiveLyricsController}, created on first use.
 */
public final class LiveLyricsControllerSingleton {

    /**
     * Written only by getInstance and never reset.
     */
    private static LiveLyricsController instance;

    private LiveLyricsControllerSingleton() {
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot create two controllers;
     * every later call still takes the lock.
     */
    public static synchronized LiveLyricsController getInstance() {
        if (instance == null) {
            instance = new LiveLyricsControllerDefault();
        }
        return instance;
    }
}
