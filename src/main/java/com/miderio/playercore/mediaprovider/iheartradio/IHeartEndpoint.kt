/*
 * Sealed list of radio API endpoints, each an object carrying its full URL built from one private
 * base. It also holds a helper that adds listener parameters to a station's stream URL.
 */
package com.miderio.playercore.mediaprovider.iheartradio

/**
 * The iHeart API endpoints the legacy radio providers call, and the stream URL they play.
 */
sealed class IHeartEndpoint(val url: String) {

    /** Tells iHeart a live stream started playing (form post: profileId, sessionId, playedFrom, host). */
    object ReportStreamStarted : IHeartEndpoint("$API_BASE_URL/api/v1/liveRadio/reportStreamStarted")

    companion object {
        /**
         * Every endpoint URL is built on this base, so changing it moves all of them.
         */
        private const val API_BASE_URL = "https://us.api.iheart.com"

        /**
         * The station's stream URL with the listener parameters iHeart requires (same as the
         * player's getParameterizedStreamingUrl; this client has no device id).
         */
        fun getParameterizedStreamingUrl(
            streamUrl: String,
            profileId: String,
            callLetters: String,
            streamId: String
        ): String = com.miderio.playerx.iheartliveradio.getParameterizedStreamingUrl(
            streamUrl, streamId, profileId, callLetters, null
        )
    }
}
