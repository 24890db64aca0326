/*
 * Telemetry helpers for the full-screen player, built on PlayerUiEventLogger: each fills the
 * builder's fields and ends with a single log() call. The page name is set to PLAYER_PAGE_NAME
 * here, in place of the current screen name the logger starts with.
 */
package com.miderio.playerx.ui.logging

import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.ExtraParamName.trackPlaying
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerScreen
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerScreen.fullscreenPlayer
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIElement.collapseButton
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression
import com.miderio.playerx.ui.extensions.isPaused
import com.miderio.playerx.ui.extensions.isPlaying
import com.miderio.playerx.ui.logging.PlayerUiEventLogger.Companion.PLAYER_PAGE_NAME

// ────────────────────────────────────────────────────────────────────────────────
// 1. Logging utilities
// ────────────────────────────────────────────────────────────────────────────────
internal fun PlayerUiEventLogger.logFullEvent(
    uiElement: PlayerUIElement,
    impression: PlayerUIEventImpression,
    pageName: String = PLAYER_PAGE_NAME,
    switchedProviderId: ProviderId? = null
) {
    // A null switchedProviderId leaves providerId unset, so log() falls back to the provider of
    // the media that is now playing.
    setUiElement(uiElement)
        .setUiEventImpression(impression)
        .setPlayerScreen(PlayerScreen.fullscreenPlayer)
        .setPageName(pageName)
        .setProviderId(switchedProviderId)
        .log()
}

internal fun PlayerUiEventLogger.logCollapseButtonEvent(
    impression: PlayerUIEventImpression
) {
    // The builder returns itself, so this chain changes the receiver, and the branch below adds to
    // that same instance.
    setUiElement(collapseButton)
        .setPageName(PLAYER_PAGE_NAME)
        .setUiEventImpression(impression)

    // Playing and paused both report trackPlaying "true" and the fullscreen screen. With no player
    // manager, or with neither state, only "false" is added and the player screen stays unset.
    when {
        playerManager?.isPlaying == true -> {
            addExtraParam(trackPlaying, "true")
            setPlayerScreen(fullscreenPlayer)
        }

        playerManager?.isPaused == true -> {
            addExtraParam(trackPlaying, "true")
            setPlayerScreen(fullscreenPlayer)
        }

        else -> {
            addExtraParam(trackPlaying, "false")
        }
    }
    this.log()
}

/**
 * Logs a tap event on the queue button.
 */
internal fun PlayerUiEventLogger.logQueueButtonTapEvent() {
    logFullEvent(
        uiElement = PlayerUIElement.queueButton,
        impression = PlayerUIEventImpression.tap,
    )
}

fun PlayerUiEventLogger.logNavPlayerEvent(
    isOrientationLandscape: Boolean
) {
    // The orientation flag picks the screen: true gives landscapePlayer and false gives
    // fullscreenPlayer.
    this.setUiElement(PlayerUIElement.navPlayer)
        .setPageName(PlayerUiEventLogger.PLAYER_PAGE_NAME)
        .setUiEventImpression(PlayerUIEventImpression.display)
        .setPlayerScreen(if (isOrientationLandscape) PlayerScreen.landscapePlayer else PlayerScreen.fullscreenPlayer)
        .log()
}
