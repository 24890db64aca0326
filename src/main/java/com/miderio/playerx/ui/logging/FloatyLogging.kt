/*
 * Telemetry helpers for the floaty player: each fills a PlayerUiEventLogger with the floaty
 * element and floaty screen, sets its own impression and sends the event with log(). No page name
 * is set, so the event keeps the current screen name the logger read when it was created.
 */
package com.miderio.playerx.ui.logging

import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup.ExtraParamName

internal fun PlayerUiEventLogger.logFloatyDisplay() {
    setUiElement(PlatformEventGroup.PlayerUIElement.floaty)
        .setPlayerScreen(PlatformEventGroup.PlayerScreen.floaty)
        .setUiEventImpression(PlatformEventGroup.PlayerUIEventImpression.display)
        .log()
}

internal fun PlayerUiEventLogger.logFloatyTap() {
    setUiElement(PlatformEventGroup.PlayerUIElement.floaty)
        .setPlayerScreen(PlatformEventGroup.PlayerScreen.floaty)
        .setUiEventImpression(PlatformEventGroup.PlayerUIEventImpression.tap)
        .log()
}

/**
 * The interaction is added as a typed extra param, so a value such as "left" is sent as
 * "interaction:left".
 */
internal fun PlayerUiEventLogger.logSwipeEvent(interaction: String) {
    setUiElement(PlatformEventGroup.PlayerUIElement.floaty)
        .setPlayerScreen(PlatformEventGroup.PlayerScreen.floaty)
        .setUiEventImpression(PlatformEventGroup.PlayerUIEventImpression.swipe)
        .addExtraParam(ExtraParamName.interaction, interaction)
        .log()
}
