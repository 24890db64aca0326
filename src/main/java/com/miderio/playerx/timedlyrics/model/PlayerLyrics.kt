/*
 * Describes the lyrics that are available as static text, a web URL or aligned lyrics, plus live
 * offsets for each provider, and derives presence checks from those properties.
 */
package com.miderio.playerx.timedlyrics.model

import com.miderio.playerx.definitions.provider.ProviderId

interface PlayerLyrics {

    val staticLyrics: String?
    val webLyricsUrl: String?
    val alignedLyrics: AlignedLyrics?
    val providerLiveLyricsOffsets: List<LiveLyricsOffset>

    fun getLiveLyricsOffsetMillis(providerId: ProviderId): Long? {
        // Compares by reference identity, so an equal but distinct ProviderId instance is not
        // matched, and returns the first match or null.
        return providerLiveLyricsOffsets.firstOrNull { it.providerId === providerId }?.offsetMillis
    }

    fun hasStaticLyrics(): Boolean {
        return !staticLyrics.isNullOrEmpty()
    }

    fun hasWebLyrics(): Boolean {
        return !webLyricsUrl.isNullOrEmpty()
    }

    fun hasAlignedLyrics(): Boolean {
        return alignedLyrics != null
    }

    fun hasLyrics(): Boolean {
        return hasWebLyrics() || hasStaticLyrics() || hasAlignedLyrics()
    }
}
