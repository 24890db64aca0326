/*
 * Fragment that inflates a layout holding a YouTube player view and tells registered listeners
 * when that view becomes usable and when the fragment is destroyed. The player reference is looked
 * up only after the view is created, so isLoaded stays false until onViewCreated has run.
 * Listeners must be added before onViewCreated to hear the availability signal, because it is
 * never replayed.
 */
package com.miderio.playerx.ui.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miderio.playerx.definitions.playback.UiAvailability
import com.miderio.playerx.ui.R
import com.miderio.playerx.youtube.YoutubePlayer

class YoutubeIFramePlaybackUi: Fragment(), YoutubePlaybackUi {

    companion object {
        fun newInstance(): YoutubeIFramePlaybackUi {
            return YoutubeIFramePlaybackUi()
        }
    }

    /**
     * Points at this fragment itself, so interface callers can attach it directly as a fragment.
     */
    override var uiFragment: Fragment? = this
    override var isVideo: Boolean = true
    override var uiView: View? = null
    override var youtubePlayer: YoutubePlayer? = null

    private val availabilityListeners = mutableListOf<UiAvailability.Listener>()

    override fun isLoaded(): Boolean {
        return youtubePlayer != null
    }

    fun addListener(listener: UiAvailability.Listener) {
        availabilityListeners.add(listener)
    }

    fun removeListener(listener: UiAvailability.Listener) {
        availabilityListeners.remove(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_youtube_iframe_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting this reference is what flips isLoaded to true before listeners are told.
        youtubePlayer = view.findViewById(R.id.youtube_player)

        availabilityListeners.forEach {
            it.onUiAvailable()
        }
    }

    override fun onDestroy() {
        // The player is cleaned up before the superclass teardown and before listeners hear that
        // the UI is gone.
        youtubePlayer?.cleanup()
        super.onDestroy()

        availabilityListeners.forEach {
            it.onUiUnavailable("fragment was destroyed")
        }
    }

}
