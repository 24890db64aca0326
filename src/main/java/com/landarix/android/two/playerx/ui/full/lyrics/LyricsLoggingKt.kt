/*
 * Extension functions that build and send lyrics-related player UI events through a
 * PlayerUiEventLogger builder chain. Each function sets a UI element, the fixed page name
 * "player_page" and an impression, optionally adds extra parameters, and ends with log(), so the
 * event goes out only after every field is set.
 */
@file:JvmName("LyricsLoggingKt")

package com.landarix.android.two.playerx.ui.full.lyrics

import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup
import com.miderio.playerx.ui.logging.PlayerUiEventLogger

/**
 * A null lyricsType is logged as noLyrics, so the lyricsType parameter is always present.
 */
fun PlayerUiEventLogger.logLyricsEvent(
    impression: PlatformEventGroup.PlayerUIEventImpression,
    lyricsType: LyricsLogging.LyricsType?,
    interaction: LyricsLogging.LyricsInteraction? = null
) {
    this
        .setUiElement(PlatformEventGroup.PlayerUIElement.lyrics)
        .setPageName("player_page")
        .setUiEventImpression(impression)
        .addExtraParam(
            extraParam = PlatformEventGroup.ExtraParamName.lyricsType,
            value = (lyricsType ?: LyricsLogging.LyricsType.NO_LYRICS).extraParam
        )
        .apply {
            // The interaction parameter is added only when one is given; apply keeps the chain
            // returning the logger so log() still runs.
            interaction?.let {
                addExtraParam(
                    extraParam = PlatformEventGroup.ExtraParamName.interaction,
                    value = interaction.extraParam
                )
            }
        }
        .log()
}

/**
 * Reports a tap on the playerDoubleTap element, with no extra parameters.
 */
fun PlayerUiEventLogger.logLyricsDoubleTapEvent() {
    this
        .setUiElement(PlatformEventGroup.PlayerUIElement.playerDoubleTap)
        .setPageName("player_page")
        .setUiEventImpression(PlatformEventGroup.PlayerUIEventImpression.tap)
        .log()
}

fun PlayerUiEventLogger.logLyricsTextSizeChangeEvent(
    textSize: LyricsLogging.TextSize?,
    impression: PlatformEventGroup.PlayerUIEventImpression
) {
    this
        .setUiElement(when (textSize) {
            LyricsLogging.TextSize.LARGE -> PlatformEventGroup.PlayerUIElement.lyricsLarge
            LyricsLogging.TextSize.SMALL -> PlatformEventGroup.PlayerUIElement.lyricsSmall
            // A null size is logged the same as LARGE.
            null -> PlatformEventGroup.PlayerUIElement.lyricsLarge
        })
        .setPageName("player_page")
        .setUiEventImpression(impression)
        .log()
}
