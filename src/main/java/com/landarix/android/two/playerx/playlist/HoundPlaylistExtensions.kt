/*
 * Extension functions that fill a backend HoundPlaylist, in place, with data from the Spotify API.
 * enrich() derives the Spotify id from the playlist id and fetches the Playlist through
 * SpotifyPlaylistProvider. It then hands the Playlist to enrichWith, which copies the name, first
 * image and track count, and builds or replaces the track list. enrichWith then matches each
 * Spotify item to a HoundTrack by lowercased, trimmed title and passes that pair to
 * HoundTrack.enrichWith. Both playlist overloads start with require, so a mismatched source throws
 * IllegalArgumentException before anything changes.
 */
package com.landarix.android.two.playerx.playlist

import android.util.Log
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.model.music.MusicThirdParty
import com.landarix.core.model.music.MusicThirdPartyId
import com.landarix.core.model.music.playlist.HoundPlaylist
import com.miderio.dogpark.fetch.PendingData
import com.miderio.playerx.spotify.api.model.Playlist
import com.miderio.playerx.spotify.api.model.PlaylistSimple
import com.miderio.playerx.spotify.api.model.PlaylistTrack

private const val LOG_TAG = "HoundPlaylistExtensions"

val HoundPlaylist.spotifyId: String?
    get() {
        // The id must split on spaces into exactly two parts, and the second part is returned. For
        // example, "a b" gives "b" when musicService is named spotify in any letter case.
        val result = id.split(" ")

        return when {
            // An id with no space, or with two or more spaces, gives null here.
            result.size != 2 -> {
                Log.e(LOG_TAG, "Violated identifier format assumption")
                null
            }
            musicService.name.equals("spotify", ignoreCase = true) -> {
                result[1]
            }
            else -> {
                Log.e(LOG_TAG, "Only support Spotify playlists atm")
                null
            }
        }
    }

/**
 * Enrich the [HoundPlaylist], from the backend, with data from [PlaylistSimple] obtained
 * directly from the Spotify API.
 *
 * @param source the data from the Spotify API
 */
@Suppress("ComplexMethod")
fun HoundPlaylist.enrichWith(source: PlaylistSimple) {
    // Is this really the same Item
    require(spotifyId == source.id)

    source.name?.let { playlistName = it }
    source.images?.firstOrNull()?.let { imageUrl = it.url }

    // track count
    val spotifyTrackCount = source.tracks?.total ?: -1
    if (spotifyTrackCount == -1) {
        Log.e(LOG_TAG, "fetched playlist from Spotify did not have total track count")
    } else if (spotifyTrackCount != totalTrackCount) {
        Log.w(
            LOG_TAG, "Count mismatch between Hound + Spotify playlist=${source.name}"
        )
        Log.d(
            LOG_TAG, "Update track count to match Spotify playlist=${source.id}" +
                    "spotify count=$spotifyTrackCount, Houndify count=${totalTrackCount}"
        )
        // When the two counts differ, Spotify's count replaces the backend count.
        totalTrackCount = spotifyTrackCount
    }
}

