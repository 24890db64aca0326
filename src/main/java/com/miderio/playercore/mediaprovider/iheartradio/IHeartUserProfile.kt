/*
 * Holds the saved iHeart profile and converts between its JSON text in PlatformConfig and a typed
 * object. The companion reads platformConfig.iHeartUserProfile and parses it with objectMapper in
 * createFrom. It returns null when nothing is saved or parsing fails, and getProfileId then falls
 * back to a fixed default.
 */
package com.miderio.playercore.mediaprovider.iheartradio

import android.util.Log
import com.miderio.android.components.logging.DevLog
import com.miderio.platform.PlatformConfig
import java.util.Date

/**
 * The current user's iHeartRadio profile, read in a typed manner
 * from the JSON value saved in PlatformConfig.
 */
data class IHeartUserProfile (
    val savedTimestamp: Date,
    val profileId: String,
    val sessionId: String
) {

    override fun toString(): String {
        return try {
            "${objectMapper.writeValueAsString(this)}"
        } catch (e: Exception) {
            ""
        }
    }

    companion object {

        /**
         * A four-character string, not a null reference, so getProfileId always returns a non-null
         * String.
         */
        private const val DEFAULT_PROFILE_ID = "null"
        private val LOG_TAG = IHeartUserProfile::class.java.simpleName
        private val devLog = DevLog(LOG_TAG)

        fun getUserProfile(config: PlatformConfig): IHeartUserProfile? {
            return getSavedValueFrom(config)
        }

        fun createFrom(value: String) : IHeartUserProfile? {
            // Parse failures are logged and swallowed, so callers cannot tell malformed JSON from
            // a missing profile.
            return try {
                objectMapper.readValue(value, IHeartUserProfile::class.java)
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error parsing into IHeartUserProfile")
                null
            }
        }

        fun getProfileId(config: PlatformConfig): String {
            val profile = getSavedValueFrom(config)
            return profile?.profileId ?: DEFAULT_PROFILE_ID
        }

        private fun getSavedValueFrom(platformConfig: PlatformConfig): IHeartUserProfile? {
            val savedValue = platformConfig.iHeartUserProfile
            if (savedValue == null) {
                return null
            } else {
                devLog.logD("saved profile found in config")
                return createFrom(savedValue)
            }
        }
    }
}
