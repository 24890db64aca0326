/*
 * Builds a minimal user agent with app version, device name and OS version, taking the application
 * instance instead of a passed Context.
 */
package com.landarix.android.two.network

import android.os.Build
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.sdk.util.HoundRequestInfoFactory

class HoundifyUserAgent {
    fun getBuilder(): UserAgentBuilder {
        val builder = UserAgentBuilder()
        builder.put("AppVersion", HoundRequestInfoFactory.getVersionName(HoundApplication.instance))
        builder.put("DeviceName", HoundUserAgent.getDeviceName())
        builder.put("DeviceOSVersion", Build.VERSION.RELEASE)
        return builder
    }
}
