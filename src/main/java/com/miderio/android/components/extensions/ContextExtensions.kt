/*
 * Kotlin extension helpers that read colours, drawables, dimensions and display size from a
 * Context's resources. Colour and drawable lookups go through ContextCompat, so the context's
 * theme applies. getDrawableCompat throws NullPointerException when no drawable comes back.
 * createColor parses a colour string and falls back to a colour resource. The px property uses the
 * system display density, not the context's, and truncates: 3 at density 2.625 is 7.875, so it
 * gives 7.
 */
package com.miderio.android.components.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The colour resource as an ARGB int, resolved for this context's theme. */
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** [getColorCompat] for callers that pass the context as an argument. */
@JvmName("getColorCompatOf")
@ColorInt
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = context.getColorCompat(colorRes)

/** The drawable resource for this context's theme; callers pass ids of existing drawables. */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable =
    ContextCompat.getDrawable(this, drawableRes)!!

/** The dimension resource in pixels, unrounded. */
fun Context.getDimenPx(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

/** The dimension resource in whole pixels (rounded, at least 1 for a non-zero size). */
fun Context.getDimenPxSize(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** The width of the display in pixels. */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * Parses a colour string such as "#FF8800" or "#80FF8800"; a null, blank or unparsable string
 * gives the [fallbackColorRes] colour instead.
 */
@ColorInt
fun Context.createColor(colorString: String?, @ColorRes fallbackColorRes: Int): Int {
    // isNullOrBlank also smart-casts colorString to non-null for the parse below.
    if (!colorString.isNullOrBlank()) {
        try {
            // Trimming lets " #FF8800 " parse; parseColor throws IllegalArgumentException for an
            // unknown format.
            return Color.parseColor(colorString.trim())
        } catch (e: IllegalArgumentException) {
            // falls through to the fallback colour
        }
    }
    return getColorCompat(fallbackColorRes)
}

/** This many density-independent pixels, in pixels of the current display. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
