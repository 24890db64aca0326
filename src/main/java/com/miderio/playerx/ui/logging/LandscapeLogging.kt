/*
 * Telemetry for the landscape player: its events use the landscape screen and PLAYER_PAGE_NAME,
 * and display impressions are skipped while the landscape chrome is showing.
 */
package com.miderio.playerx.ui.logging

import android.util.Log

import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerScreen
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement.expand
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement.scrubBar
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display

/**
 * Logs display events for the scrub bar and the expand control of the landscape player,
 * unless the landscape chrome is already visible.
 */
internal fun PlayerUiEventLogger.logDisplayEvent(landscapeChromeVisible: Boolean) {
    // While the chrome is visible no event is sent; only a debug line is written to Logcat.
    if (landscapeChromeVisible) {
        Log.d("LandscapeLogging", "Landscape Chrome is visible; don't log display")
    } else {
        // Both events go through the same logger instance. The second call overwrites the element,
        // impression, page and screen before its own log(), so two separate events are sent.
        logLandscapeEvent(scrubBar, display)
        logLandscapeEvent(expand, display)
    }
}

internal fun PlayerUiEventLogger.logLandscapeEvent(
    uiElement: PlayerUIElement,
    impression: PlayerUIEventImpression
) {
    setUiElement(uiElement)
        .setUiEventImpression(impression)
        .setPageName(PlayerUiEventLogger.PLAYER_PAGE_NAME)
        .setPlayerScreen(PlayerScreen.landscapePlayer)
        .log()
}
