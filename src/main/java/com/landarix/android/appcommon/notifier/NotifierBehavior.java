/*
 * Calls a NotifierController makes on its host to show the notification, toggle its container and
 * request a new controller.
 */
package com.landarix.android.appcommon.notifier;

public interface NotifierBehavior {
    void showNotification();

    void hideNotification(Runnable onCompletion);

    void enableContainer();

    void disableContainer();

    boolean isContainerVisible();

    void initNewController(boolean isPause);
}
