/*
 * Adapts the shared Config to the LoggerConfig interface by reading the matching Config property
 * on each call, with no local copy, so logger checks see Config's current values.
 */
package com.landarix.android.appcommon.logging

import com.landarix.android.appcommon.app.Config
import com.landarix.android.logger.LoggerConfig

class HoundLoggerConfig(private val config: Config) : LoggerConfig {
    override fun isDebugMode(): Boolean {
        return config.isDebugMode
    }

    override fun isHoundAuto(): Boolean {
        return config.isHoundAuto
    }

    override fun isHomeActivityStarted(): Boolean {
        return config.isHomeActivityStarted
    }

    override fun isFirstInteractionLogged(): Boolean {
        return config.isFirstInteractionLogged
    }

    /**
     * Writes straight into Config, so the new flag is seen by any other holder of the same Config.
     */
    override fun setFirstInteractionLogged(isFirstInteractionLogged: Boolean) {
        config.isFirstInteractionLogged = isFirstInteractionLogged
    }

    override fun isOnDiet(): Boolean {
        return config.isOnDiet
    }
}
