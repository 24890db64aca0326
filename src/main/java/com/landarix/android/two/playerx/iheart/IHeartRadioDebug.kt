/*
 * Registers a dev-debug entry for the iHeart live radio integration: a log tag, a description, the
 * live radio monitor and iHeart API classes to debug, and a build gate tied to debug mode.
 */
package com.landarix.android.two.playerx.iheart

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioMonitor
import com.miderio.dogpark.vet.devtools.debug.DevDebug
import com.miderio.playerx.iheartuserreporter.IHeartApi

/**
 * Sets up top-level logs for iHeart Radio integration
 */
object IHeartRadioDebug : DevDebug() {

    override val logTag: String = IHeartRadioDebug::class.java.simpleName

    override val description: String = "Player X Spotify library logs"

    override val debuggableClasses: Set<Class<*>> = setOf(
        IHeartLiveRadioMonitor::class.java,
        IHeartApi::class.java,
    )

    /**
     * A getter, so the config is read at each access rather than once.
     */
    override val isDebuggingAllowedForBuild: Boolean
        get() = HoundApplication.graph.config.isDebugMode

}
