/*
 * A single shared instance that only shows short toasts from a string resource.
 */
package com.miderio.android.player_ui;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Process-wide helper the player UI views use for feedback to the user.
 */
public class PlayerUIController {

    /**
     * Created eagerly when the class loads; the class holds no state.
     */
    private static final PlayerUIController INSTANCE = new PlayerUIController();

    /**
     * Returns the same instance every time.
     */
    public static PlayerUIController get() {
        return INSTANCE;
    }

    /**
     * Shows the given message briefly.
     */
    public void showToast(Context context, @StringRes int messageResId) {
        // Uses the context passed in each time; none is kept.
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }
}
