/*
 * Reacts to player track-info updates by writing the updated track back into the stored search
 * result it came from. The update callback resolves a TrackInfo, takes its ResultIdentity and
 * starts a new thread. That thread fetches the HoundifyResult by uuid and sends it to search or
 * playlist enrichment according to its command kind. Enrichment replaces the result's "NativeData"
 * extra field, and the changed result is then passed to ltsResults.
 */
package com.landarix.android.two.player.listener

import android.util.Log
import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.musicsearch.SearchModelProvider
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.domain.music.util.PlaylistUtil
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.db.ConvoDirectorAsyncBridge
import com.landarix.android.two.player.TrackInfo
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.serviceapi.model.Track

/**
 * A listener that is invoked when a track has been enriched.
 */
class ShTrackUpdateListener : PlayerMgrListener() {
    override fun onTrackInfoUpdated(enrichedTrack: EnrichedTrack?, updatedTrack: Track?) {
        super.onTrackInfoUpdated(enrichedTrack, updatedTrack)
        // A null TrackInfo is logged as a cache miss. When the TrackInfo is found but updatedTrack
        // is null, the update is dropped without a log.
        val trackInfo = TrackInfo.from(enrichedTrack)
        if (trackInfo == null) {
            Log.e(LOG_TAG, "Player SDK updated a track missing from the cache")
        } else if (updatedTrack != null) {
            enrichInBackground(trackInfo, updatedTrack)
        }
    }

    /**
     * Fetches and enriches a [HoundifyResult] with this updated Player SDK [Track].
     */
    private fun enrichInBackground(trackInfo: TrackInfo, updatedTrack: Track) {
        // Without an identity there is no uuid to look up the stored result, so enrichment stops
        // here.
        val identity = trackInfo.resultIdentity ?: run {
            Log.e(LOG_TAG, "Unable to enrich the track because ResultIdentity was null")
            return
        }
        val updateRunnable = fetchResultRunnable(identity, updatedTrack)
        // Each update gets its own thread, so two updates that arrive close together may finish in
        // either order.
        Thread(updateRunnable).start()
    }

    private fun fetchResultRunnable(identity: ResultIdentity, updatedTrack: Track) =
        Runnable {
            // A null result drops the update. ltsResults.update runs after enrich, so it receives
            // the result with its NativeData already replaced.
            ConvoDirectorAsyncBridge.getHoundifyResult(identity.uuid) { houndifyResult ->
                houndifyResult?.let {
                    enrich(identity, it, updatedTrack)
                    HoundApplication.graph2.convoDirector.ltsResults.update(it)
                }
            }
        }

    internal fun enrich(identity: ResultIdentity, houndifyResult: HoundifyResult, updatedTrack: Track) {
        // This result is resolved only to pick the command kind; each enrich method resolves it
        // again for itself.
        val irc = houndifyResult.getResult(identity)
        val kind = MusicCommandKind.find(identity, irc)

        when (kind) {
            // Search, trivia and charts share one music-search model path and playlists use
            // another. Any other kind is logged and the result is left unchanged.
            MusicCommandKind.MusicSearchCommand,
            MusicCommandKind.MusicTriviaCommand,
            MusicCommandKind.MusicChartsCommand ->
                enrichMusicSearchResult(identity, houndifyResult, updatedTrack)
            MusicCommandKind.PlaylistCommand ->
                enrichMusicPlaylistResult(identity, houndifyResult, updatedTrack)
            else -> Log.e(LOG_TAG, "HoundifyResult doesn't seem to be of MusicCommandKind")
        }
    }

    private fun enrichMusicSearchResult(identity: ResultIdentity, houndifyResult: HoundifyResult?, updatedTrack: Track) {
        val result = houndifyResult?.getResult(identity) ?: return

        val mapper = HoundifyMapper.get().objectMapper
        // Without a music search model the method returns early and NativeData keeps its old
        // value.
        val searchMusicSearchBase = getMusicSearchModel(identity, result) ?: return

        // The track is merged into the model first. The model is then turned into a node with the
        // mapper, and that node replaces "NativeData".
        MusicUtil.enrichHoundMusicBaseWithTrack(searchMusicSearchBase, updatedTrack)
        val updatedMusicSearchBaseTerrierNode =
            SearchModelProvider.getUpdatedHoundMusicBaseTerrierNode(mapper, searchMusicSearchBase, result)
        result.setExtraField(
            "NativeData",
            updatedMusicSearchBaseTerrierNode
        )
    }

    private fun enrichMusicPlaylistResult(identity: ResultIdentity, houndifyResult: HoundifyResult?, updatedTrack: Track) {
        val result = houndifyResult?.getResult(identity) ?: return

        // The kind is found from the whole houndifyResult, not from the resolved result. Only
        // display and play commands carry playlist data to update; other kinds are logged at debug
        // level.
        val kind = PlaylistCommandKind.find(identity, houndifyResult)
        when (kind) {
            PlaylistCommandKind.DisplayPlaylistCommand,
            PlaylistCommandKind.PlayPlaylistCommand -> {
                val mapper = HoundifyMapper.get().objectMapper
                // If there is no playlist data, the method returns without touching NativeData.
                val singlePlaylistData = PlaylistModelProvider.getSinglePlaylistData(identity, result) ?: return

                PlaylistUtil.enrichPlaylistWithTrack(singlePlaylistData, updatedTrack)
                result.setExtraField(
                    "NativeData",
                    PlaylistModelProvider.getUpdatedSinglePlaylistTerrierNode(mapper, singlePlaylistData, result)
                )
            }
            else -> Log.d(LOG_TAG, "Unexpected enrichment for playlist command $kind")
        }
    }

    companion object {
        private val LOG_TAG = ShTrackUpdateListener::class.java.simpleName
    }
}
