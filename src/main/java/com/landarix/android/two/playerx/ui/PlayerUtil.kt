/*
 * Screen helpers: they read orientation from the default display's pixel size, map landscape or
 * portrait to a tag string, and scale between px and dp using the system density.
 */
package com.landarix.android.two.playerx.ui

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

fun getScreenOrientation(activity: Activity): Int {
    val dm = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(dm)
    val width = dm.widthPixels
    val height = dm.heightPixels
    val orientation: Int
    // Compared in pixels: 1080 x 2340 gives portrait, and equal sides give square.
    orientation = if (width < height) Configuration.ORIENTATION_PORTRAIT else if (height < width) Configuration.ORIENTATION_LANDSCAPE else if (width == height) Configuration.ORIENTATION_SQUARE else Configuration.ORIENTATION_UNDEFINED

    return orientation
}

fun getCurrentOrientation(activity: Activity?) : String? {
    var expandedContentConfig: String? = null
    if (activity != null) {
        val orientation = getScreenOrientation(activity)
        // A square orientation, like a null activity, leaves the result null.
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                expandedContentConfig = LANDSCAPE_TAG
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                expandedContentConfig = PORTRAIT_TAG
            }
        }
    }
    return expandedContentConfig
}


/**
 * Divides by the density and truncates: 100 px at density 2.75 gives 36.
 */
fun Int.getDp() : Int { // Convert px value into equivalent dp
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Multiplies by the density and truncates: 10 at density 2.75 gives 27 (from 27.5).
 */
fun Int.getToDp() : Int { // Convert dp value into equivalent px
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

const val LANDSCAPE_TAG = "orientationLandscape"
private const val PORTRAIT_TAG = "orientationPortrait"
const val DISABLED_ALPHA = 0.45F
