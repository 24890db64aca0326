package com.miderio.playerx.platform

import android.content.Context

/**
 * A hand-off object to PlayerX that
 * delivers platform specific information to PlayerX for helping configure itself and do
 * platform specific tasks.
 *
 * @property appContext Used to access system resources
 * @property platformSettings provides settings that are platform specific and defines decisions such as which tracks to play over which other tracks in a Lineup
 * @property userSettings a utility to access shared preferences.
 * @property apiUserAgent to be used on all network based http requests
 */
class PlatformConfig(val platformHost: PlatformHost) {
    /**
     * Read through the host on every access, so a host that swaps its context or settings is seen
     * immediately; nothing is cached here.
     */
    val appContext: Context
        get() = platformHost.appContext

    val platformSettings: PlatformSettings
        get() = platformHost.settings

    /**
     * Built once on first use; the underlying preferences file is only opened later, on the first
     * read or write.
     */
    val userSettings: UserSettings by lazy { UserSettings(platformHost) }

    val apiUserAgent: String?
        get() = platformHost.externalUserAgent
}
