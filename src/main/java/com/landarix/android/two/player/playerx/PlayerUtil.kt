/*
 * Screen helpers for the player. Orientation comes from the default display's pixel size. A
 * full-screen YouTube player means a landscape display while PlayerMgr's current player is a
 * YoutubeApiPlayer.
 */
package com.landarix.android.two.player.playerx

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubeApiPlayer
import com.miderio.playercore.playermgr.PlayerMgr

fun loadArtistPage(context: Context?, artistId: String?) {
}

private const val PORTRAIT_TAG = "orientationPortrait"
private const val LANDSCAPE_TAG = "orientationLandscape"

/**
 * Compares raw display width and height instead of reading the configuration; for example
 * 1080x2340 gives portrait, 2340x1080 landscape, and equal sides square.
 */
fun getScreenOrientation(activity: Activity): Int {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val height = displayMetrics.heightPixels
    val width = displayMetrics.widthPixels
    return if (height == width) {
        Configuration.ORIENTATION_SQUARE
    } else {
        if (width < height) {
            Configuration.ORIENTATION_PORTRAIT
        } else {
            if (height < width) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_UNDEFINED
        }
    }
}

/**
 * A null activity and a square display both map to null.
 */
fun getCurrentOrientation(activity: Activity?): String? {
    if (activity == null) return null
    return when (getScreenOrientation(activity)) {
        Configuration.ORIENTATION_PORTRAIT -> PORTRAIT_TAG
        Configuration.ORIENTATION_LANDSCAPE -> LANDSCAPE_TAG
        else -> null
    }
}

fun isYoutubePlayerFullScreen(activity: Activity?): Boolean {
    return (getCurrentOrientation(activity) == LANDSCAPE_TAG && (PlayerMgr.getInstance()?.currentMediaPlayer is YoutubeApiPlayer))
}

/**
 * Divides by density and truncates, so 300 at density 2.75 gives 109.
 */
val Int.dp:Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Multiplies by density and truncates, so 40 at density 2.75 gives 110.
 */
val Int.toDp:Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

const val DISABLED_ALPHA = 0.45f
