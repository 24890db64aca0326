/*
 * Supplies a notification's icon, text and click handling, and follows the host's resume and
 * pause.
 */
package com.landarix.android.two.notifier;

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
