/*
 * Static helpers that record UI analytics events for music-source elements and for the player's
 * play and pause buttons. Each source method pairs one UI element (Spotify, YouTube or preview)
 * with a display or tap impression and sends it to UiEventLogger. Logging a Spotify connection
 * also records a profile dimension that names the account tier. A single shared button listener,
 * returned by getPlayerButtonListener, logs play and resume as play-button taps and pause and stop
 * as pause taps. It ignores the track id and the user flag.
 */
package com.landarix.android.two.player

import com.landarix.android.logger.Logger.HoundEventGroup
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.logging.logProfileDimensionsMusicAppConnected
import com.miderio.android.playerx_ui.logging.logQPauseEvent
import com.miderio.android.playerx_ui.logging.logQPlayButtonEvent
import com.miderio.playerx.ui.view.BasePlayerButton
import com.miderio.platform.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression

class TwoPlayerLogging {

    companion object {

        private val LOG_TAG = TwoPlayerLogging::class.java.simpleName

        fun logSpotifySourceDisplay() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.spotifySource, HoundEventGroup.UiEventImpression.display)
        }

        fun logYoutubeSourceDisplay() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.youtubeSource, HoundEventGroup.UiEventImpression.display)
        }

        fun logPreviewSourceDisplay() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.previewSource, HoundEventGroup.UiEventImpression.display)
        }

        fun logSpotifySourceTap() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.spotifySource, HoundEventGroup.UiEventImpression.tap)
        }

        fun logYoutubeSourceTap() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.youtubeSource, HoundEventGroup.UiEventImpression.tap)
        }

        fun logPreviewSourceTap() {
            UiEventLogger.logEvent(HoundEventGroup.UiElement.previewSource, HoundEventGroup.UiEventImpression.tap)
        }

        /**
         *
         * @param premiumUser whether the user has Spotify Premium
         */
        fun logSpotifyConnectedDisplay(premiumUser: Boolean) {
            // The flag chooses both the element and the label. For example, true logs
            // spotifyConnectedPremium with "Spotify Premium", and false logs spotifyConnectedFree
            // with "Spotify Free".
            if (premiumUser) {
                UiEventLogger.logEvent(HoundEventGroup.UiElement.spotifyConnectedPremium, HoundEventGroup.UiEventImpression.display)

                logProfileDimensionsMusicAppConnected("Spotify Premium")
            } else {
                UiEventLogger.logEvent(HoundEventGroup.UiElement.spotifyConnectedFree, HoundEventGroup.UiEventImpression.display)

                logProfileDimensionsMusicAppConnected("Spotify Free")
            }
        }

        /**
         * This object is created once with the companion and holds no state, so every caller of
         * getPlayerButtonListener gets the same instance.
         */
        private val playerButtonListener = object : BasePlayerButton.Listener {
            override fun onPlay(trackId: String?, isUser: Boolean) {
                logQPlayButtonEvent(PlayerUIEventImpression.tap)
            }

            override fun onResume(trackId: String?, isUser: Boolean) {
                logQPlayButtonEvent(PlayerUIEventImpression.tap)
            }

            override fun onPause(trackId: String?, isUser: Boolean) {
                logQPauseEvent(PlayerUIEventImpression.tap)
            }

            override fun onStop(trackId: String?, isUser: Boolean) {
                logQPauseEvent(PlayerUIEventImpression.tap)
            }
        }

        fun getPlayerButtonListener(): BasePlayerButton.Listener = playerButtonListener
    }
}
