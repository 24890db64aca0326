/*
 * Describes Spotify to the player with fixed values: it needs login and has lyrics. It also
 * supplies the resource ids for its name, description, icons and tint color.
 */
package com.landarix.android.two.playerx.spotify

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId

/** Spotify provider descriptor */
class SpotifyDescriptor : ProviderDescriptor {
    override val isLoginRequired = true

    override val hasLyrics = true

    override val providerId = ProviderId.Spotify

    @StringRes
    override val displayName = R.string.spotify

    /**
     * Declared after displayName, so it copies the value already set there. Changing displayName
     * changes both labels.
     */
    @StringRes
    override val dropdownDisplayName = displayName

    @StringRes
    override val description = R.string.spotify_description

    @DrawableRes
    override val iconResourceId = R.drawable.two_ic_btn_stream_spotify

    @DrawableRes
    override val settingsIconResourceId = R.drawable.ic_spotify_black

    @DrawableRes
    override val dropdownIconResourceId = R.drawable.ic_btn_stream_service_drop_down_spotify_light

    @ColorRes
    override val tintColor = R.color.spotify_color
}
