/*
 * Declares one nullable device id that implementers supply.
 */
package com.miderio.playerx.iheartliveradio.reporter

interface IHeartLiveRadioSettings {
    val deviceId: String?
}
