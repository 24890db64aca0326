/*
 * Keeps one process-wide registry from each ProviderId to its MediaProvider and uses it to pick a
 * playable provider from a priority list. Providers must be registered with
 * assignMediaProviderToId before lookups or picking can return them. Registering the same id again
 * replaces the earlier provider.
 */
package com.miderio.playerx.playback

import android.util.Log
import com.miderio.playerx.definitions.provider.MediaProvider
import com.miderio.playerx.definitions.provider.ProviderId
import java.util.EnumMap

object ProviderMapper {

    private val mediaProviderMap = EnumMap<ProviderId, MediaProvider>(ProviderId::class.java)

    fun assignMediaProviderToId(providerId: ProviderId, mediaProvider: MediaProvider) {
        mediaProviderMap[providerId] = mediaProvider
    }

    fun getPlaybackMediaProvider(id: ProviderId) : MediaProvider? = mediaProviderMap[id]

    fun getProviderIdFor(mediaProvider: MediaProvider?): ProviderId? {
        // Scans all entries in enum order. If one provider sits under several ids, the lowest id
        // wins. Null matches no stored value, so it yields null.
        return mediaProviderMap.filterValues { it == mediaProvider }.keys.firstOrNull()
    }

    val configuredProviders: List<ProviderId>
        get() = mediaProviderMap.keys.toList()

    /**
     * Returns the first listed id whose provider is registered, has a non-null providerUserReq,
     * and passes both login and subscription checks. For the list [A, B], where A needs login
     * while logged out, A is logged and skipped and B is returned if it passes.
     */
    suspend fun pickPlaybackProviderId(priorityList: List<ProviderId>) : ProviderId? {
        priorityList.forEach { providerId ->
            val mediaProvider = mediaProviderMap[providerId]
            mediaProvider?.providerUserReq?.let { req ->
                var loginOk = true
                var subOk = true
                if(req.isLoginRequiredForPlayback && !req.isLoggedIn) {
                    Log.e("ProviderMapper", "Login required but user not logged in for $providerId")
                    loginOk = false
                }
                if(req.isSubscriptionRequiredForPlayback && !req.isSubscribedForPlayback) {
                    Log.e("ProviderMapper", "Subscription req but user not subscribed to: $providerId")
                    subOk = false
                }
                if(loginOk && subOk)
                    return providerId
            }
        }
        return null
    }
}
