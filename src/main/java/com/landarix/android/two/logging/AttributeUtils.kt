package com.landarix.android.two.logging

const val MUSIC_APP_DEFAULT         = "None"
const val MUSIC_APP_SPOTIFY_FREE    = "Spotify Free"
const val MUSIC_APP_SPOTIFY_PREMIUM = "Spotify Premium"


/**
 * Callers are expected to pass one of the MUSIC_APP_ constants above, with MUSIC_APP_DEFAULT
 * meaning no app.
 */
fun logProfileDimensionsMusicAppConnected(value: String)  {
    // log the same value to both Profile and Dimension.
    ProfileLogger.setLog(ProfileLogger.Attribute.MUSIC_APP_CONNECTED, value)
    DimensionsLogger.setDimension(DimensionsLogger.Attribute.MUSIC_APP_CONNECTED, value)
}
