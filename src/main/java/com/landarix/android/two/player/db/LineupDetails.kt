/*
 * Supplies the headline, byline, artwork, source logo and media provider for a lineup built from a
 * Houndify result. Each function receives the result, its identity and the last played index. Only
 * headline, mediaDescriptorToUse and loggingName must be implemented; the others default to null.
 */
package com.landarix.android.two.player.db

import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.playercore.playermgr.MediaProviderDescriptor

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
    ): String? = null

    fun artworkUrl(
        houndifyResult: HoundifyResult,
        identity: ResultIdentity,
        lastPlayedIndex: Int
    ): String? = null

    fun mediaDescriptorToUse(
        playerMgr: TwoPlayerMgr,
        houndifyResult: HoundifyResult,
        identity: ResultIdentity,
        lastPlayedIndex: Int
    ): MediaProviderDescriptor

    fun sourceLogoResourceId(): Int? = null

    val loggingName: String?
}
