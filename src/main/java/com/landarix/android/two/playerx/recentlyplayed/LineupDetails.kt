/*
 * Contract for describing a lineup built from a search result. Given the HoundifyResult, its
 * ResultIdentity and the last played index, an implementer must supply headline text and the
 * provider descriptor to play with. Byline, artwork URL and source logo are optional and default
 * to null.
 */
package com.landarix.android.two.playerx.recentlyplayed

import androidx.annotation.DrawableRes
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.playerx.definitions.provider.ProviderDescriptor

interface LineupDetails {
    fun headline(
        houndifyResult: HoundifyResult,
        identity: ResultIdentity,
        lastPlayedIndex: Int
    ): String

    fun byline(
        houndifyResult: HoundifyResult,
        identity: ResultIdentity,
        lastPlayedIndex: Int
    ): String? {
        return null
    }

    fun artworkUrl(
        houndifyResult: HoundifyResult,
        identity: ResultIdentity,
        lastPlayedIndex: Int
    ): String? {
        return null
    }

    fun mediaDescriptorToUse(
        houndPlayerX: HoundPlayerX,
        houndifyResult: HoundifyResult,
        identity: ResultIdentity,
        lastPlayedIndex: Int
    ): ProviderDescriptor?

    @DrawableRes
    fun sourceLogoResourceId(): Int? {
        return null
    }

    /**
     * Has no default, so every implementer must supply it, though it may be null.
     */
    val loggingName: String?
}
