/*
 * Rebuilds a playable roster from a stored command result and its result identity. The branch is
 * chosen by lineup type. The music types build a MusicRoster from a search model, Spotify
 * playlists depend on the kind of playlist command, NPR builds an NprRoster, and iHeartRadio wraps
 * a live station track in a RadioRoster. When a type has no branch, or the data it needs is
 * missing, the result is null.
 */
package com.landarix.android.two.playerx.recentlyplayed

import com.landarix.android.domain.iheartradio.getRadioStationListing
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.domain.music.playlist.getSinglePlaylistData
import com.landarix.android.domain.npr.getNprModel
import com.landarix.android.two.playerx.PlayerXRoster
import com.landarix.android.two.playerx.music.MusicRoster
import com.landarix.android.two.playerx.npr.NprRoster
import com.landarix.android.two.playerx.radio.RadioRoster
import com.landarix.android.two.playerx.radio.iheart.IHeartLiveRadioTrack
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Rebuilds the roster for the given lineup type from this command result and the passed in result identity.
 * */
internal fun HoundCommandResult.toPlayerXRoster(type: LineupType, identity: ResultIdentity) : PlayerXRoster? {
    return when (type) {
        // All four music types share one path: the search model comes from the identity.
        LineupType.MusicSingleTrack, LineupType.MusicAlbum, LineupType.MusicArtist, LineupType.MusicGenre -> {
            MusicRoster.of(getMusicSearchModel(identity), identity)
        }
        LineupType.MusicSpotifyPlaylist -> {
            // The kind is found from both the identity and this result. A list-all command builds
            // a roster from every playlist, while play and display commands build one from a
            // single playlist.
            when (PlaylistCommandKind.find(identity, this)) {
                PlaylistCommandKind.ListAllPlaylistCommand ->  getListAllPlaylistData(identity)?.let { MusicRoster.of(it, identity) }
                PlaylistCommandKind.PlayPlaylistCommand, PlaylistCommandKind.DisplayPlaylistCommand ->  getSinglePlaylistData(identity)?.let { MusicRoster.of(it, identity) }
                else -> null
            }
        }
        LineupType.Npr -> {
            getNprModel(identity)?.let { NprRoster.of(it, identity) }
        }
        // Only the first station is used. An empty station list or a missing listing gives null.
        LineupType.IHeartRadio -> {
            getRadioStationListing(identity)?.let { listing ->
                listing.stations.firstOrNull()?.let {
                    RadioRoster.of(
                        IHeartLiveRadioTrack(it, listing.iHeartUserData, identity)
                    ) }
            }
        }
        else -> null
    }
}
