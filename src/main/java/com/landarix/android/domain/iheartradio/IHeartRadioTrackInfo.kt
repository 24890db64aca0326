/*
 * Carries a resolved track's iHeartRadio station and user session fields and keeps the user
 * profile in the shared PlatformConfig current. tryUpdateProfile reads the stored profile and,
 * when none exists or it is older, saves a new one built from this result's timestamp, profileId
 * and sessionId.
 */
package com.landarix.android.domain.iheartradio

import android.util.Log

import com.landarix.android.two.player.TrackInfo
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.HoundTrack
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.iheartradio.IHeartStationInfo
import com.miderio.playercore.mediaprovider.iheartradio.IHeartUserInfo
import com.miderio.playercore.mediaprovider.iheartradio.IHeartUserProfile
import com.miderio.serviceapi.model.Track

import java.util.Date

class IHeartRadioTrackInfo(houndTrack: HoundTrack,
                           track: Track,
                           resultIdentity: ResultIdentity?,
                           override val stationId: String,
                           override val callSign: String?,
                           override val profileId: String?,
                           override val sessionId: String?) : TrackInfo(houndTrack, track, resultIdentity), IHeartStationInfo, IHeartUserInfo {
    //Private Vars/Accessors
    private val platformConfig: PlatformConfig
        get() = PlatformConfig.getInstance()

    fun tryUpdateProfile() {

        val iHeartUser: IHeartUserProfile? = IHeartUserProfile.Companion.getUserProfile(platformConfig)

        // A new profile is written when none is stored or the stored one predates this result's
        // timestamp; an equal or newer saved timestamp leaves it untouched.
        if (iHeartUser == null) {
            saveIHeartUserInfoToPlatformConfig()
        } else if (iHeartUser.savedTimestamp < resultIdentity?.timestamp) {
            saveIHeartUserInfoToPlatformConfig()
        }

    }

    private fun saveIHeartUserInfoToPlatformConfig() {
        //get data
        val date: Date? = resultIdentity?.timestamp

        // All three values are required; if any is null, the error is logged and the stored
        // profile stays as it was, so tryUpdateProfile can finish without saving.
        if (date != null && profileId != null && sessionId != null) {
            //set data
            val userInfo = IHeartUserProfile(date, profileId, sessionId)
            platformConfig.setIHeartUserProfile(userInfo)
        } else {
            Log.e(LOG_TAG, "A required value is null; Cannot save IHeartUserProfile info")
        }
    }

    companion object {

        private val LOG_TAG = IHeartRadioTrackInfo::class.java.simpleName
    }
}
