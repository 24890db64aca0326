/*
 * Base provider for YouTube playback UIs that declares landscape support and delayed availability,
 * and forwards listener registration to whatever playbackUi the subclass returns. Because of the
 * casts in addListener and removeListener, playbackUi must yield a YoutubeIFramePlaybackUi, or a
 * ClassCastException is thrown.
 */
package com.miderio.playerx.ui.playback

import com.miderio.playerx.definitions.playback.PlaybackUi
import com.miderio.playerx.definitions.playback.PlaybackUiProvider
import com.miderio.playerx.definitions.playback.UiAvailability
import java.lang.ref.WeakReference

abstract class YoutubePlaybackUiProvider : PlaybackUiProvider {

    override val supportsLandscape: Boolean = true
    override val uiAvailability: UiAvailability = UiAvailability.Delayed

    var weakPlaybackUi: WeakReference<PlaybackUi>? = null

    override fun addListener(availabilityListener: UiAvailability.Listener) {
        playbackUi.let {
            (it as YoutubeIFramePlaybackUi).addListener(availabilityListener)
        }
    }

    override fun removeListener(availabilityListener: UiAvailability.Listener) {
        playbackUi.let {
            (it as YoutubeIFramePlaybackUi).removeListener(availabilityListener)
        }
    }

    override fun unloadUi() {
        // Clears only the cached weak reference, so a subclass that caches through it builds a
        // fresh UI on its next read.
        weakPlaybackUi = null
    }

}
