/*
 * Declares the Host contract, through which an activity, fragment or dialog reports the ScreenInfo
 * to log for it; the outer class has a private constructor and no instances, and only groups that
 * contract.
 */
package com.landarix.android.logger.nav;

/**
 * Asks the screens on show what they are, for screen navigation logging.
 */
public final class ScreenPoller {

    private ScreenPoller() {
    }

    /**
     * A screen (activity, fragment or dialog) that can say which screen it is.
     */
    public interface Host {
        /**
         * @return the screen to log for this host
         */
        ScreenInfo getScreenInfo();
    }
}
