/*
 * Immutable UI state snapshots for the full player screen. Each subtype of the sealed class covers
 * one area of the screen: the header's text and artwork, the playback controls with their
 * progress, or whether a panel is visible. Consumers can match on the subtype exhaustively.
 */
package com.landarix.android.two.playerx.ui.full

import android.text.Spannable

import androidx.annotation.DrawableRes

import com.miderio.playerx.definitions.CoreTrack

sealed class HoundFullPlayerUi {
    data class HeaderInfo(
            val coreTrack: CoreTrack,
            val title: String?,
            val subtitle: Spannable?, // TODO Make this a string? If it needs to be a spannable, it needs to update.
            val artworkUrl: String? = null,
            val playlistName: String? = null
    ) : HoundFullPlayerUi()

    /**
     * The progress is carried both as an Int, defaulting to 0, and as optional display text, so a
     * renderer can use either form.
     */
    data class ControlInfo(
            val coreTrack: CoreTrack,
            val playbackProviderClickable: Boolean,
            @DrawableRes val playbackProviderIcon: Int,
            val playbackProgressInt: Int = 0,
            val playbackProgressStr: String? = null
    ) : HoundFullPlayerUi()

    /**
     * This is the only subtype whose track may be null, so a panel state can exist with no track
     * attached.
     */
    data class PanelInfo(
            val isVisible: Boolean,
            val coreTrack: CoreTrack?
    ) : HoundFullPlayerUi()
}
