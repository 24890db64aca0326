/*
 * Implements UserAgentProvider by building strings from three injected builders; only the internal
 * one first gets the current app id put under AppNumber on each call.
 */
package com.landarix.android.two.network

import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.android.components.config.UserAgentProvider

class HoundUserAgentProvider(
    private val houndUserAgentBuilder: UserAgentBuilder,
    private val externalUserAgent: UserAgentBuilder,
    private val houndifyUserAgentBuilder: UserAgentBuilder
) : UserAgentProvider {
    override fun getInternalUserAgent(): String = houndUserAgentBuilder.put(
        "AppNumber",
        HoundApplication.graph.config.appId
    ).build()

    override fun getExternalUserAgent(): String = externalUserAgent.build()

    override fun getHoundifyUserAgent(): String = houndifyUserAgentBuilder.build()
}
