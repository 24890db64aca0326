/*
 * Stateless helpers for live radio. One turns parsed track metadata into display data for the
 * source track. The other appends a fixed list of listener, device and station query parameters to
 * a stream URL.
 */
@file:JvmName("IHeartRadioUtilKt")

package com.miderio.playerx.iheartliveradio

import android.net.Uri
import android.util.Log
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.iheartuserreporter.liveradio.LiveRadioParams
import com.miderio.playerx.playback.nowplaying.DynamicDisplayData

/**
 * Factory method for DynamicDisplayData prevents the need for a concrete type implementing CoreTrack
 */
fun createDynamicDisplayData(sourceTrack: CoreTrack, metadata: LiveRadioMetadata.TrackData)
        : DynamicDisplayData? = metadata.title?.let {
    // Reached only with a non-null title; the artist and artwork URL pass through as they are.
    DynamicDisplayData(sourceTrack, it, metadata.artist, metadata.amgArtworkURL)
} ?: run {
    // A missing title gives null display data, not a fallback, so callers must handle null.
    Log.e("IHeartRadioUtil", "Expected track metadata, but likely failed parsing")
    null
}

fun getParameterizedStreamingUrl(streamUrl: String, streamId: String, profileId: String,
                                 callLetters: String, deviceId: String?): String
        = Uri.parse(streamUrl).buildUpon().apply {
    // The same deviceId feeds both listenerId and deviceid, and these parameters are added, in
    // this order, after any query already in streamUrl.
    appendQueryParameter("listenerId", deviceId)
    appendQueryParameter("amsparams", LiveRadioParams.amsParams)
    appendQueryParameter("iheartradioversion", "4.1.0") // TODO: Don't hardcode?
    appendQueryParameter("deviceid", deviceId)
    appendQueryParameter("clienttype", "Android")
    appendQueryParameter("osversion", LiveRadioParams.androidVersion)
    appendQueryParameter("devicename", "Android")
    appendQueryParameter("callletters", callLetters)
    appendQueryParameter("streamid", streamId)
    appendQueryParameter(LiveRadioParams.Predefined.TERMINAL_ID.key, LiveRadioParams.Predefined.TERMINAL_ID.value)
    appendQueryParameter("init_id", "8169")
    appendQueryParameter("profileid", profileId)
    appendQueryParameter("at", "0")
    appendQueryParameter("awparams", LiveRadioParams.awParams)
    appendQueryParameter(LiveRadioParams.Predefined.HOST_NAME.key, LiveRadioParams.Predefined.HOST_NAME.value)
    appendQueryParameter("dist", "iheart")
}.build().toString()
