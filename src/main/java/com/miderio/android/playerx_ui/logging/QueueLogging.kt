/*
 * Each public function passes its own fixed UI element to logQEvent together with the impression
 * the caller gives. logQEvent always sets the screen to queue, so every event from this file is
 * tagged with the queue screen. The functions return whatever logQEvent returns and keep no state
 * between calls.
 */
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
    // Builds a fresh builder on every call, so nothing is shared between events. Only the element,
    // impression and screen are set here, and log() sends the event.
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

/** The collapse button of the queue screen was shown or tapped. */
fun logQCollapseButtonEvent(impression: PlayerUIEventImpression) = logQEvent(PlayerUIElement.collapseButton, impression)

/** The next button of the queue screen was shown or tapped. */
fun logQNextEvent(impression: PlayerUIEventImpression) = logQEvent(PlayerUIElement.next, impression)

/** The previous button of the queue screen was shown or tapped. */
fun logQPreviousEvent(impression: PlayerUIEventImpression) = logQEvent(PlayerUIElement.previous, impression)

/** The repeat button of the queue screen was shown or tapped. */
fun logQRepeatEvent(impression: PlayerUIEventImpression) = logQEvent(PlayerUIElement.repeat, impression)

/** The shuffle button of the queue screen was shown or tapped. */
fun logQShuffleEvent(impression: PlayerUIEventImpression) = logQEvent(PlayerUIElement.shuffle, impression)

/** A track row of the queue list was tapped. */
fun logQTrackRowEvent(impression: PlayerUIEventImpression) = logQEvent(PlayerUIElement.trackRow, impression)
