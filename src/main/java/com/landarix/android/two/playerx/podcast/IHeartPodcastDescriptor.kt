/*
 * Describes the iHeartRadio podcast provider to the player framework. It gives the provider id,
 * string resources for the names and description, drawables for the icons, a tint color, and flags
 * for no login and no lyrics. Display name, dropdown name and description share one string, and
 * all three icons share one drawable.
 */
package com.landarix.android.two.playerx.podcast

import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId

class IHeartPodcastDescriptor: ProviderDescriptor {
    override val providerId: ProviderId =  ProviderId.IHeartRadio_Podcast
    override val displayName = R.string.player_source_iheart_radio
    override val dropdownDisplayName = R.string.player_source_iheart_radio
    override val description = R.string.player_source_iheart_radio

    override val iconResourceId = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo
    override val settingsIconResourceId = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo
    override val dropdownIconResourceId = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo
    override val tintColor = R.color.source_red_01

    override val isLoginRequired = false
    override val hasLyrics = false
}
