/*
 * Builds the query parameter names and fixed values for the live radio stream started report, plus
 * two composite values made of URL-encoded key:value pairs joined by an encoded comma. Both
 * composites are getters, so they are rebuilt on every read and need no call order. Each read of
 * amsParams stamps a fresh millisecond time.
 */
package com.miderio.playerx.iheartuserreporter.liveradio

import android.os.Build
import java.net.URLEncoder

/**
 * Params sent with the live radio stream started report
 */
internal object LiveRadioParams {
    private const val PARAM_DELIMITER = ","

    const val PARAM_LISTENER_ID = "listenerId"
    const val PARAM_AMS = "amsparams"
    const val PARAM_AWPARAMS = "awparams"
    const val PARAM_DIST = "dist"
    const val PARAM_AT = "at"
    const val PARAM_CLIENT_TYPE = "clienttype"
    const val PARAM_DEVICE_NAME = "devicename"
    const val PARAM_DEVICE_ID = "deviceid"
    const val PARAM_STREAM_ID = "streamid"
    const val PARAM_INIT_ID = "init_id"
    const val PARAM_PROFILE_ID = "profileid"
    const val PARAM_CALL_LETTERS = "callletters"
    const val PARAM_INIT_VALUE = "8169"
    const val PARAM_DIST_VALUE = "iheart"
    const val PARAM_AT_VALUE = "0"
    const val PARAM_OS_VERSION = "osversion"
    /**
     * Not const because it is read from the device at runtime; it holds the OS release string, not
     * an API level.
     */
    val androidVersion: String = Build.VERSION.RELEASE
    const val PARAM_IHEARTRADIO_VERSION = "iheartradioversion"
    const val PARAM_IHEARTRADIO_VALUE = "4.1.0"
    const val PARAM_DEVICE_VALUE = "Android"

    // Default played-from value
    const val PARAM_PLAYED_FROM_VALUE = "300"

    enum class Predefined(val key: String, val value: String) {
        TERMINAL_ID("terminalid", "YOUR_TERMINAL_ID"),
        AMS_PLAYER_ID("playerid", "YOUR_PLAYER_ID"),
        HOST_NAME("host", "player.host.example")
    }

    // LP PARAM AMS, amsparams = "playerid:<player id>,skey:" + System.currentTimeMillis(), url encoded
    val amsParams get() = getKvpEncoded(Predefined.AMS_PLAYER_ID.key, Predefined.AMS_PLAYER_ID.value) +
        urlEncode(PARAM_DELIMITER) + getKvpEncoded(AMS_KEY_SKEY, System.currentTimeMillis().toString())

    // LP PARAM AW Params, age and gender are sent without values
    val awParams get() = getKvpEncoded(AW_KEY_AGE, null) + urlEncode(PARAM_DELIMITER) + getKvpEncoded(AW_KEY_GENDER, null)

    const val AW_KEY_AGE = "n"
    const val AW_KEY_GENDER = "g"

    const val AMS_KEY_SKEY = "skey"

    /**
     * Encodes key, separator and value separately and joins them, so a colon becomes %3A and a
     * comma %2C. A null value leaves only the encoded key and separator: key n with null gives
     * "n%3A", so awParams reads "n%3A%2Cg%3A".
     */
    private fun getKvpEncoded(param: String, value: String?, separator: String = ":"): String =
        urlEncode(param) + urlEncode(separator) + value?.let { urlEncode(value) }.orEmpty()

    /**
     * Uses form encoding, so a space becomes "+" rather than "%20".
     */
    private fun urlEncode(s: String): String = URLEncoder.encode(s, "UTF-8")
}
