/*
 * Podcast playback commands, plus a default seek step of 15000 ms.
 */
package com.landarix.core.model.podcast

enum class PodcastCommandAction {
    PLAY,
    STOP,
    FORWARD,
    BACK,
    UNKONWN;

    companion object {
        const val DEFAULT_SEEK_DURATION_MS = 15000
    }
}
