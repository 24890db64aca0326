/*
 * Sets the window's status bar color and icon appearance by platform level, or hides the bar. The
 * Context overload resolves a color resource and hands off to the color overload. That overload
 * reads the theme's windowLightStatusBar attribute through themeUsesDarkIcons to choose the system
 * UI flags.
 */
package com.landarix.android.two.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {
    public static void tintStatusBar(Context context, Window window,
                                     @StyleRes int themeId, @ColorRes int colorId,
                                     boolean lightIcons) {
        int color = ContextCompat.getColor(context, colorId);
        tintStatusBar(window, themeId, color, lightIcons);
    }


    public static void tintStatusBar(Window window, @StyleRes int themeId, @ColorInt int color,
                                     boolean lightIcons) {
        // Fullscreen is cleared first so the status bar being tinted is shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // KitKat has no status bar color call, so only a translucent bar is requested there;
        // Lollipop and later draw the bar background and take the color directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }

        if (lightIcons && themeUsesDarkIcons(window.getContext(), themeId)) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Writing 0 clears every system UI flag, including the fullscreen flag set by
            // hideStatusBar.
            window.getDecorView().setSystemUiVisibility(0);
        }
    }

    public static void hideStatusBar(Window window) {
        // This replaces all system UI flags with fullscreen alone, dropping any light status bar
        // flag.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private static boolean themeUsesDarkIcons(Context context, @StyleRes int themeId) {
        // The windowLightStatusBar attribute exists from Marshmallow on, so earlier versions
        // report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                themeId,
                new int[] { android.R.attr.windowLightStatusBar }
        );

        return typedArray.getBoolean(0, false);
    }
}
