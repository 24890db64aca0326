package com.miderio.playerx.ui.playback

import com.miderio.playerx.definitions.playback.PlaybackUi
import java.lang.ref.WeakReference

class YoutubeIFramePlaybackUiProvider : YoutubePlaybackUiProvider() {

    override val isPlaybackUiAvailable: Boolean
        get() {
            // getPlaybackUi builds a fresh fragment when none is held, so this check can return
            // false on a new, unattached instance.
            val uiContainer = playbackUi as YoutubePlaybackUi
            return uiContainer.isLoaded()
        }

    override val playbackUi: PlaybackUi get() {
        // reuse the existing UI unless none was created yet or the weak reference was GC'ed
        val existingUi = weakPlaybackUi?.get()
        if (existingUi != null) {
            return existingUi
        }

        val ui = YoutubeIFramePlaybackUi.newInstance()
        // The fragment is held only weakly. Once nothing else keeps it, the next call builds a new
        // one, and listeners stay on the old instance.
        weakPlaybackUi = WeakReference<PlaybackUi>(ui)
        return ui
    }
}
