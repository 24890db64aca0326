/*
 * Supplies fixed provider metadata for Shoutcast radio playback: its id, string, drawable and
 * color resource ids, and flags saying it has no lyrics and needs no login.
 */
package com.landarix.android.two.playerx.radio.iheart.shoutcast

import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId

/** The IHeartRadio_Shoutcast product defined as HoundPlayerX provider. */
class IHeartRadioShoutcastDescriptor : ProviderDescriptor {
    override val providerId: ProviderId = ProviderId.IHeartRadio_Shoutcast
    override val description: Int = R.string.player_source_iheart_radio
    /**
     * The display and dropdown names reuse the description string, and lines below reuse the main
     * icon, so changing one of those values changes its copies too.
     */
    override val displayName: Int = description
    override val dropdownDisplayName: Int = displayName
    override val hasLyrics: Boolean = false
    override val iconResourceId: Int = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo
    override val settingsIconResourceId: Int = iconResourceId
    override val dropdownIconResourceId: Int = iconResourceId
    override val isLoginRequired: Boolean = false
    override val tintColor: Int = R.color.dodger_blue
}
