/*
 * Declares a station call sign and station id, both non-null, that implementers supply.
 */
package com.miderio.playerx.iheartliveradio.reporter

interface LiveRadioRoyaltyInfo {
    val callSign: String
    val stationId: String
}
