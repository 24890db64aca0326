/*
 * Maps an Audacy stream station to playable provider records, accepting only mp3 fulfillments.
 */
package com.landarix.android.two.playerx.radio.audacy

import com.landarix.core.model.streamaudio.StreamAudioLiveStation
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId

fun StreamAudioLiveStation.mediaProviderRecords(): List<MediaProviderRecord> {
    // find keeps only the first mp3 match, so several mp3 fulfillments still yield one record;
    // case is ignored, so "MP3" matches.
    val mp3Fulfillment = fulfillments.find { it.encoding.equals("mp3", ignoreCase = true) }

    return if (mp3Fulfillment != null) {
        listOf(MediaProviderRecord(ProviderId.AudacyRadio, null, mp3Fulfillment.url))
    } else {
        emptyList()
    }
}

/**
 * Uses the same mp3 test as mediaProviderRecords, so it is true exactly when that list is
 * non-empty.
 */
fun StreamAudioLiveStation.isFulfillmentSupported(): Boolean =
    fulfillments.any { it.encoding.equals("mp3", ignoreCase = true) }
