/*
 * Telemetry for the queue screen: every helper tags the event with the queue screen and
 * PLAYER_PAGE_NAME, then sends it with one log(). Most buttons go through logQEvent, which clears
 * the destination; only the play button carries one.
 */
package com.miderio.playerx.ui.logging

import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerScreen
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement.collapseButton
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement.previous
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression
import com.miderio.playerx.ui.logging.PlayerUiEventLogger.Companion.PLAYER_PAGE_NAME

// ────────────────────────────────────────────────────────────────────────────────
// 1. Logging utilities per button
// ────────────────────────────────────────────────────────────────────────────────
internal fun PlayerUiEventLogger.logQEvent(
    uiElement: PlayerUIElement,
    impression: PlayerUIEventImpression
) {
    // The destination is set to null on purpose, so a value set earlier on the same logger is not
    // sent with these button events.
    return setUiElement(uiElement)
        .setUiEventImpression(impression)
        .setPlayerScreen(PlayerScreen.queue)
        .setPageName(PLAYER_PAGE_NAME)
        .setDestination(null)
        .log()
}

/**
 * The wrappers below differ only in the UI element they pass to logQEvent; the impression comes
 * from the caller.
 */
internal fun PlayerUiEventLogger.logQCollapseButtonEvent(
    impression: PlayerUIEventImpression
) {
    return this.logQEvent(collapseButton, impression)
}

internal fun PlayerUiEventLogger.logQPreviousEvent(
    impression: PlayerUIEventImpression
) {
    return this.logQEvent(previous, impression)
}

internal fun PlayerUiEventLogger.logQNextEvent(
    impression: PlayerUIEventImpression
) {
    return this.logQEvent(PlayerUIElement.next, impression)
}

internal fun PlayerUiEventLogger.logQPauseEvent(
    impression: PlayerUIEventImpression
) {
    return this.logQEvent(PlayerUIElement.pause, impression)
}

/**
 * Repeats the logQEvent chain but keeps the caller's destination, which may be null.
 */
internal fun PlayerUiEventLogger.logQPlayButtonEvent(
    impression: PlayerUIEventImpression,
    destination: String?
) {
    return setUiElement(PlayerUIElement.play)
        .setUiEventImpression(impression)
        .setPlayerScreen(PlayerScreen.queue)
        .setPageName(PLAYER_PAGE_NAME)
        .setDestination(destination)
        .log()
}

internal fun PlayerUiEventLogger.logQRepeatEvent(
    impression: PlayerUIEventImpression
) {
    return this.logQEvent(PlayerUIElement.repeat, impression)
}

internal fun PlayerUiEventLogger.logQShuffleEvent(
    impression: PlayerUIEventImpression
) {
    return this.logQEvent(PlayerUIElement.shuffle, impression)
}

internal fun PlayerUiEventLogger.logQTrackRowEvent(
    impression: PlayerUIEventImpression
) {
    // Track rows use the same queue context as the control buttons, so rows and buttons are told
    // apart only by uiElement.
    return this.logQEvent(PlayerUIElement.trackRow, impression)
}
