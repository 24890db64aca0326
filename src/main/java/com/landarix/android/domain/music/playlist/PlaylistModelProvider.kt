/*
 * Reads playlist native data out of search results, enriches it with Spotify playlist details and
 * writes the enriched data back. enrichPlaylistViaSpotifyApi drives the flow. It resolves the
 * PlaylistCommandKind, fetches the list or single-playlist data through the getters here and
 * enriches it. It then refreshes an existing binding cache entry, merges the data into the
 * result's "NativeData" node through PlaylistModelProvider, and finally pushes the whole result to
 * convoDirector's ltsResults. The top-level mapper, cache and director come from the application
 * graph and are shared by all calls.
 */
package com.landarix.android.domain.music.playlist

import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.CacheUpdateUtil
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.playerx.playlist.SpotifyPlaylistProvider
import com.landarix.android.two.playerx.playlist.enrich
import com.landarix.android.two.playerx.playlist.enrichWith
import com.landarix.android.two.playerx.playlist.getSpotifyId
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.landarix.core.model.music.playlist.PlaylistNativeData
import com.miderio.dogpark.fetch.PendingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PlaylistModelProvider {

    /**
     * Get node that represents the ListAllPlaylistNativeData model
     */
    fun getUpdatedListAllPlaylistsTerrierNode(
            objectMapper: ObjectMapper,
            data: ListAllPlaylistNativeData?,
            result: HoundCommandResult)
            : ObjectNode? {
        // Returns null and skips the merge when the result has no "NativeData" extra. Otherwise
        // the converted model is handed to CacheUpdateUtil.updateStaleNode together with curItem,
        // and the same curItem object is returned for the caller to store.
        val curItem = result.getExtra("NativeData", ObjectNode::class.java)
        if (curItem != null) {
            val singleModelNode = objectMapper.convertValue(data, ObjectNode::class.java)
            CacheUpdateUtil.updateStaleNode(curItem, singleModelNode)
        }

        return curItem
    }

    /**
     * Get PlaylistNativeData from a HoundifyResult
     */
    fun getSinglePlaylistData(identity: ResultIdentity,
                              searchResult: HoundifyResult
    ): PlaylistNativeData? {
        // Null when the search result holds no command result for identity.
        return searchResult.getResult(identity)
                ?.let {
                    getSinglePlaylistData(identity, it)
                }
    }

    /**
     * Get PlaylistNativeData from a HoundCommandResult context node
     */
    fun getSinglePlaylistData(identity: ResultIdentity,
                              curItem: HoundCommandResult?
    ): PlaylistNativeData? {
        return curItem?.getCachedExtra(
                "NativeData",
                identity,
                PlaylistNativeData::class.java)
    }

    /**
     * Get node that represents the PlaylistNativeData model
     */
    fun getUpdatedSinglePlaylistTerrierNode(
            objectMapper: ObjectMapper,
            data: PlaylistNativeData?,
            result: HoundCommandResult
    ): ObjectNode? {
        val curItem = result.getExtra("NativeData",
                ObjectNode::class.java)
        if (curItem != null) {
            val singleModelNode = objectMapper.convertValue(data, ObjectNode::class.java)
            // Unlike the list variant, this call passes an explicit false as the third argument of
            // updateStaleNode.
            CacheUpdateUtil.updateStaleNode(curItem, singleModelNode, false)
        }
        return curItem
    }
}


private const val LOG_TAG = "PlaylistModelProvider"

/**
 * These values are read from HoundApplication.graph2 when this file's top-level code is first
 * used, so the graph must be set up before any function here runs.
 */
private val convoDirector: ConvoDirector = HoundApplication.graph2.convoDirector
private val objectMapper: ObjectMapper = HoundApplication.graph2.houndifyMapper.objectMapper
private val viewBindingCache: BindingCache = HoundApplication.graph2.bindingCache

fun HoundifyResult.getListAllPlaylistData(identity: ResultIdentity): ListAllPlaylistNativeData? {
    val houndCommandResult = getResult(identity)
    return houndCommandResult?.getListAllPlaylistData(identity)
}

fun HoundCommandResult.getListAllPlaylistData(identity: ResultIdentity): ListAllPlaylistNativeData? {
    return getCachedExtra("NativeData", identity,
            ListAllPlaylistNativeData::class.java)
}

/**
 * Call form of the two extensions above, for callers that pass the result (which may be null)
 * first.
 */
@JvmName("getListAllPlaylistDataOf")
fun getListAllPlaylistData(searchResult: HoundifyResult?, identity: ResultIdentity): ListAllPlaylistNativeData? =
        searchResult?.getListAllPlaylistData(identity)

@JvmName("getListAllPlaylistDataOf")
fun getListAllPlaylistData(curItem: HoundCommandResult?, identity: ResultIdentity): ListAllPlaylistNativeData? =
        curItem?.getListAllPlaylistData(identity)

fun HoundifyResult.getSinglePlaylistData(identity: ResultIdentity): PlaylistNativeData? {
    val houndCommandResult = getResult(identity)
    return houndCommandResult?.getSinglePlaylistData(identity)
}

