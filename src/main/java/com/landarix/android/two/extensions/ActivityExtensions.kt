/*
 * Classifies the screen as square, portrait or landscape by comparing the default display's pixel
 * width and height.
 */
package com.landarix.android.two.extensions

import android.app.Activity
import android.content.res.Configuration
import android.util.DisplayMetrics

fun Activity.getScreenOrientation() : Int {
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    // For example, 1080 wide by 1920 high gives portrait, and 1920 by 1080 gives landscape.
    return when {
        dm.heightPixels == dm.widthPixels -> Configuration.ORIENTATION_SQUARE
        dm.widthPixels < dm.heightPixels -> Configuration.ORIENTATION_PORTRAIT
        dm.heightPixels < dm.widthPixels -> Configuration.ORIENTATION_LANDSCAPE
        else -> Configuration.ORIENTATION_UNDEFINED
    }
}

fun Activity.isOrientationLandscape() = getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE
