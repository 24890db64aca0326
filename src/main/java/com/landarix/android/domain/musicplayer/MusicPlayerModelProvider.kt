/*
 * Reads the cached music player response for a command identity, either from a whole search result
 * or from an already selected command result, and both overloads return null when their input is
 * null or nothing is cached.
 */
package com.landarix.android.domain.musicplayer

import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.musicplayer.MusicPlayerResponse

/**
 * Util class to grab the MusicPlayerResponse from either the
 * HoundifyResult or the HoundCommandResult
 */

class MusicPlayerModelProvider {

    companion object {

        @JvmStatic
        fun getMusicPlayerResponse(identity: CommandIdentity,
                                   searchResult: HoundifyResult?): MusicPlayerResponse? {
            // Looks up the command result for this identity first, then reuses the other overload
            // so both paths read the cache the same way.
            val houndCommandResult = searchResult?.getResult(identity)
            return getMusicPlayerResponse(identity, houndCommandResult)
        }

        @JvmStatic
        fun getMusicPlayerResponse(identity: CommandIdentity,
                                   houndCommandResult: HoundCommandResult?): MusicPlayerResponse? {
            return houndCommandResult?.getCachedExtra("NativeData", identity, MusicPlayerResponse::class.java)
        }


    }
}
