/*
 * Describes Youtube as a playback provider with fixed resource ids and flags: names, description,
 * icons and tint come from app resources, and it needs no login and has no lyrics.
 */
package com.landarix.android.two.playerx.youtube

import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId

class YoutubeDescriptor : ProviderDescriptor {
    override val providerId = ProviderId.Youtube
    override val displayName = R.string.youtube
    /**
     * The same string resource serves as both the display name and the dropdown name.
     */
    override val dropdownDisplayName = R.string.youtube
    override val description = R.string.youtube_description
    override val iconResourceId = R.drawable.two_ic_youtube_icon_alt
    override val settingsIconResourceId = R.drawable.ic_settings_youtube_connected
    override val dropdownIconResourceId = R.drawable.ic_btn_stream_service_drop_down_youtube_light
    override val tintColor = R.color.source_red_01
    override val isLoginRequired = false
    override val hasLyrics = false
}
