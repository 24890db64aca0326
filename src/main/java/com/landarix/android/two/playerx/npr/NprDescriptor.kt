/*
 * Describes the NPR provider to the player through fixed values: no login, no lyrics, and string,
 * drawable and color resource ids.
 */
package com.landarix.android.two.playerx.npr

import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId

class NprDescriptor : ProviderDescriptor {

    override val providerId: ProviderId
        get() = ProviderId.Npr
    override val isLoginRequired: Boolean
        get() = false
    override val displayName: Int
        get() = R.string.npr
    /**
     * Reuses displayName, so changing R.string.npr changes the dropdown label too.
     */
    override val dropdownDisplayName: Int
        get() = displayName
    override val description: Int
        get() = R.string.npr_description
    override val iconResourceId: Int
        get() = R.drawable.ic_provider_npr
    override val settingsIconResourceId: Int
        get() = iconResourceId
    /**
     * Chains through settingsIconResourceId to iconResourceId, so all three icons resolve to
     * ic_provider_npr.
     */
    override val dropdownIconResourceId: Int
        get() = settingsIconResourceId
    override val hasLyrics: Boolean
        get() = false
    override val tintColor: Int
        get() = R.color.action

}