fun HoundCommandResult.getSinglePlaylistData(identity: ResultIdentity): PlaylistNativeData? {
    // Reads the same "NativeData" extra as the list getter, typed as PlaylistNativeData, so which
    // getter fits depends on the command kind of the result.
    return getCachedExtra("NativeData", identity, PlaylistNativeData::class.java)
}

/**
 * Call form of the extension above, for callers that pass the result (which may be null) first.
 */
@JvmName("getSinglePlaylistDataOf")
fun getSinglePlaylistData(curItem: HoundCommandResult?, identity: ResultIdentity): PlaylistNativeData? =
        curItem?.getSinglePlaylistData(identity)

@Throws(IllegalArgumentException::class)
suspend fun HoundifyResult.enrichPlaylistViaSpotifyApi(identity: ResultIdentity) {
    // The work runs on the Default dispatcher, and the Spotify calls for the list case move to IO.
    // The function returns once the result has been pushed to ltsResults, or when an exception is
    // thrown.
    withContext(Dispatchers.Default) {
        val kind = PlaylistCommandKind.find(identity, this@enrichPlaylistViaSpotifyApi)

        when (kind) {
            PlaylistCommandKind.ListAllPlaylistCommand -> {
                val data = this@enrichPlaylistViaSpotifyApi.getListAllPlaylistData(identity)

                // Fetch from spotify
                withContext(Dispatchers.IO) {
                    // The Boolean from enrichPlaylistInfo is not checked, so a failed fetch still
                    // continues to the next step.
                    data?.enrichPlaylistInfo()
                }

                // Throws when there is no list data or it has no playlists. Only the first
                // playlist is then enriched further by enrich().
                val enrichedData = data?.houndPlaylists?.firstOrNull()
                        ?: throw IllegalArgumentException("Got null playlist data ")

                withContext(Dispatchers.IO) {
                    enrichedData.enrich()
                }

                // The cache entry is replaced only when one already exists for this identity and
                // type; no new entry is added.
                if (viewBindingCache.contains(identity, ListAllPlaylistNativeData::class.java)) {
                    viewBindingCache.update(identity, data, ListAllPlaylistNativeData::class.java)
                }

                // Stores the merged node back into the result; that node is null when the result
                // had no "NativeData" extra.
                this@enrichPlaylistViaSpotifyApi.getResult(identity)?.apply {
                    setExtraField("NativeData",
                            PlaylistModelProvider.getUpdatedListAllPlaylistsTerrierNode(objectMapper, data, this))
                }

            }

            // Play and display commands share one path because both carry a single
            // PlaylistNativeData.
            PlaylistCommandKind.PlayPlaylistCommand, PlaylistCommandKind.DisplayPlaylistCommand -> {
                val data = this@enrichPlaylistViaSpotifyApi.getSinglePlaylistData(identity)
                        ?: throw IllegalArgumentException("Got null playlist data ")

                // Fetch from spotify
                data.houndPlaylist.enrich()

                if (viewBindingCache.contains(identity, PlaylistNativeData::class.java)) {
                    viewBindingCache.update(identity, data, PlaylistNativeData::class.java)
                }

                this@enrichPlaylistViaSpotifyApi.getResult(identity)?.apply {
                    setExtraField("NativeData",
                            PlaylistModelProvider.getUpdatedSinglePlaylistTerrierNode(objectMapper, data, this))
                }
            }

            else -> {
                // Unsupported, and any other kind, throws with the same message as missing data.
                throw IllegalArgumentException("Got null playlist data ")
            }
        }

        // Reached only when no branch threw, so a failed lookup leaves ltsResults untouched.
        convoDirector.ltsResults.update(this@enrichPlaylistViaSpotifyApi)
    }
}

/**
 * Returns true when the Spotify fetch succeeded with data, even if no playlist matched. Returns
 * false on a null list, an error or any other PendingData state.
 */
suspend fun ListAllPlaylistNativeData.enrichPlaylistInfo() =
        when (val pendingData = SpotifyPlaylistProvider.fetchSpotifyUserPlaylists()) {
            is PendingData.Success -> {
                // Keys playlists by Spotify id; with duplicate ids, toMap keeps the last one.
                val spotifyPlaylists = pendingData.data?.map { it.id to it }?.toMap()

                if (spotifyPlaylists != null) {
                    houndPlaylists?.forEach { houndPlaylist ->
                        val spotifyId = houndPlaylist.getSpotifyId()
                        val spotifyPlaylist = spotifyPlaylists[spotifyId]
                        // A playlist with no Spotify id, or with an id missing from the fetched
                        // user playlists, is only logged and left as it was.
                        if (spotifyId != null && spotifyPlaylist != null) {
                            houndPlaylist.enrichWith(spotifyPlaylist)
                        } else
                            Log.e(LOG_TAG, "Unable to enrich HoundPlaylist ${houndPlaylist.id}")
                    }
                    true
                } else {
                    Log.e(LOG_TAG, "NULL data")
                    false
                }
            }

            is PendingData.Error -> {
                Log.e(LOG_TAG, "Error fetching spotify playlists ${pendingData.message}")
                false
            }

            else -> false
        }
