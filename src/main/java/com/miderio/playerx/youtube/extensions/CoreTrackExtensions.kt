/*
 * Returns the Youtube record id from a track's provider records, or throws
 * IllegalArgumentException when the records or that entry are absent.
 */
package com.miderio.playerx.youtube.extensions

import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.provider.ProviderId

@Throws(IllegalArgumentException::class)
fun CoreTrack.youtubeId(): String = mediaProviderRecords?.find { it.providerId == ProviderId.Youtube }?.recordId ?: throw IllegalArgumentException("NULL Youtube record - cannot play")
