/*
 * Describes the iHeartRadio HLS provider to the player through fixed string, color and drawable
 * resource ids. Both name fields reuse the description string, and all three icon fields chain
 * back to one logo, so changing the first value in a chain changes the values after it.
 */
package com.landarix.android.two.playerx.radio.iheart.hls

import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId

class IHeartRadioHlsDescriptor: ProviderDescriptor {
    override val providerId: ProviderId = ProviderId.IHeartRadio_HLS
    override val description: Int = R.string.player_source_iheart_radio
    /**
     * Declaration order matters here, because reading a property declared below it would give 0.
     */
    override val displayName: Int = description
    override val dropdownDisplayName: Int = displayName
    override val hasLyrics: Boolean = false
    override val isLoginRequired: Boolean = false
    override val tintColor: Int = R.color.dodger_blue
    override val iconResourceId: Int = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo
    override val settingsIconResourceId: Int = iconResourceId
    override val dropdownIconResourceId: Int = settingsIconResourceId
}
