/*
 * Holds the screen pushed most recently and tells an optional listener when a new screen is set or
 * the screen is cleared. pushScreen replaces the stored screen only when the new one is not equal
 * to it, or when forced, and stamps it with the current time in seconds. clear refuses to drop a
 * screen that was set less than 1000 seconds earlier.
 */
package com.landarix.android.logger.nav;

import android.util.Log;

import com.landarix.android.logger.Logging;

public class ScreenTracker {
    private static final String LOG_TAG = Logging.makeLogTag(ScreenTracker.class);
    private static final boolean LOG_DEBUG = true;
    private ScreenInfo lastScreen = null;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void pushScreen(ScreenInfo currentScreen, boolean force) {
        // currentScreen must not be null. The first push always passes, because equals against a
        // null lastScreen is false.
        if (!currentScreen.equals(lastScreen) || force) {
            // The timestamp is written onto the caller's object itself, in whole seconds.
            currentScreen.setTimestamp(System.currentTimeMillis() / 1000);
            lastScreen = currentScreen;
            onNewScreenSet();

        }
    }

    public ScreenInfo getLastScreen() {
        return lastScreen;
    }


    /**
     * This method will only clear the screen if it has been "the screen" for long enough.
     */
    public void clear() {
        long curTime = System.currentTimeMillis() / 1000;

        // Both sides are in seconds, so the hold is 1000 seconds. Example: a screen stamped at
        // 5000 survives a clear at 5500 and is cleared at 6000 or later.
        if (null != lastScreen && (curTime < (lastScreen.getTimestamp() + 1000))) {
            if (LOG_DEBUG) {
                Log.d(LOG_TAG, "curr time: " + curTime + ", last screen time: " + lastScreen.getTimestamp());
            }
            return;
        }
        lastScreen = null;
        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "Clearing Screen");
        }
        if (null != listener) {
            listener.onClear();
        }
    }

    private void onNewScreenSet() {
        // pushScreen sets lastScreen before calling this, so the check guards only against other
        // call paths.
        if (lastScreen == null) {
            throw new IllegalStateException("You cannot call this when there is no last screen!");
        }
        if (LOG_DEBUG) {
            Log.d(LOG_TAG, "New Screen ::: " + lastScreen);
        }
        if (null != listener) {
            listener.onNewScreen(lastScreen);
        }
    }


    public interface Listener {
        void onNewScreen(ScreenInfo screenInfo);

        void onClear();
    }

}
