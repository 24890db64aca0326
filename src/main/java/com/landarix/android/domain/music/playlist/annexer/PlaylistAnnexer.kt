/*
 * Turns a resolved playlist command into screen-side model fetch requests and playback, then
 * merges Spotify web API data into the stored result. startAnnexation runs at most once per
 * accepted search result uuid. It picks the command kind and sends an AnnexRequestData through the
 * renderer's screen controls, for the collection or for one playlist. For a single playlist it
 * also starts or prepares playback. handleSpotifyApiModelResponse takes web API data carrying the
 * same kind of identity and finds the HoundifyResult by uuid. It then enriches the native playlist
 * data, writes it to the binding cache, the result's NativeData field and the long-term results,
 * and notifies the interceder's listeners.
 */
package com.landarix.android.domain.music.playlist.annexer

import android.content.Context
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.db.ConvoDirectorAsyncBridge
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.playerx.extensions.hasControllableTracks
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.playlist.enrichWith
import com.landarix.android.two.playerx.playlist.getSpotifyId
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData
import com.landarix.core.model.music.playlist.PlaylistNativeData
import com.miderio.playerx.spotify.api.model.PlaylistSimple

/**
 * Holds no per-request state of its own; one-shot tracking is left to oneTimeSingleton.
 */
class PlaylistAnnexer(
        private val oneTimeSingleton: OneTimeSingleton,
        private val playlistInterceder: PlaylistInterceder,
        private val bindingCache: BindingCache,
        private val convoRenderer: ConvoRenderer,
        private val convoDirector: ConvoDirector
) {
    /**
     * Debug logger under the same tag as the error logs.
     */
    private val devLogCat = DevLogCat(LOG_TAG)

    /**
     * Context is used only to gate the auto-play path, which is skipped when it is null.
     */
    fun startAnnexation(context: Context?, spec: CommandResolver.Spec) {
        // Returns early, with nothing marked as started, when oneTimeSingleton declines this
        // search result uuid.
        if (!oneTimeSingleton.shouldStart(spec.searchResultUuid)) {
            return
        }

        when (getPlaylistCommandKind(spec)) {
            // The casts to ResultIdentity throw ClassCastException if the spec carries another
            // identity type.
            PlaylistCommandKind.ListAllPlaylistCommand -> triggerPlaylistCollectionModelFetch(spec.identity as ResultIdentity)
            // Display and play both fetch the single playlist; whether playback starts is decided
            // inside tryAutoPlay.
            PlaylistCommandKind.DisplayPlaylistCommand, PlaylistCommandKind.PlayPlaylistCommand -> {
                triggerSinglePlaylistModelFetch(spec.identity as ResultIdentity, spec.searchResult)
                tryAutoPlay(context, spec.identity as ResultIdentity, spec.searchResult)
            }
            else -> {
                Log.e(LOG_TAG, "Cannot perform annexation for this. Aborting")
            }
        }

        // Reached for every kind, including the unsupported one, so the uuid is marked started
        // even when nothing was fetched.
        oneTimeSingleton.started(spec.searchResultUuid)
    }

    private fun getPlaylistCommandKind(spec: CommandResolver.Spec) = PlaylistCommandKind.find(spec)

    private fun triggerPlaylistCollectionModelFetch(identity: ResultIdentity) {
        // Without screen controls no request is sent and nothing is logged.
        convoRenderer.screenControls?.also {
            val data = AnnexRequestData(
                    AnnexRequestCode.PLAYLIST_FETCH_COLLECTION,
                    AllPlaylists(identity = identity))
            it.triggerModelFetch(data)
        }
    }

    /**
     * A PLAYLIST_FETCH_SINGLE request goes out only when the native data has a houndPlaylist with
     * a Spotify id; identity must be a CommandIdentity or the cast throws.
     */
    private fun triggerSinglePlaylistModelFetch(identity: ResultIdentity, searchResult: HoundifyResult?) {
        searchResult ?: return

        PlaylistModelProvider.getSinglePlaylistData(identity as CommandIdentity, searchResult)?.houndPlaylist?.let {
            // Logs as well when there are no screen controls to trigger the fetch
            it.getSpotifyId()?.let { spotifyId ->
                val data = AnnexRequestData(
                        AnnexRequestCode.PLAYLIST_FETCH_SINGLE,
                        SinglePlaylist(identity, spotifyId))

                convoRenderer.screenControls?.triggerModelFetch(data)
            } ?: Log.e(LOG_TAG, "Not a Spotify playlist - cannot annex")
        }
    }

    /**
     * Needs a search result, a non-null context and a roster from MusicRoster.of; if any is
     * missing, playback is left alone.
     */
    private fun tryAutoPlay(context: Context?, identity: ResultIdentity, searchResult: HoundifyResult?) {
        searchResult ?: return
        context ?: return

        PlaylistModelProvider.getSinglePlaylistData(identity as CommandIdentity, searchResult)?.also { nativeData ->
            MusicRoster.of(nativeData, identity)?.also { roster ->
                val houndPlayerX = HoundApplication.graph2.houndPlayerX

                // A user-requested auto play starts after the spoken reply; otherwise the roster
                // is only prepared, and only when the player has no controllable tracks, so an
                // existing controllable queue is not touched.
                if (nativeData.isUserRequestedAutoPlay) {
                    houndPlayerX.startPlaybackAfterTts(roster)
                } else if (!houndPlayerX.hasControllableTracks()) {
                    houndPlayerX.prepareForPlayback(roster)
                }
            }
        }
    }

    /**
     * Both branches look up the HoundifyResult asynchronously by uuid and drop the response if
     * none is found; the cast to CommandIdentity throws for other identity types.
     */
    fun handleSpotifyApiModelResponse(apiData: SpotifyApiData) {
        val commandIdentity = apiData.identity as CommandIdentity
        // SpotifyApiData.Playlist does not extend SpotifyApiData, so only the two web API shapes
        // can reach this when.
        when (apiData) {
            is SpotifyApiData.Collection -> ConvoDirectorAsyncBridge.getHoundifyResult(commandIdentity.uuid) { result ->
                result?.also {
                    handleSpotifyCollectionResponse(apiData, commandIdentity, it)
                }
            }
            is SpotifyApiData.APlaylist -> ConvoDirectorAsyncBridge.getHoundifyResult(commandIdentity.uuid) { result ->
                result?.also {
                    handleSpotifyPlaylistResponse(apiData, commandIdentity, it)
                }
            }
        }
    }

    /**
     * Enrichment runs first so the binding cache, the serialized NativeData node, the long-term
     * results and the listeners all see the web data; if no list-all native data is found, none of
     * these steps run.
     */
    private fun handleSpotifyCollectionResponse(collection: SpotifyApiData.Collection, identity: CommandIdentity, houndifyResult: HoundifyResult) {
        devLogCat.logD("Trying to handle spotify playlist collection response")

        // Set web data from SpotifyApi to each HoundPlaylist
        getListAllPlaylistData(houndifyResult, identity)?.also { nativeData ->
            val spotifyWebApiMap = collection.playlists.associateBy { it.id }
            // Each HoundPlaylist is matched by its Spotify id, and associateBy keeps the last
            // playlist for a duplicated id; for example response ids a and b against hound ids a
            // and c enrich a and log c.
            nativeData.houndPlaylists?.forEach { houndPlaylist ->
                val spotifyWebApiPlaylist: PlaylistSimple? = houndPlaylist.getSpotifyId()?.let { spotifyId ->
                    spotifyWebApiMap[spotifyId]
                }

                // A playlist without a Spotify id also lands here and keeps its original data.
                if (spotifyWebApiPlaylist == null) {
                    Log.e(LOG_TAG, "Unable to enrich HoundPlaylist ${houndPlaylist.id}")
                } else {
                    houndPlaylist.enrichWith(spotifyWebApiPlaylist)
                }
            }

            // Update bindingCache with populated data
            bindingCache.update(identity, nativeData, ListAllPlaylistNativeData::class.java)

            // Update houndifyResult's terrier node
            @Suppress("LABEL_NAME_CLASH")
            houndifyResult.getResult(identity)?.also { houndCommandResult ->
                houndCommandResult.setExtraField(
                        "NativeData",
                        PlaylistModelProvider.getUpdatedListAllPlaylistsTerrierNode(HoundifyMapper.get().objectMapper, nativeData, houndCommandResult))
            }

            // Update cached houndifyResult
            convoDirector.ltsResults.update(houndifyResult)

            // Notify interested parties that HoundPlaylists should be updated with web data
            playlistInterceder.listeners.forEach { listener ->
                listener.onCollectionFetched(nativeData.houndPlaylists)
            }
        }
    }

    /**
     * Same steps and order as the collection handler, for one playlist; nothing runs when no
     * single-playlist native data is found, and listeners also receive the identity.
     */
    private fun handleSpotifyPlaylistResponse(apiPlaylist: SpotifyApiData.APlaylist, identity: CommandIdentity, houndifyResult: HoundifyResult) {
        devLogCat.logD("Trying to handle single spotify playlist response")

        // Set web data from SpotifyApi to the HoundPlaylist
        PlaylistModelProvider.getSinglePlaylistData(identity, houndifyResult)?.also { nativeData ->
            nativeData.houndPlaylist.enrichWith(apiPlaylist.playlist)

            // Update bindingCache with populated data
            bindingCache.update(identity, nativeData, PlaylistNativeData::class.java)

            // Update houndifyResult's terrier node
            @Suppress("LABEL_NAME_CLASH")
            houndifyResult.getResult(identity)?.also { houndCommandResult ->
                houndCommandResult.setExtraField(
                        "NativeData",
                        PlaylistModelProvider.getUpdatedSinglePlaylistTerrierNode(HoundifyMapper.get().objectMapper, nativeData, houndCommandResult))
            }

            // Update cached houndifyResult
            convoDirector.ltsResults.update(houndifyResult)

            // Notify interested parties that HoundPlaylist should be updated with web data
            playlistInterceder.listeners.forEach { listener ->
                listener.onPlaylistFetched(nativeData.houndPlaylist, identity)
            }
        }
    }

    companion object {
        /**
         * Tag is the class's simple name, PlaylistAnnexer.
         */
        private val LOG_TAG = PlaylistAnnexer::class.java.simpleName
    }
}
