/*
 * Builds and shows a titled message dialog with a single OK button on the given activity.
 */
package com.miderio.playercore.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Dialog helpers for the player's developer screens.
 */
public final class UIUtils {

    private UIUtils() {
    }

    /** Shows a plain message with an OK button; nothing happens when the activity is gone. */
    public static void showAlertDlg(Activity activity, String title, String message) {
        // Skips activities that are already finishing, whose window is being torn down.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // With a null listener the OK button only dismisses the dialog. The dialog is not
        // returned, so callers cannot close it themselves.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
