package com.landarix.android.logger.nav;

import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * Basic class used for keeping track of the currently displayed screen.
 */
public class ScreenNavigationLogger {

    private static final String LOG_TAG = "ScreenNavigationLogger";

    private ScreenInfo lastScreen = null;

    /** The host (activity or dialog) now in the foreground whose screens are logged; held weakly. */
    private WeakReference<ScreenPoller.Host> currentHost = null;

    /**
     * Sets the current screen and updates the screen logging object
     *
     * @param nav - Screen that is being displayed
     * @param fromScreen - If the screen change was initiated from another screen event
     */
    public void setCurrentScreen(ScreenInfo nav, boolean fromScreen) {
        // A null screen is ignored rather than clearing; clear() is the only way to reset.
        if(nav != null) {
            // nav.getName() is non-null because ScreenInfo.build() rejects a null name.
            Log.d(LOG_TAG, "New Screen: " + nav.getName().name());
            lastScreen = nav;
        }
    }

    /**
     * Sets the current screen for a change that was not initiated from another screen event.
     */
    public void setCurrentScreen(ScreenInfo nav) {
        setCurrentScreen(nav, false);
    }

    /**
     * Registers the host that has come to the foreground (callers do this in onResume).
     */
    public void setCurrentHost(ScreenPoller.Host host) {
        currentHost = new WeakReference<>(host);
    }

    /**
     * Releases host (callers do this in onPause); when another host has already registered,
     * that newer host stays.
     */
    public void releaseHost(ScreenPoller.Host host) {
        if (currentHost != null && currentHost.get() == host) {
            currentHost = null;
        }
    }

    public void clear() {
        lastScreen = null;
    }

    public ScreenInfo getLastScreen() {
        return lastScreen;
    }
}
