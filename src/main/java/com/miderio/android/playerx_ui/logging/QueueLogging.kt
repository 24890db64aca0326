package com.miderio.android.playerx_ui.logging

import com.miderio.platform.PlatformLogger.PlatformEventGroup.PlayerScreen
import com.miderio.platform.PlatformLogger.PlatformEventGroup.PlayerUIElement
import com.miderio.platform.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression
import com.miderio.platform.PlatformUiEventBuilder

/*
 * Player UI events of the queue screen, sent through the platform logger. The builder takes the
 * page name, screen info and track id from the platform host and player manager.
 */

private fun logQEvent(uiElement: PlayerUIElement, impression: PlayerUIEventImpression) {
    PlatformUiEventBuilder()
        .setUiElement(uiElement)
        .setUiEventImpression(impression)
        .setPlayerScreen(PlayerScreen.queue)
        .log()
}

/** The play button of the queue screen was shown or tapped. */
fun logQPlayButtonEvent(impression: PlayerUIEventImpression) = logQEvent(PlayerUIElement.play, impression)

/** The pause button of the queue screen was shown or tapped. */
fun logQPauseEvent(impression: PlayerUIEventImpression) = logQEvent(PlayerUIElement.pause, impression)
