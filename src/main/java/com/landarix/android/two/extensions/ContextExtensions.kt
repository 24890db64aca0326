/*
 * Context shortcuts that resolve colors and drawables through the compat libraries, and that read
 * the screen width in pixels.
 */
package com.landarix.android.two.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return AppCompatResources.getDrawable(this, drawableRes)
}

/**
 * Reads the system Resources rather than this context's, so the width comes from the global
 * display metrics.
 */
fun Context.getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}
