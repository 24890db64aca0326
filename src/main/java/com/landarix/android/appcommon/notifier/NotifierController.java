/*
 * Contract for one notifier: the icon and text to show, click handling, and resume and pause
 * hooks.
 */
package com.landarix.android.appcommon.notifier;

import android.content.Context;
import android.graphics.drawable.Drawable;

interface NotifierController {
    Drawable getIcon(Context context);

    String getText(Context context);

    boolean shouldHideNotificationOnClick();

    void onClicked();

    void resume();

    void pause();
}
