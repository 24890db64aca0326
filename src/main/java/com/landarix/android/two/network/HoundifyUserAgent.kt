package com.landarix.android.two.network

import android.os.Build

class HoundifyUserAgent {
    /**
     * Minimal agent for Houndify with only the app version and device details.
     */
    fun getBuilder(): UserAgentBuilder {
        val builder = UserAgentBuilder()
        builder.put("AppVersion", "3.11.3")
        builder.put("DeviceName", HoundUserAgent.getDeviceName())
        builder.put("DeviceOSVersion", Build.VERSION.RELEASE)
        return builder
    }
}
