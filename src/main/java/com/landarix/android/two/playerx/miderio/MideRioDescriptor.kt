/*
 * Describes the MideRio preview provider to the player with fixed values: its provider id, that it
 * needs no login and has no lyrics, and the string, drawable and color resource ids for its name,
 * description, icons and tint.
 */
package com.landarix.android.two.playerx.miderio

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.landarix.android.R
import com.miderio.playerx.definitions.provider.ProviderDescriptor
import com.miderio.playerx.definitions.provider.ProviderId

/** MideRio provider descriptor */
class MideRioDescriptor : ProviderDescriptor {
    override val providerId = ProviderId.MideRio

    /**
     * Previews play without an account, matching MideRioUserReq.
     */
    override val isLoginRequired = false

    /**
     * The getter returns false on every read, so no value is stored in a backing field.
     */
    override val hasLyrics: Boolean
        get() = false

    @get:StringRes
    override val description = R.string.previews_description

    @get:StringRes
    override val displayName = R.string.previews

    /**
     * This uses the same string resource as displayName, so the dropdown and the main label read
     * alike.
     */
    @get:StringRes
    override val dropdownDisplayName = R.string.previews

    @get:DrawableRes
    override val dropdownIconResourceId = R.drawable.ic_btn_stream_service_drop_down_preview_light

    @get:DrawableRes
    override val iconResourceId = R.drawable.two_ic_30s_preview_alt

    @get:DrawableRes
    override val settingsIconResourceId = R.drawable.ic_settings_preview_connected

    @get:ColorRes
    override val tintColor = R.color.action
}
