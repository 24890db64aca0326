/*
 * Describes the Audacy radio provider for the player UI. One string resource serves as
 * description, display name and dropdown name, and one drawable serves as the main, dropdown and
 * settings icon. No login is required and lyrics are not offered.
 */
package com.landarix.android.two.playerx.radio.audacy

import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId

class AudacyDescriptor : ProviderDescriptor {
    override val providerId: ProviderId = ProviderId.AudacyRadio
    override val description: Int = R.string.player_source_audacy
    override val displayName: Int = description
    override val dropdownDisplayName: Int = displayName
    override val tintColor: Int = R.color.sh_app_orange
    override val isLoginRequired: Boolean = false
    override val iconResourceId: Int = R.drawable.ic_audacy_logo_icon
    override val dropdownIconResourceId: Int = iconResourceId
    override val settingsIconResourceId: Int = dropdownIconResourceId
    override val hasLyrics = false
}
