/*
 * Ties each numeric state code to a named constant, looked up through findByValue.
 */
package com.miderio.playerx.youtube.iframe

enum class YoutubeiFramePlayerState(val value: Int) {
    UNSTARTED(-1),
    ENDED(0),
    PLAYING(1),
    PAUSED(2),
    BUFFERING(3),
    VIDEO_CUED(5);

    companion object {
        private val types = enumValues<YoutubeiFramePlayerState>().associateBy { it.value }

        /**
         * An unlisted code, such as 4, yields null.
         */
        fun findByValue(value: Int) = types[value]
    }
}
