/*
 * Ties each numeric error code to a named constant, and lets findByValue look a constant up by its
 * code.
 */
package com.miderio.playerx.youtube.iframe

enum class YoutubePlayerError(val value: Int) {
    INVALID_PARAM_VALUE(2),

    HTML5_PLAYER_ERROR(5),

    VIDEO_NOT_FOUND(100),

    VIDEO_EMBED_ERROR(101),

    VIDEO_NOT_FOUND_ALT(150),

    // Unknown error
    UNKNOWN(-1);

    companion object {
        private val types = enumValues<YoutubePlayerError>().associateBy { it.value }

        /**
         * Any unlisted code yields null rather than UNKNOWN.
         */
        fun findByValue(value: Int) = types[value]
    }
}
