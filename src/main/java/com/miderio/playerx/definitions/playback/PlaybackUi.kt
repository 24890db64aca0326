package com.miderio.playerx.definitions.playback

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Implementations of this interface are responsible for providing UI for playback.
 * Either [uiView] or [uiFragment] should be provided, depending on which is available for this provider's [PlaybackUiProvider].
 */
interface PlaybackUi {
    /**
     * MediaProvider provides a PlaybackUi, which can either be a [View] or [Fragment].
     *
     * @return A PlaybackUi for the media type being provided:
     * Either a View, Fragment displaying control buttons to manage playback, or null if it's a background only type.
     */
    var uiView: View?

    var uiFragment: Fragment?

    /**
     * @return true when video media output is forthcoming, false for audio-only.
     */
    var isVideo: Boolean
}
