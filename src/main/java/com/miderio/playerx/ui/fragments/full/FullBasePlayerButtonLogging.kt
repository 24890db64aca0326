/*
 * Turns playback button callbacks into tap events logged through uiEventLogger.logFullEvent,
 * tagging each with the page name read at the moment of the tap. Play and resume both log the play
 * element, while pause and stop both log pause. The trackId and isUser arguments are ignored, so
 * every callback is logged whether or not the user triggered it.
 */
package com.miderio.playerx.ui.fragments.full

import com.miderio.playerx.logging.PlatformLogger
import com.miderio.playerx.ui.logging.PlayerUiEventLogger
import com.miderio.playerx.ui.logging.logFullEvent
import com.miderio.playerx.ui.view.BasePlayerButton

class FullBasePlayerButtonLogging(
        private val uiEventLogger: PlayerUiEventLogger,
        private val currentPage: () -> String
) : BasePlayerButton.Listener {

    override fun onPause(trackId: String?, isUser: Boolean) {
        uiEventLogger.logFullEvent(
                PlatformLogger.PlatformEventGroup.PlayerUIElement.pause,
                PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap,
                currentPage()
        )
    }

    override fun onPlay(trackId: String?, isUser: Boolean) {
        uiEventLogger.logFullEvent(
                PlatformLogger.PlatformEventGroup.PlayerUIElement.play,
                PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap,
                currentPage()
        )
    }

    override fun onResume(trackId: String?, isUser: Boolean) {
        uiEventLogger.logFullEvent(
                PlatformLogger.PlatformEventGroup.PlayerUIElement.play,
                PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap,
                currentPage()
        )
    }

    /**
     * Logs the same pause element as onPause, so the logged data cannot tell a stop apart from a
     * pause.
     */
    override fun onStop(trackId: String?, isUser: Boolean) {
        uiEventLogger.logFullEvent(
                PlatformLogger.PlatformEventGroup.PlayerUIElement.pause,
                PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap,
                currentPage()
        )
    }

}
