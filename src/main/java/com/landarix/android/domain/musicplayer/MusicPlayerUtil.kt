/*
 * Static helpers that map a third-party music source to a provider id and check whether an index
 * lies inside a queue.
 */
package com.landarix.android.domain.musicplayer

import com.landarix.core.model.music.MusicThirdParty
import com.miderio.playerx.definitions.provider.ProviderId

import java.util.Locale

class MusicPlayerUtil() {
    companion object {

        @JvmStatic
        fun getProviderId(thirdParty: MusicThirdParty?): ProviderId? {
            if (thirdParty?.name.isNullOrEmpty()) {
                return null
            }

            // The name is lowercased with Locale.US before matching, so "Android" and "ANDROID"
            // both reach the "android" branch, and unknown names give null.
            return when (thirdParty?.name?.toLowerCase(Locale.US)) {
                ProviderId.Youtube.logName -> ProviderId.Youtube
                ProviderId.Spotify.logName -> ProviderId.Spotify
                "android" -> ProviderId.MideRio
                else -> null
            }
        }

        @JvmStatic
        fun trackExistsInPosition(queueSize: Int, trackIndex: Int) : Boolean {
            // Valid indices run from 0 to queueSize - 1, so a size of 3 accepts 0..2 and rejects
            // 3, and a size of 0 or less accepts nothing.
            return trackIndex in 0..queueSize-1
        }

    }
}
