/*
 * Sets a window's status bar color and chooses dark or light status bar icons for it, or hides the
 * status bar. The color can be given as a resource or as a resolved color int. Icons turn dark
 * only when the caller allows it and the theme or the app's light mode calls for it.
 */
package com.landarix.android.two.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    public static void tintStatusBar(Context context, Window window, int theme, @ColorRes int colorId, boolean allowDark) {
        // Resolves the color resource and delegates to the color-int overload.
        tintStatusBar(window, theme, ContextCompat.getColor(context, colorId), allowDark);
    }

    public static void tintStatusBar(Window window, int theme, @ColorInt int color, boolean allowDark) {
        // Fullscreen is cleared and system bar backgrounds are enabled, because the window draws
        // the status bar color only with that flag set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //Update the status bar color
        window.setStatusBarColor(color);

        Context context = window.getContext();
        // Dark icons need allowDark and either windowLightStatusBar set true in the given theme or
        // the app being in light mode.
        boolean darkText = allowDark && (themeUsesDarkIcons(context, theme) || DarkModeUtilKt.isLightMode(context));
        View decorView = window.getDecorView();
        int systemUiFlags = decorView.getSystemUiVisibility();

        // Only the light-status-bar bit is changed; all other system UI flags are kept.
        systemUiFlags = darkText ?
                systemUiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR :
                systemUiFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        decorView.setSystemUiVisibility(systemUiFlags);
    }

    public static void hideStatusBar(Window window) {
        View decorView = window.getDecorView();

        // Replaces every system UI flag with FULLSCREEN alone, which also clears any
        // light-status-bar bit set earlier.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    private static boolean themeUsesDarkIcons(Context context, int theme) {
        // Reads the single windowLightStatusBar attribute from the given theme; an absent value
        // counts as false.
        TypedArray themeArray = context.getTheme().obtainStyledAttributes(theme, new int[]{android.R.attr.windowLightStatusBar});
        return themeArray.getBoolean(0, false);
    }

}
