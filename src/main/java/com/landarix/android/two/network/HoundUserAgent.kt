/*
 * Builds the full user agent as a UserAgentBuilder filled with app, user, advertising, device,
 * network, locale and debug fields. It also adds optional entries for a test value, location, and
 * connected and installed apps. The companion's static helpers for device name, network type and
 * country are also called by the other user-agent classes here. Each call reads app config,
 * cross-process config and the player's state afresh, so the result reflects the moment it is
 * built.
 */
package com.landarix.android.two.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.location.LocationServiceSingleton
import com.landarix.android.sdk.util.HoundRequestInfoFactory
import com.landarix.android.two.logging.AppsOnDevice
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.extensions.getMusicProviderEducationCompleted
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.util.LocalizationUtil
import java.util.Locale
import java.util.TimeZone

@SuppressLint("HardwareIds")
class HoundUserAgent {
    fun builder(
        agentContext: Context,
        playerX: HoundPlayerX
    ): UserAgentBuilder {
        val config = HoundApplication.graph.config
        val configInterProc = ConfigInterProc.get()
        val platformConfig = playerX.platformConfig
        // Computed up front from the player's media provider, but only added further down if the
        // skin allows it.
        val connectedApps = getConnectedApps(playerX)
        val builder = UserAgentBuilder()
        builder.put("AppId", config.appId)
        builder.put("AppVersion", HoundRequestInfoFactory.getVersionName(agentContext))
        builder.put("UserId", config.userId)
        builder.put("AdId", config.userAdId)
        builder.put("IsAdOptOut", config.userAdOptOut.toString())
        builder.put("DeviceId", getDeviceId(agentContext))
        builder.put("DeviceName", getDeviceName())
        builder.put("DeviceOSVersion", Build.VERSION.RELEASE)
        builder.put("Network", getNetworkType(agentContext))
        builder.put("Country", getCountryCode(agentContext).uppercase(Locale.US))
        builder.put("Timezone", TimeZone.getDefault().id)
        val lang = LocalizationUtil.locale.language
        builder.put("Lang", lang)
        builder.put("Debug", config.isDebugMode.toString())


        val dpctValue = config.bhDpctTestValue
        // The test value is sent only inside 0..99 inclusive; e.g. 42 adds DPCT=42, while -1 or
        // 100 adds no DPCT key at all.
        if (DPCT_MIN <= dpctValue && dpctValue <= DPCT_MAX) {
            builder.put("DPCT", dpctValue.toString())
        }
        // Only a true/false flag for whether an email is stored goes out, not the address.
        val isEmailCaptured = config.userProvidedEmail != null
        builder.put("EmailCaptured", isEmailCaptured.toString())
        builder.put("UseContactData", configInterProc.isContactSyncEnabled.toString())
        builder.put("LocationPreferenceOn", configInterProc.isLocationEnabled.toString())
        val location = LocationServiceSingleton.getLocationService().location
        // Lat and Lon are both present when the location service has a fix and both absent
        // otherwise.
        if (location != null) {
            builder.put("Lat", location.latitude.toString())
            builder.put("Lon", location.longitude.toString())
        }
        // Connected apps are sent only when the current skin supports the player and the list is
        // non-empty, joined by commas.
        if (HoundApplication.graph2.skinProvider.currentSkin.isPlayerSupported() && !connectedApps.isEmpty()) {
            builder.put("ConnectedApps", connectedApps.joinToString(","))
        }
        if (installedApps.isNotEmpty()) {
            builder.put("InstalledApps", installedApps.joinToString(","))
        }
        builder.put("PlayerActivated", platformConfig.getMusicProviderEducationCompleted().toString())

        return builder
    }

    companion object {
        private const val DPCT_MIN = 0L
        private const val DPCT_MAX = 99L
        private var sDeviceId: String? = null
        private var sDeviceName: String? = null

        /**
         * Returns the held id when set, otherwise reads the platform's ANDROID_ID setting on every
         * call.
         */
        fun getDeviceId(context: Context): String {
            return sDeviceId ?: Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID)
        }

        fun getDeviceName(): String {
            // Without a held name, joins manufacturer and model with a space, e.g. "Acme" and "X1"
            // give "Acme X1".
            return sDeviceName ?: (Build.MANUFACTURER + " " + Build.MODEL)
        }

        fun getNetworkType(context: Context): String {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            var networkCapabilities: NetworkCapabilities? = null
            if (connectivityManager != null) {
                networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            }
            // Cellular is tested before Wi-Fi, so a network with both transports reports CELLULAR.
            // A missing connectivity manager, no active network or neither transport gives
            // UNKNOWN.
            return if (networkCapabilities != null && networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR)
            ) "CELLULAR" else if (networkCapabilities != null && networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI)
            ) "WIFI" else "UNKNOWN"
        }

        /**
         * Returns user's SIM card country code, otherwise returns network country code
         */
        fun getCountryCode(context: Context): String {
            val tm = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Uses the network country when the SIM country is null or empty; callers upper-case
            // whichever is returned.
            return if(tm.simCountryIso.isNullOrEmpty()) tm.networkCountryIso else tm.simCountryIso
        }

        /**
         * A getter, so the installed-app check runs again each time it is read.
         */
        private val installedApps: List<String>
            get() {
                val connectedApps: MutableList<String> = ArrayList()
                if (AppsOnDevice.SPOTIFY.isInstalled()) {
                    connectedApps.add("spotify")
                }
                return connectedApps
            }

        /**
         * Premium subscription yields "spotifyPremium", free tier yields "spotify", and neither
         * yields an empty list.
         */
        private fun getConnectedApps(playerX: HoundPlayerX): List<String> =
            playerX.getSpotifyMediaProvider().spotifyUserReq.run {
                when {
                    isPremiumSubscriber -> listOf("spotifyPremium")
                    isFreemiumSubscriber -> listOf("spotify")
                    else -> emptyList()
                }
            }
    }
}
