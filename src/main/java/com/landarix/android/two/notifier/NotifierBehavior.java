/*
 * Actions a notifier controller calls to show, hide or rebuild the notification.
 */
package com.landarix.android.two.notifier;

public interface NotifierBehavior {
    void initNewController(boolean resume);
    void showNotification();

    void hideNotification(Runnable postHide);
}
