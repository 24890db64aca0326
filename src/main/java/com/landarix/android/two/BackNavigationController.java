package com.landarix.android.two;

/**
 * An Activity that supports hardware BACK button should implement this so fragments can intercept
 * the BACK action, and not navigate backwards while user is in different states of conversation.
 */
public interface BackNavigationController {

    /**
     * Handles the 'back' navigation (e.g. user back from wakeup,
     * voice won't auto open mic in main fragment)
     */
    boolean handleBackAction();
}
