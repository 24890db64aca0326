/*
 * Picks a radio station's stream and the player provider that plays it.
 * preferredMediaProviderRecord chooses the fulfillment, and mediaProviderIdFor maps that stream
 * URL back to a provider id through the fulfillment's encoding, so callers feed the URL from the
 * first into the second.
 */
package com.landarix.android.two.extensions.player

import com.landarix.android.two.playerx.radio.iheart.preferredMediaProviderRecord
import com.landarix.core.model.radio.RadioStation
import com.landarix.core.model.radio.StreamRadioStationFulfillment

/**
 * Stream URL of the station's preferred fulfillment, in the order the iHeartRadio setting gives
 * (HLS or SHOUTcast first, PLS last); null when the station has none of those.
 */
fun RadioStation.preferredRadioStreamUrl(): String? = preferredMediaProviderRecord()?.streamUrl

/**
 * Id of the player media provider that plays the given stream of this station, chosen by the
 * encoding of the fulfillment carrying that URL; null when no HLS, SHOUTcast or PLS fulfillment
 * has it.
 */
fun RadioStation.mediaProviderIdFor(streamUrl: String?): String? {
    // A null stream returns before the fulfillments are searched.
    streamUrl ?: return null
    // The first fulfillment whose URL equals the stream wins; if several share the URL, the later
    // ones' encodings are never looked at.
    val encoding = fulfillments.firstOrNull { it.url == streamUrl }?.encoding
    // For example, an HLS-encoded fulfillment gives "iheartradio_hls".
    return when (encoding) {
        StreamRadioStationFulfillment.STREAM_ENCODING_HLS -> "iheartradio_hls"
        StreamRadioStationFulfillment.STREAM_ENCODING_SHOUTCAST -> "iheartradio_shoutcast"
        StreamRadioStationFulfillment.STREAM_ENCODING_PLS -> "iheartradio_pls"
        else -> null
    }
}
