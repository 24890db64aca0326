/*
 * Supplies PlayerX with the app context, settings, a fixed user-settings file name and a user
 * agent that is rebuilt on every read.
 */
package com.landarix.android.two.playerx

import android.content.Context
import com.landarix.android.two.network.UserAgentBuilder
import com.miderio.playerx.platform.PlatformHost
import com.miderio.playerx.platform.PlatformSettings

class HoundPlayerXHost(
        override val appContext: Context,
        override val settings: PlatformSettings,
        private val userAgent: UserAgentBuilder
) : PlatformHost {

    override val userSettingsFileName = "hound_playerx_user"
    override val externalUserAgent: String?
        get() = userAgent.build()

}
