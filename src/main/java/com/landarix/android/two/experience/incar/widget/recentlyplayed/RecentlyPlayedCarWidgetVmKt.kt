/*
 * Builds the media tiles for the in-car recently-played widget, either from stored played lineups
 * or from widget manifest entries that each run a search. Both public functions run on
 * Dispatchers.IO and map each input to a tile. Any failure for one item is logged, becomes
 * CarMediaErrorTile and is filtered out, so one bad item never drops the others. Manifest entries
 * are handled concurrently through pMap, and each one goes through createCarPlayMediaTile. The
 * surviving tiles keep the order of their inputs.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed

import android.util.Log

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.music.playlist.enrichPlaylistViaSpotifyApi
import com.landarix.android.two.experience.incar.widget.recentlyplayed.model.MediaTileModel
import com.landarix.android.two.experience.incar.widget.recentlyplayed.model.RecentlyPlayedCarWidget
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarMediaErrorTile
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarMediaTile
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarPlayMediaTile
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.SpotifyConnectTile
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.recentlyplayed.LineupType
import com.landarix.android.two.playerx.recentlyplayed.PlayedLineup
import com.landarix.android.two.playerx.recentlyplayed.toPlayerXRoster
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.adhoc.executeSurrogateSearch
import com.landarix.android.two.search.result.HoundifyResult

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/** Just for parallelized maps */
private suspend fun <A, B> Iterable<A>.pMap(f: suspend (A) -> B): List<B> = supervisorScope {
    // Starts one async child per element and awaits them all, so results keep input order. Both
    // callers catch errors inside f, so awaitAll receives a value from every child.
    map { async { f(it) } }.awaitAll()
}

suspend fun createTilesFromPlayedLineups(
    lineups: List<PlayedLineup>
): List<CarMediaTile> = withContext(Dispatchers.IO) {
    // Lineups are mapped one after another here, unlike the manifest path, which uses pMap.
    lineups.map { lineup ->
        try {
            // A null roster is turned into an exception so it takes the same log-and-drop path as
            // any other failure.
            val roster = lineup.toPlayerXRoster()
                ?: throw IllegalArgumentException("Failed to generate roster from Lineup: ${lineup.lineupIdentifier}")
            CarPlayMediaTile(
                title = lineup.headline,
                roster = roster,
                subTitle = lineup.byline,
                artworkUrl = lineup.artworkUrl,
                sourceLogoResId = lineup.lineupType.sourceLogoResourceId(),
                loggingType = lineup.lineupType.loggingName
            )
        } catch (e: Exception) {
            // Only the exception message is logged, and the lineup then maps to the error tile.
            Log.e(RecentlyPlayedCarWidgetVm.LOG_TAG, "Error generating tile from PlayedLineup:: ${e.message}")
            CarMediaErrorTile
        }
    }.filter { it != CarMediaErrorTile }
}

/**
 * A Spotify entry whose provider is unavailable becomes SpotifyConnectTile without running a
 * search. That tile is not filtered out.
 */
suspend fun createTilesFromManifest(recentlyPlayedCarWidget: RecentlyPlayedCarWidget) : List<CarMediaTile> {
    return withContext(Dispatchers.IO) {
        recentlyPlayedCarWidget.tiles
            .pMap { carWidgetTile ->
            if (carWidgetTile.mediaType == "Spotify" && carWidgetTile.providerAvailable == false) {
                SpotifyConnectTile
            } else {
                try {
                    // Any exception from the search, roster or tile steps becomes
                    // CarMediaErrorTile for this entry only.
                    createCarPlayMediaTile(carWidgetTile)
                } catch (e: Exception) {
                    Log.e(
                        RecentlyPlayedCarWidgetVm.LOG_TAG,
                        "Error generating tile from CarManifest:: ${e.message}"
                    )
                    CarMediaErrorTile
                }
            }
        }.filter { it != CarMediaErrorTile }
    }
}

@Throws(IllegalArgumentException::class)
private suspend fun createCarPlayMediaTile(carWidgetTile: MediaTileModel): CarPlayMediaTile {
    return withContext(Dispatchers.IO) {
        val mediaType = carWidgetTile.mediaType
        val query = carWidgetTile.houndifyQuery
            ?: throw IllegalArgumentException(
                "$mediaType: Query to generate CarPlayMediaTile is null"
            )
        // A missing query or a null search result aborts this tile by throwing. The caller catches
        // the exception.
        val houndifyResult = executeSurrogateSearch(query, "inCar")
            ?: throw IllegalArgumentException("$mediaType: Got a null Houndify result")

        // The search is saved as a ghost search before the lineup type is resolved or any roster
        // is built.
        HoundApplication.graph2.convoDirector.saveGhostSearch(query, houndifyResult)
        // Pairs the result uuid with the current time. This one identity is passed to every later
        // lookup so they all refer to the same result.
        val identity = CommandIdentity(houndifyResult.uuid, Date())
        val lineupType = LineupType.getLineupType(houndifyResult, identity)
            ?: throw IllegalArgumentException("${mediaType}: Got a null Lineup type")

        // Only Spotify playlists are enriched, and this runs before getResult reads the query
        // result.
        if (lineupType == LineupType.MusicSpotifyPlaylist) {
            houndifyResult.enrichPlaylistViaSpotifyApi(identity)
        }

        val houndifyQueryResult = houndifyResult.getResult(identity)
        val roster : PlayerXRoster? = houndifyQueryResult?.toPlayerXRoster(
            type = lineupType,
            identity = identity
        )

        // A roster with an empty playback order is treated the same as a missing roster.
        if (roster == null || roster.lineup.playbackOrder.isEmpty()) {
            throw IllegalArgumentException(
                "Unable to construct a PlayerXRoster from the HoundifyResult uuid=${identity.uuid}"
            )
        }
        // The roster's start index selects which item supplies the headline, byline and artwork.
        val startIndex = roster.attributes.startIndex

        CarPlayMediaTile(
            title = lineupType.headline(houndifyResult, identity, startIndex),
            roster = roster,
            subTitle = lineupType.byline(houndifyResult, identity, startIndex),
            artworkUrl = lineupType.artworkUrl(houndifyResult, identity, startIndex),
            sourceLogoResId = lineupType.sourceLogoResourceId(),
            loggingType = lineupType.loggingName
        )
    }
}