fun HoundPlaylist.enrichWith(source: Playlist) {
    // Is this really the same Item
    require(spotifyId == source.id)

    source.name?.let { playlistName = it }
    source.images?.firstOrNull()?.let { imageUrl = it.url }

    // track count
    val spotifyTrackCount = source.tracks?.total ?: -1
    if (spotifyTrackCount == -1) {
        Log.e(LOG_TAG, "fetched Spotify playlist did not have total track count")
        // Returning here leaves the existing track list untouched.
        return
    } else if (spotifyTrackCount != totalTrackCount) {
        Log.w(
            LOG_TAG, "Count mismatch between Hound + Spotify playlist=${source.name}"
        )
        Log.d(
            LOG_TAG, "Update track count to match Spotify playlist=${source.id}" +
                    "spotify count=$spotifyTrackCount, Houndify count=${totalTrackCount}"
        )
        totalTrackCount = spotifyTrackCount
    }

    val existingTracks = tracks
    if (existingTracks.isNullOrEmpty()) {
        Log.d(
            LOG_TAG, "Need to create new tracks since none exist for $playlistName"
        )
        // With no tracks, one HoundTrack is created per Spotify item, with its id and name. A
        // missing id gets the placeholder string.
        tracks = source.tracks?.items?.map { pl ->
            HoundTrack().apply {
                trackID = pl.track?.id ?: "missingSpotifyId"
                trackName = pl.track?.name
            }
        }
    } else if (tracks.size != spotifyTrackCount) {
        Log.d(
            LOG_TAG,
            "Existing HoundTracks don't match fetched from Spotify. Replace existing"
        )
        // When the count differs from Spotify's, the list is rebuilt, but these tracks get only
        // trackID, not trackName.
        tracks = source.tracks?.items?.map { pl ->
            HoundTrack().apply {
                trackID = pl.track?.id ?: "missingSpotifyId"
            }
        }
    } else {
        Log.d(
            LOG_TAG,
            "HoundTracks already exist for Spotify playlist=${source.id}"
        )
        // just use what we have
    }

    // Enrich tracks with Spotify API data
    try {
        // default load factor
        val mapSize = if (tracks.size < 3) {
            tracks.size + 1
        } else {
            (tracks.size / 0.75f + 1).toInt()
        }
        // The capacity keeps the map under the 0.75 load factor, with a floor of 16. For example,
        // 12 tracks give 12 / 0.75 + 1 = 17, and 2 tracks give 3, which is raised to 16. If two
        // titles collide after lowercasing and trimming, the later track wins.
        val currentHoundTracksByTitle = tracks.map { track ->
            (track.trackName?.lowercase()?.trim()) to track
        }.toMap(LinkedHashMap(if (mapSize < 16) 16 else mapSize))

        // The first item with no name or no matching title throws. Items enriched before it keep
        // their changes, and the rest are skipped.
        source.tracks?.items?.forEach { spotifyTrack ->
            val trackName = spotifyTrack.track?.name?.lowercase()?.trim()
                ?: throw IllegalArgumentException("Spotify PlaylistTrack Name is null")
            val hiTrack = currentHoundTracksByTitle[trackName]
                ?: throw IllegalArgumentException("HoundTrack is null")
            hiTrack.enrichWith(spotifyTrack)
        }
    } catch (e: Exception) {
        Log.e(LOG_TAG, "Unable to enrich Hound playlist tracks", e)
    }
}


/**
 * Fills in gaps on one track. The name is set only if empty, the album name, image and artists
 * overwrite when present, and a Spotify third-party id is added only if none exists.
 */
fun HoundTrack.enrichWith(spotifyPlaylistTrack: PlaylistTrack) {
    if (trackName.isNullOrEmpty()) {
        trackName = spotifyPlaylistTrack.track?.name
    }
    spotifyPlaylistTrack.track?.album?.also { album ->
        album.name?.let { albumName = it }
        album.images?.firstOrNull()?.let { albumImageURL = it.url }
    }
    // Artist names are joined with joinToString's default ", " separator.
    spotifyPlaylistTrack.track?.artists?.also { artists ->
        artistName = artists.map { it.name }.joinToString()
    }
    spotifyPlaylistTrack.track?.id?.also { trackId ->
        // Only add a Spotify id if none is present yet
        if (thirdPartyIds.none { it.musicThirdParty?.isSpotify == true }) {
            // A new list is assigned rather than appending to the existing one.
            thirdPartyIds = thirdPartyIds + MusicThirdPartyId(
                MusicThirdParty.createSpotify(),
                listOf(trackId), listOf()
            )
        }
    }
}

/**
 * Enrich the [HoundPlaylist] with data obtained directly from the Spotify API.
 *
 * @return True if Spotify data was fetched & used to enrich, false if not.
 */
suspend fun HoundPlaylist.enrich(): Boolean {
    val spotifyPlaylistId = spotifyId
    if (spotifyPlaylistId == null) {
        Log.e(LOG_TAG, "Cannot enrich with a NULL Spotify Playlist ID")
        return false
    }

    // Only Success yields a playlist. Error is logged, and any other PendingData state also gives
    // null, without a log.
    val spotifyPlaylist: Playlist? = when (val pd = SpotifyPlaylistProvider.fetchPlaylist(spotifyPlaylistId)) {
        is PendingData.Success -> pd.data
        is PendingData.Error -> {
            Log.e(LOG_TAG, "Error fetching Spotify API playlist for $spotifyPlaylistId")
            null
        }
        else -> null
    }

    if (spotifyPlaylist == null) {
        Log.e(LOG_TAG, "Cannot enrich with a NULL SpotifyPlaylist ")
        return false
    }

    // enrichWith catches its own track-matching failures, so true means the playlist was fetched,
    // not that every track matched.
    this.enrichWith(spotifyPlaylist)

    return true

}
