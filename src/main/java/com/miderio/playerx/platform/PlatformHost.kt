package com.miderio.playerx.platform

import android.content.Context

/**
 * This defines a contract for the platform app to supply information that PlayerX can use.
 */
interface PlatformHost {
    /**
     * The PlayerX engine needs access to app resources, like strings.xml and Application, mainly to support the use of [SharedPreferences] and Application APIs.
     * In order to prevent PlayerX from having to rely solely on the [MideRioApplication] object we pass
     * this as the context.
     */
    val appContext: Context

    //<editor-fold desc="Additional Exports of experimental host requirements">
    /**
     * PlayerX provides this user agent in any API calls made on behalf of the end user
     */
    val externalUserAgent: String?

    /**
     * A user settings file name
     */
    val userSettingsFileName: String

    /**
     * The platform's settings are under this interface
     */
    val settings: PlatformSettings
    //</editor-fold>
}
