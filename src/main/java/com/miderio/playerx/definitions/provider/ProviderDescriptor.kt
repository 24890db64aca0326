package com.miderio.playerx.definitions.provider

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Static, resource-based description of a provider used by the UI.
 */
interface ProviderDescriptor {
    /**
     * A unique identifier for this provider.
     */
    val providerId: ProviderId

    /**
     * String resource id for the provider's name, not the text itself.
     */
    @get:StringRes
    val displayName: Int

    /**
     * This is something like:
     * "Connect your Spotify Premium account to play full songs"
     */
    @get:StringRes
    val description: Int

    /**
     * String resource id used when the provider appears in dropdowns.
     */
    @get:StringRes
    val dropdownDisplayName: Int

    /**
     * Do we use color icon for provider?
     */
    @get:DrawableRes
    val iconResourceId: Int

    /**
     * A icon resource to use for this ProviderId inside of UI elements such as Dropdowns,
     * notifications, etc.
     */
    @get:DrawableRes
    val dropdownIconResourceId: Int

    /**
     * You may, or may not, end up with a single, or generic settings icon that you will
     * tint instead???
     * We might need to do both dropdownIconResourceId && settingsIconResourceId
     *
     */
    @get:DrawableRes
    val settingsIconResourceId: Int

    /**
     * A packed ARGB color value rather than a color resource id.
     */
    @get:ColorInt
    val tintColor: Int

    /**
     * Does this provider have synced lyrics?
     */
    val hasLyrics: Boolean

    /**
     *  This indicates that you must login to use it, and have a product of some sort for
     *  playback such as Spotify Premium, or Google Command service
     */
    val isLoginRequired: Boolean
}
