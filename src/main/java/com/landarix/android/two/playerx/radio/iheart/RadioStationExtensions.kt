/*
 * Turns a radio station's fulfillments into playback records for the HLS, Shoutcast and PLS
 * providers. Each getter picks the first fulfillment with its encoding and wraps that URL in a
 * record. preferredMediaProviderRecord returns a single record, and mediaProviderRecords returns
 * an ordered fallback list. Both read the HLS preference from the app graph config on each call,
 * and both put PLS last.
 */
package com.landarix.android.two.playerx.radio.iheart

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.core.model.radio.RadioStation
import com.landarix.core.model.radio.StreamRadioStationFulfillment
import com.miderio.playerx.definitions.provider.MediaProviderRecord
import com.miderio.playerx.definitions.provider.ProviderId

/**
 * Returns the first record found in the configured order, or null when the station has none of the
 * three encodings. For example, with HLS preferred and only Shoutcast and PLS present, the HLS
 * lookup yields null and the Shoutcast record is returned.
 */
fun RadioStation.preferredMediaProviderRecord(): MediaProviderRecord? {
    return when(HoundApplication.getGraph().config.isIHeartRadioHlsPreferred) {
        true -> {
            // prioritize HLS
            getHlsRecord() ?: getShoutcastRecord() ?: getPlsRecord()
        }
        else -> {
            // prioritize Shoutcast
            getShoutcastRecord() ?: getHlsRecord() ?: getPlsRecord()
        }
    }
}

/**
 * Builds at most three records, one per encoding. A station with only PLS yields a one-element
 * list, and a station with none yields an empty list.
 */
fun RadioStation.mediaProviderRecords(): List<MediaProviderRecord> {
    val recordList = mutableListOf<MediaProviderRecord>()

    val hlsRecord: MediaProviderRecord? = getHlsRecord()
    val shoutcastRecord: MediaProviderRecord? = getShoutcastRecord()
    val plsRecord: MediaProviderRecord? = getPlsRecord()

    // The config is read only when both streams exist, because otherwise there is no order to
    // choose.
    if (hlsRecord != null && shoutcastRecord != null) {
        // prioritize HLS over Shoutcast if config is set
        if (HoundApplication.getGraph().config.isIHeartRadioHlsPreferred) {
            recordList.add(hlsRecord)
            recordList.add(shoutcastRecord)
        } else {
            recordList.add(shoutcastRecord)
            recordList.add(hlsRecord)
        }
    } else if (hlsRecord != null) {
        recordList.add(hlsRecord)
    } else if (shoutcastRecord != null) {
        recordList.add(shoutcastRecord)
    }

    // Always add PLS at the end of the list as a fallback
    if (plsRecord != null) {
        recordList.add(plsRecord)
    }

    return recordList
}

fun RadioStation.getHlsRecord(): MediaProviderRecord? {
    // Only the first matching fulfillment is used, so a second fulfillment with the same encoding
    // is ignored.
    val fulfillment = fulfillments.firstOrNull { it.encoding.equals(StreamRadioStationFulfillment.STREAM_ENCODING_HLS) }
    return fulfillment?.let {
        MediaProviderRecord(ProviderId.IHeartRadio_HLS, null, it.url)
    }
}

fun RadioStation.getShoutcastRecord(): MediaProviderRecord? {
    val fulfillment = fulfillments.firstOrNull { it.encoding.equals(StreamRadioStationFulfillment.STREAM_ENCODING_SHOUTCAST) }
    return fulfillment?.let {
        MediaProviderRecord(ProviderId.IHeartRadio_Shoutcast, null, it.url)
    }
}

fun RadioStation.getPlsRecord(): MediaProviderRecord? {
    val fulfillment = fulfillments.firstOrNull { it.encoding.equals(StreamRadioStationFulfillment.STREAM_ENCODING_PLS) }
    return fulfillment?.let {
        MediaProviderRecord(ProviderId.IHeartRadio_PLS, null, it.url)
    }
}
