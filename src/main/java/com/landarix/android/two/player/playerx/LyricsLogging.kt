/*
 * These helpers send lyrics-related player UI events through PlatformUiEventBuilder, each with the
 * page name "player_page" and with the impression type supplied by the caller or fixed to tap.
 */
package com.landarix.android.two.player.playerx

import com.miderio.platform.PlatformLogger
import com.miderio.platform.PlatformUiEventBuilder

fun logLyricsEvent(impression: PlatformLogger.PlatformEventGroup.PlayerUIEventImpression, lyricsType: String?, interaction: String? = null) {
    val builder = PlatformUiEventBuilder()
        .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.lyrics)
        .setPageName("player_page")
        .setUiEventImpression(impression)
        .addExtraParam(PlatformLogger.PlatformEventGroup.ExtraParamName.lyricsType, lyricsType)
    // The interaction parameter is added only when non-null, while lyricsType is always added as
    // given, including null.
    interaction?.let {
        builder.addExtraParam(PlatformLogger.PlatformEventGroup.ExtraParamName.interaction, interaction)
    }
    builder.log()
}

fun logLyricsDoubleTapEvent() {
    PlatformUiEventBuilder()
        .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.playerDoubleTap)
        .setPageName("player_page")
        .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
        .log()
}

fun logLyricsTextSizeChangeEvent(textSize: String?, impression: PlatformLogger.PlatformEventGroup.PlayerUIEventImpression) {
    // Only the exact string "small" selects lyricsSmall; any other value, including null, logs
    // lyricsLarge.
    PlatformUiEventBuilder()
        .setUiElement(
            if (textSize == "small") PlatformLogger.PlatformEventGroup.PlayerUIElement.lyricsSmall
            else PlatformLogger.PlatformEventGroup.PlayerUIElement.lyricsLarge
        )
        .setPageName("player_page")
        .setUiEventImpression(impression)
        .log()
}
