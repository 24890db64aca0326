/*
 * Lazily loads the onboarding config from a packaged raw JSON resource and caches it in this
 * process-wide singleton. The first successful getConfig call parses the resource, starts a
 * user-info-capture fetch outside debug mode and auto flavors, and records the config variant in
 * the profile log. That fetch's callback adds a prompt to the cached config, so an object already
 * returned may still gain the prompt later.
 */
package com.landarix.android.two.ftue

import android.util.Log

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.LoggerManager
import com.landarix.android.two.Flavor
import com.landarix.android.two.ftue.model.FtueConfig
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.userinfocapture.UserInfoCaptureFetcher
import com.landarix.android.two.userinfocapture.UserInfoCaptureModel
import com.landarix.android.vertical.common.util.JsonUtils
import com.landarix.java.utils.Strings

import java.io.IOException

import kotlin.jvm.JvmStatic

/**
 * Provides the FTUE config, read from the packaged default resource on first access.
 */
object FtueConfigFetcher {

    private val LOG_TAG = FtueConfigFetcher::class.java.simpleName

    /**
     * This stays null while parsing fails, so each getConfig call repeats the load, the fetch and
     * the log until one load succeeds.
     */
    private var ftueConfig: FtueConfig? = null

    @JvmStatic
    fun getConfig(): FtueConfig? {
        if (ftueConfig == null) {
            Log.d(LOG_TAG, "getObConfig: reading default")
            loadDefault()
            fetchPrompts()
            // An empty string is logged when no config could be loaded.
            ProfileLogger.setLog(
                ProfileLogger.Attribute.VARIANT_ONBOARDING, ftueConfig?.variant ?: ""
            )
        }
        return ftueConfig
    }

    private fun loadDefault() {
        Log.d(LOG_TAG, "loadDefault")
        try {
            val confStr =
                Strings.convertStreamToString(
                    HoundApplication.getGraph().context.resources.openRawResource(R.raw.two_onboarding_config)
                )
            ftueConfig =
                JsonUtils.getObjectMapper().readValue(confStr, FtueConfig::class.java)
            Log.i(LOG_TAG, "Using packaged default FTUE config")
        } catch (e: IOException) {
            Log.e(LOG_TAG, "loadDefault failed", e)
        }
    }

    private fun fetchPrompts() {
        fetchUserInfoCapture()
    }

    private fun fetchUserInfoCapture() {
        if (!HoundApplication.getGraph().config.isDebugMode && !Flavor.isAnyHoundAutoFlavor) {
            Log.d(LOG_TAG, "fetchUserInfoCapture")
            // The response arrives in a callback, and ftueConfig?. drops the prompt when no config
            // was loaded.
            UserInfoCaptureFetcher().fetch({ response, _ ->
                val model: UserInfoCaptureModel? = response?.model
                if (model != null) {
                    LoggerManager.getDefaultLogger().HoundEvent.userInfoCaptureVariant(
                        model.variant
                    )
                    ftueConfig?.addUserInfoCapture(UserInfoCapture(model))
                } else {
                    Log.e(LOG_TAG, "fetchUserInfoCapture failed:  Response null.")
                }
            })
        }
    }
}
