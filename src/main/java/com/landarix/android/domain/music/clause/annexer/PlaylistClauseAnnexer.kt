/*
 * Starts the follow-up work for a resolved playlist clause, and later merges the Spotify data that
 * comes back into the stored result. startAnnexation runs once per search result uuid and
 * classifies the command. It then asks the screen controls to fetch either the whole collection or
 * one playlist by its Spotify id, and for single-playlist commands it also plays or prepares a
 * roster. Fetched data comes back through handleSpotifyApiModelResponse, which looks up the stored
 * HoundifyResult asynchronously by uuid and enriches the native playlists. That path then updates
 * the binding cache, the result's "NativeData" field and ltsResults, and notifies the interceder
 * listeners last.
 */
package com.landarix.android.domain.music.clause.annexer

import android.content.Context
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.annexer.AllPlaylists
import com.landarix.android.domain.music.playlist.annexer.SinglePlaylist
import com.landarix.android.domain.music.playlist.annexer.SpotifyApiData
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.db.ConvoDirectorAsyncBridge
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.extensions.hasControllableTracks
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.playlist.enrichWith
import com.landarix.android.two.playerx.playlist.getSpotifyId
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.landarix.core.model.music.playlist.PlaylistNativeData
import com.miderio.playerx.spotify.api.model.Playlist
import com.miderio.playerx.spotify.api.model.PlaylistSimple

/**
 * Holds no per-request state of its own; the once-per-uuid bookkeeping lives in oneTimeSingleton,
 * and fetched models are written to bindingCache and ltsResults.
 */
