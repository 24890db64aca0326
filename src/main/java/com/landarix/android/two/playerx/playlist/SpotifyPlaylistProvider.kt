/*
 * Fetches the current user's Spotify playlists, or one playlist by id, through SpotifyApi and
 * wraps the outcome in PendingData, so callers get Success or Error instead of an exception.
 * fetchSpotifyUserPlaylists starts at offset 0, and getUserPlaylistCollection requests pages
 * recursively until the server-reported total is reached. The items of all returned pages are then
 * flattened into one list. An HTTP error with the unauthorized code gets a token-specific message,
 * other failures get a generic one, and each error is logged.
 */
package com.landarix.android.two.playerx.playlist

import android.util.Log
import com.miderio.dogpark.fetch.PendingData
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.spotify.api.SpotifyApi
import com.miderio.playerx.spotify.api.model.Pager
import com.miderio.playerx.spotify.api.model.Playlist
import com.miderio.playerx.spotify.api.model.PlaylistSimple
import retrofit2.HttpException
import kotlin.math.min

object SpotifyPlaylistProvider {

    private val LOG_TAG = SpotifyPlaylistProvider::class.java.simpleName
    private val devLog = DevLog(LOG_TAG)

    /**
     * Cap on each page request, also used as the limit for every follow-up page.
     */
    private const val PLAYLIST_MAX_ITEMS = 50

    suspend fun fetchSpotifyUserPlaylists(): PendingData<List<PlaylistSimple>> {
        devLog.logD("fetchSpotifyUserPlaylists() started")
        try {
            // Since the helper recurses to the last page, this one call gathers every page, and an
            // exception on any page discards the pages already fetched.
            val pagers = getUserPlaylistCollection(0, PLAYLIST_MAX_ITEMS)
            val allSpotifyPlaylistItems = ArrayList<PlaylistSimple>()
            pagers.forEach { pager ->
                val items = pager.items
                allSpotifyPlaylistItems.addAll(items)
            }

            return PendingData.Success(allSpotifyPlaylistItems)
        }
        catch (e: HttpException) {
            var errMsg = "Spotify API error trying to fetch the user playlists"
            if (e.code() == SpotifyApi.UNAUTHORIZED_CODE) errMsg = "Invalid tokens; unable to get spotify user playlists"

            Log.e(LOG_TAG, errMsg, e)
            // The Error carries no data, only the message.
            return PendingData.Error(null, errMsg)
        }
        catch (e: Exception) {
            val errMsg = "Unknown error trying to get Spotify user playlists"
            Log.e(LOG_TAG, errMsg, e)
            return PendingData.Error(null, errMsg)
        }
    }

    private suspend fun getUserPlaylistCollection(offset: Int, limit: Int): List<Pager<PlaylistSimple>> {
        devLog.logD("Fetching User playlists with offset=$offset limit=$limit")
        // Clamps the requested size, so a limit of 80 becomes 50.
        val reqLimit = min(limit, PLAYLIST_MAX_ITEMS)
        val queryParams = mapOf("offset" to offset, "limit" to reqLimit)
        val res = SpotifyApi.getService().getCurrentUserPlaylists(queryParams)

        val spotifyPlaylists = res.items
        val spotifyPlaylistCount = spotifyPlaylists.size
        // Offset of the next page, taken from the server's reported offset: offset 50 with 20
        // items returned gives 70.
        val nextOffset = res.offset + spotifyPlaylistCount
        devLog.logD("getPlaylistCollection() got pager with $spotifyPlaylistCount spotifyPlaylists")

        // With a total of 70 in that example, recursion stops here and only the last page is
        // returned.
        if (nextOffset >= res.total) {
            return listOf(res)
        }

        //else recurse
        return listOf(res) + getUserPlaylistCollection(nextOffset, PLAYLIST_MAX_ITEMS)
    }


    suspend fun fetchPlaylist(playlistId: String): PendingData<Playlist> {
        devLog.logD("fetchPlaylist() started")
        try {
            val playlist: Playlist = SpotifyApi.getService().getPlaylistEntity(playlistId)
            return PendingData.Success(playlist)
        }
        catch (e: HttpException) {
            // Same error handling and messages as fetchSpotifyUserPlaylists.
            var errMsg = "Spotify API error trying to fetch the user playlists"
            if (e.code() == SpotifyApi.UNAUTHORIZED_CODE) errMsg = "Invalid tokens; unable to get spotify user playlists"

            Log.e(LOG_TAG, errMsg, e)
            return PendingData.Error(null, errMsg)
        }
        catch (e: Exception) {
            val errMsg = "Unknown error trying to get Spotify user playlists"
            Log.e(LOG_TAG, errMsg, e)
            return PendingData.Error(null, errMsg)
        }
    }

}
