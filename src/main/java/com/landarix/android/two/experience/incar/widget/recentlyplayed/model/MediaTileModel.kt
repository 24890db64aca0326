/*
 * Holds one tile entry read from the widget JSON: a media type string, an optional query, and a
 * nullable availability flag.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.model

data class MediaTileModel(val mediaType: String,
                          val houndifyQuery: String?,
                          val providerAvailable: Boolean? = false) {
    companion object {
        const val MEDIA_TYPE_SPOTIFY_PREMIUM = "SpotifyPremium"
        const val MEDIA_TYPE_SPOTIFY = "Spotify"
        const val MEDIA_TYPE_IHEARTRADIO = "IHeartRadio"
    }
}
