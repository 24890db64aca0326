/*
 * Replaces ShadowToast.makeText with a version that passes an empty string in place of a null
 * text, so code that builds a toast with a null text and then sets its own view still runs.
 */
package com.landarix.start;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toast as Android makes it: a null text is allowed (the app passes none when it sets its own view);
 * Robolectric's shadow throws on it.
 */
@Implements(Toast.class)
public class AndroidToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
