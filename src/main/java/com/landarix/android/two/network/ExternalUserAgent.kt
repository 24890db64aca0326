/*
 * Builds a reduced user agent holding app version, advertising id and opt-out flag, device name,
 * OS version, network type, country, timezone and language. It reuses the static helpers in
 * HoundUserAgent and leaves out user, device and app ids and location.
 */
package com.landarix.android.two.network

import android.content.Context
import android.os.Build
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.sdk.util.HoundRequestInfoFactory
import com.landarix.android.two.util.LocalizationUtil
import java.util.Locale
import java.util.TimeZone

class ExternalUserAgent {
    fun builder(agentContext: Context): UserAgentBuilder {
        val config = HoundApplication.graph.config
        val builder = UserAgentBuilder()
        builder.put("AppVersion", HoundRequestInfoFactory.getVersionName(agentContext))
        builder.put("AdId", config.userAdId)
        builder.put("IsAdOptOut", config.userAdOptOut.toString())
        builder.put("DeviceName", HoundUserAgent.getDeviceName())
        builder.put("DeviceOSVersion", Build.VERSION.RELEASE)
        builder.put("Network", HoundUserAgent.getNetworkType(agentContext))
        // Upper-casing with Locale.US keeps the result independent of the device locale, e.g. "de"
        // becomes "DE".
        builder.put("Country", HoundUserAgent.getCountryCode(agentContext).uppercase(Locale.US))
        builder.put("Timezone", TimeZone.getDefault().id)
        val lang = LocalizationUtil.locale.language
        builder.put("Lang", lang)

        return builder
    }
}
