/*
 * Keeps the iHeart user profile in the PlayerX platform config. Reads return whatever profile the
 * config holds. Writes go through tryUpdateProfile, which needs a non-null identity and replaces
 * the saved profile only when none exists or its timestamp is older than the identity's. The
 * private save step stamps the new profile with the identity timestamp and stores it only when
 * both the profile and session ids are present.
 */
package com.landarix.android.two.playerx.iheart

import android.util.Log
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.radio.IHeartUserData
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.iheartuserreporter.user.IHeartUserProfile
import com.miderio.playerx.iheartuserreporter.user.iHeartUserProfile
import com.miderio.playerx.platform.PlatformConfig

object IHeartUserStore {

    private val LOG_TAG = IHeartUserStore::class.java.simpleName
    private val devLog = DevLog(LOG_TAG)

    fun getUserProfile(platformConfig: PlatformConfig): IHeartUserProfile? {
        return platformConfig.iHeartUserProfile
    }

    /**
     * Saves the iHeart user profile details to the platform config when none is saved yet
     * or the saved one is older than the given identity
     */
    fun tryUpdateProfile(
        platformConfig: PlatformConfig,
        userData: IHeartUserData,
        identity: ResultIdentity?
    ) {
        val config = platformConfig

        if (identity == null) {
            Log.e(LOG_TAG, "Cannot save the iHeart user profile info with NULL identity")
            return
        }

        val currentProfile = config.iHeartUserProfile

        // Equal timestamps keep the saved profile: a profile saved at 100 is replaced by an
        // identity at 101 but not by one at 100.
        if (currentProfile == null) {
            devLog.logD("no saved iHeart user profile; save it")
            saveIHeartUserInfoToPlatformConfig(config, userData, identity)
        } else if (currentProfile.savedTimestamp < identity.timestamp) {
            devLog.logD("saved iHeart profile info out of date; update it")
            saveIHeartUserInfoToPlatformConfig(config, userData, identity)
        }
    }

    private fun saveIHeartUserInfoToPlatformConfig(
        platformConfig: PlatformConfig, userData: IHeartUserData, identity: ResultIdentity
    ) {
        val timeStamp = identity.timestamp
        val profileId = userData.profileId
        val sessionId = userData.sessionId

        // A missing id leaves any existing profile in place, even when tryUpdateProfile judged it
        // out of date.
        if (profileId != null && sessionId != null) {
            // Saving current profile info to the PlayerX platform config
            platformConfig.iHeartUserProfile = IHeartUserProfile(
                savedTimestamp = timeStamp, profileId = profileId, sessionId = sessionId
            )
        } else {
            Log.e(LOG_TAG, "A required value is null; Cannot save IHeartUserProfile info")
        }
    }


}
