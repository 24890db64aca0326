/*
 * Lists apps whose presence on the device is reported, each tied to a display name, an Android
 * package name and the logging metric that reports it. isInstalled checks an entry's package using
 * the application context from HoundApplication.graph. The companion exposes the display names as
 * an array and a reverse lookup from a display name to its entry.
 */
package com.landarix.android.two.logging

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.miderio.android.utils.pkg.Packages

enum class AppsOnDevice(
  val partnerName: String,
  val packageName: String,
  val houndLoggingName: Logger.HoundEventGroup.AppsOnDevice
) {
    // Keep this list at one entry per line to make add/removal simpler.
    //
    //  PARTNER NAME : PACKAGE NAME                   : METRIC ENUM
    APPLE_MUSIC     ( "AppleMusic"  , "com.apple.android.music"      , Logger.HoundEventGroup.AppsOnDevice.applemusicOnDevice) ,
    GOOGLEMAPS      ( "GoogleMaps"  , "com.google.android.apps.maps" , Logger.HoundEventGroup.AppsOnDevice.googlemapsOnDevice) ,
    PANDORA         ( "Pandora"     , "com.pandora.android"          , Logger.HoundEventGroup.AppsOnDevice.pandoraOnDevice) ,
    SH_FREEMIUM     ( "SH Free"     , "com.melodis.midomiMusicIdentifier" , Logger.HoundEventGroup.AppsOnDevice.SHFreeOnDevice) ,
    SH_PREMIUM      ( "SH Paid"     , "com.melodis.midomiMusicIdentifier.freemium" , Logger.HoundEventGroup.AppsOnDevice.SHPaidOnDevice) ,
    SPOTIFY         ( "Spotify"     , "com.spotify.music"            , Logger.HoundEventGroup.AppsOnDevice.spotifyOnDevice) ,
    UBER            ( "Uber"        , "com.ubercab"                  , Logger.HoundEventGroup.AppsOnDevice.uberOnDevice) ,
    WAZE            ( "Waze"        , "com.waze"                     , Logger.HoundEventGroup.AppsOnDevice.wazeOnDevice) ,
    YOUTUBE         ( "YouTube"     , "com.google.android.youtube"   , Logger.HoundEventGroup.AppsOnDevice.youtubeOnDevice) ,
    ;


    /**
     * Uses the app-wide context, so HoundApplication.graph must be set up before this is called.
     */
    fun isInstalled(): Boolean {
        val context = HoundApplication.graph.context
        return Packages.isPackageInstalled(context, this.packageName)
    }

    companion object {

        /**
         * Names come out in declaration order; values() is called again for each index and returns
         * a fresh array each time, so every read builds a new array.
         */
        @JvmStatic
        val appNames: Array<String>
            get() = Array (values().size) { i -> values()[i].partnerName }

        /**
         * Returns the first entry whose partnerName equals value exactly, with case mattering, or
         * null when none matches; for example "Waze" gives WAZE and "waze" gives null.
         */
        @JvmStatic
        fun fromAppName(value: String)
                = values().find { it.partnerName == value }

    }
}
