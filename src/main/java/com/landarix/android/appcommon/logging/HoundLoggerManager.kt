/*
 * Sets up the LoggerManager singleton and exposes it statically. The constructor creates the
 * singleton from the context, session id and config, then fetches it and attaches a listener to
 * its logger. The companion accessors reach the manager through the application graph's
 * houndLoggerManager, so they need the graph to hold a constructed instance of this class.
 */
package com.landarix.android.appcommon.logging

import android.content.Context
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.logger.LoggerConfig
import com.landarix.android.logger.LoggerManager
import com.landarix.android.two.dev.DevLogCat
import com.miderio.logging.dogpark.vet.logging.LogEvent
import com.miderio.logging.dogpark.vet.logging.LoggerListener

class HoundLoggerManager(context: Context, currentSessionId: Long, config: LoggerConfig) {
    private val loggerManager: LoggerManager

    init {
        // This must run before the getInstance call below, which fetches the instance this step
        // creates.
        LoggerManager.createInstance(context, currentSessionId, config)
        this.loggerManager = LoggerManager.getInstance()
        loggerManager.logger.loggerListener = object : LoggerListener {
            override fun filterLogEvent(event: LogEvent): Boolean {
                HoundApplication.getGraph().config.isDevBuild
                return false
            }
        }


    }

    companion object {
        private val LOG_TAG = HoundLoggerManager::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)

        /**
         * All three accessors resolve through the graph on every read rather than caching a
         * reference.
         */
        @JvmStatic
        val instance: LoggerManager
            get() = HoundApplication.getGraph().houndLoggerManager.loggerManager

        @JvmStatic
        val defaultLogger: Logger
            get() = instance.logger

        @JvmStatic
        val screenLogger: com.landarix.android.logger.nav.ScreenNavigationLogger
            get() = instance.screenLogger
    }
}
