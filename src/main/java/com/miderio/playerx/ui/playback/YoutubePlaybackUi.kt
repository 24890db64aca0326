/*
 * Contract for a playback UI that exposes a YouTube player and reports whether it has loaded.
 */
package com.miderio.playerx.ui.playback

import com.miderio.playerx.definitions.playback.PlaybackUi
import com.miderio.playerx.youtube.YoutubePlayer

interface YoutubePlaybackUi : PlaybackUi {

    fun isLoaded() : Boolean
    var youtubePlayer: YoutubePlayer?

}