class PlaylistClauseAnnexer(
    private val oneTimeSingleton: OneTimeSingleton,
    private val playlistInterceder: PlaylistInterceder,
    private val bindingCache: BindingCache,
    private val convoRenderer: ConvoRenderer,
    private val convoDirector: ConvoDirector
) {

    private val devLogCat: DevLogCat = DevLogCat(LOG_TAG)

    /**
     * The whole body is guarded by shouldStart, so a repeated call for the same searchResultUuid
     * does nothing.
     */
    fun startAnnexation(context: Context?, spec: ClauseResolver.Spec) {
        if (oneTimeSingleton.shouldStart(spec.searchResultUuid)) {
            when (getPlaylistCommandKind(spec)) {
                // The identity casts in these branches throw ClassCastException if the spec
                // carries an identity that is not a ResultIdentity.
                PlaylistCommandKind.ListAllPlaylistCommand -> {
                    triggerPlaylistCollectionModelFetch(spec.identity as ResultIdentity)
                }
                // Display and Play take the same path; whether playback actually starts depends on
                // the playlist data's isUserRequestedAutoPlay flag, not on which of these two
                // kinds matched.
                PlaylistCommandKind.DisplayPlaylistCommand,
                PlaylistCommandKind.PlayPlaylistCommand -> {
                    triggerSinglePlaylistModelFetch(
                        spec.identity as ResultIdentity,
                        spec.searchResult
                    )
                    tryAutoPlay(
                        context = context,
                        identity = spec.identity as ResultIdentity,
                        searchResult = spec.searchResult
                    )
                }
                else -> {
                    // Nothing is fetched here, yet started is still recorded below, so this uuid
                    // is not attempted again.
                    Log.e(LOG_TAG, "Cannot perform annexation for this. Aborting")
                }
            }
            // Runs after every branch, including the error branch.
            oneTimeSingleton.started(spec.searchResultUuid)
        }
    }

    private fun getPlaylistCommandKind(spec: ClauseResolver.Spec) = PlaylistCommandKind.find(spec)

    private fun triggerPlaylistCollectionModelFetch(identity: ResultIdentity) {
        val annexRequestData = AnnexRequestData(
            AnnexRequestCode.PLAYLIST_FETCH_COLLECTION,
            AllPlaylists(identity)
        )
        // When screenControls is null the request is dropped without a log.
        convoRenderer.screenControls?.triggerModelFetch(annexRequestData)
    }

    private fun triggerSinglePlaylistModelFetch(
        identity: ResultIdentity,
        searchResult: HoundifyResult?
    ) {
        // Without a search result there is no playlist to read, so this returns silently.
        searchResult ?: return

        val playlistResponse =
            PlaylistModelProvider.getSinglePlaylistData(identity as ClauseIdentity, searchResult)
        // A null playlist model also ends here without logging.
        playlistResponse?.let { singlePlaylistData ->
            val playlist: HoundPlaylist = singlePlaylistData.houndPlaylist
            val spotifyId = playlist.getSpotifyId()
            spotifyId?.let {
                val annexee = SinglePlaylist(identity, it)
                val annexRequestData = AnnexRequestData(
                    AnnexRequestCode.PLAYLIST_FETCH_SINGLE,
                    annexee
                )
                // triggered is true only when screen controls exist; in that case the method
                // returns before the log.
                val triggered = convoRenderer.screenControls?.let {
                    it.triggerModelFetch(annexRequestData)
                    true
                } ?: false
                if (triggered) return
            }
            // Reached both when the playlist has no Spotify id and when screen controls are
            // absent, so the same message covers both cases.
            Log.e(LOG_TAG, "Not a Spotify playlist - cannot annex")
        }
    }

    private fun tryAutoPlay(
        context: Context?,
        identity: ResultIdentity,
        searchResult: HoundifyResult?
    ) {
        // Context is only checked, not passed on; a null context, search result or playlist model
        // skips playback quietly.
        searchResult ?: return
        context ?: return
        val playlistResponse =
            PlaylistModelProvider.getSinglePlaylistData(identity as ClauseIdentity, searchResult) ?: return

        val shouldPlay = playlistResponse.isUserRequestedAutoPlay
        // A null roster means the playlist data could not be turned into something playable, and
        // nothing is done.
        val roster: MusicRoster? = MusicRoster.of(playlistResponse, identity)
        roster?.let {
            val houndPlayerX: HoundPlayerX =
                HoundApplication.graph2.houndPlayerX

            // With autoplay requested, playback starts after TTS; otherwise the roster is only
            // prepared, and only when the player has no controllable tracks, so an existing
            // controllable queue is left in place.
            if (shouldPlay) {
                houndPlayerX.startPlaybackAfterTts(roster)
            } else if (!houndPlayerX.hasControllableTracks()) {
                houndPlayerX.prepareForPlayback(roster)
            }
        }
    }

    /**
     * Entry point for fetched Spotify data. The identity must be a ClauseIdentity or the cast
     * throws. The stored result is fetched asynchronously by uuid, and a null result drops the
     * response.
     */
    fun handleSpotifyApiModelResponse(
        apiData: SpotifyApiData
    ) {
        val identity = apiData.identity as ClauseIdentity

        when (apiData) {
            is SpotifyApiData.Collection -> {
                ConvoDirectorAsyncBridge.getHoundifyResult(
                    uuid = identity.uuid,
                    onFetched = { houndifyResult ->
                        houndifyResult?.let {
                            handleSpotifyCollectionResponse(
                                apiData,
                                identity,
                                houndifyResult
                            )
                        }
                    }
                )
            }
            is SpotifyApiData.APlaylist -> {
                ConvoDirectorAsyncBridge.getHoundifyResult(
                    uuid = identity.uuid,
                    onFetched = { houndifyResult ->
                        houndifyResult?.let {
                            handleSpotifyPlaylistResponse(
                                apiPlaylist = apiData,
                                identity = identity,
                                houndifyResult = houndifyResult
                            )
                        }
                    }
                )
            }
        }
    }

    private fun handleSpotifyCollectionResponse(
        collection: SpotifyApiData.Collection,
        identity: ClauseIdentity,
        houndifyResult: HoundifyResult
    ) {
        devLogCat.logD("Trying to handle spotify playlist collection response")
        // Re-reads the native collection model from the stored result; if it is null, nothing is
        // cached, saved or announced.
        val allPlaylistsResponse =
            getListAllPlaylistData(
                houndifyResult,
                identity
            )
        allPlaylistsResponse?.let {
            // Keys Spotify playlists by id; toMap keeps the last item for a duplicate id, and
            // items with a null id share the null key.
            val spotifyPlaylistsById: Map<String?, PlaylistSimple> =
                collection.playlists.map { item -> item.id to item }.toMap()
            // Enrich the native playlists with the matching Spotify playlists
            allPlaylistsResponse.houndPlaylists?.forEach { houndPlaylist ->

                val spotifyId = houndPlaylist.getSpotifyId()

                val spotifyPlaylist: PlaylistSimple? =
                    spotifyPlaylistsById[spotifyId]

                // The null check on spotifyId stops a native playlist without an id from matching
                // a Spotify item whose id is null. Example: ids "a" and "b" fetched; a native
                // playlist with id "b" is enriched, one with id "c" or no id is logged.
                if (spotifyId != null && spotifyPlaylist != null) {
                    houndPlaylist.enrichWith(spotifyPlaylist)
                } else {
                    Log.e(
                        LOG_TAG,
                        "Unable to enrich HoundPlaylist ${houndPlaylist.id}"
                    )
                }
            }

            // Caches the now-enriched collection model under this identity and its class, so later
            // lookups see the Spotify details.
            bindingCache.update(
                identity,
                allPlaylistsResponse,
                ListAllPlaylistNativeData::class.java
            )

            // Store the updated native data on the command result
            houndifyResult.getResult(identity)?.let { result ->
                result.setExtraField(
                    "NativeData",
                    PlaylistModelProvider.getUpdatedListAllPlaylistsTerrierNode(
                        HoundifyMapper.get().objectMapper,
                        allPlaylistsResponse,
                        result
                    )
                )
            }
            // Persists the HoundifyResult after its NativeData field has been replaced with the
            // serialized enriched model.
            HoundApplication.graph2.convoDirector.ltsResults.update(houndifyResult)

            // Listeners run last, after the cache and stored result already hold the enriched
            // playlists.
            playlistInterceder.listeners.forEach { listener: PlaylistInterceder.Listener ->
                listener.onCollectionFetched(allPlaylistsResponse.houndPlaylists)
            }
        }
    }

    /**
     * Same sequence as the collection path, but for one playlist.
     */
    private fun handleSpotifyPlaylistResponse(
        apiPlaylist: SpotifyApiData.APlaylist,
        identity: ClauseIdentity,
        houndifyResult: HoundifyResult
    ) {
        devLogCat.logD("Trying to handle single spotify playlist response")
        val playListResponse: PlaylistNativeData? =
            PlaylistModelProvider.getSinglePlaylistData(identity, houndifyResult)

        playListResponse?.let {
            val spotifyPlaylist: Playlist = apiPlaylist.playlist
            val nativePlaylist: HoundPlaylist = playListResponse.houndPlaylist

            // No id match is checked here; the playlist is enriched with whatever single playlist
            // the response carries.
            nativePlaylist.enrichWith(spotifyPlaylist)
            bindingCache.update(identity, playListResponse, PlaylistNativeData::class.java)

            // Store the updated native data on the command result
            houndifyResult.getResult(identity)?.let { result ->
                result.setExtraField(
                    "NativeData",
                    PlaylistModelProvider.getUpdatedSinglePlaylistTerrierNode(
                        HoundifyMapper.get().objectMapper,
                        playListResponse,
                        result
                    )
                )
            }
            // Saves the result whose NativeData now reflects the enriched playlist before
            // listeners are told.
            convoDirector.ltsResults.update(houndifyResult)

            playlistInterceder.listeners.forEach { listener: PlaylistInterceder.Listener ->
                listener.onPlaylistFetched(
                    houndPlaylist = playListResponse.houndPlaylist,
                    identity = identity,
                )
            }
        }
    }

    companion object {
        /**
         * One tag is shared by Log calls and DevLogCat.
         */
        private val LOG_TAG =
            PlaylistClauseAnnexer::class.java.simpleName
    }
}
