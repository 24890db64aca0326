/*
 * Turns a resolved playlist command into conversation views, either as one condensed card or as an
 * expanded list made of a header row followed by one row per playlist or per track. Both entry
 * points first pass the result uuid to oneTimeSingleton for live searches. They then pick a
 * builder by command kind or by the expanded identity's type. The condensed path returns null when
 * data is missing or holds no items, so no card is produced in that case.
 */
package com.landarix.android.domain.music.playlist.convoresponse

import com.landarix.android.domain.SubConvoResponseSource
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID

class PlaylistConvoResponse(
    val oneTimeSingleton: OneTimeSingleton
) : SubConvoResponseSource<CommandResolver.Spec> {

    /**
     * Returns one condensed card for play, display or list-all playlist commands, and null for any
     * other kind or when the chosen builder finds no items.
     */
    override fun getCondensedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse? {
        val uuid = spec.searchResultUuid
        prepareForSpotifyFetch(searchItemKind, uuid)

        // Precondition: the spec's identity must be a CommandIdentity; any other type makes this
        // cast throw ClassCastException.
        val commandIdentity = spec.identity as CommandIdentity
        val playlistCommandKind = PlaylistCommandKind.find(spec)
        // Play and display both produce the single-playlist tracks card, while list-all produces
        // the all-playlists card.
        return when (playlistCommandKind) {
            PlaylistCommandKind.PlayPlaylistCommand,
            PlaylistCommandKind.DisplayPlaylistCommand -> {
                buildSinglePlaylistResponse(commandIdentity, spec.searchResult)
            }
            PlaylistCommandKind.ListAllPlaylistCommand -> {
                buildListPlaylistsResponse(commandIdentity, spec.searchResult)
            }
            else -> null
        }
    }

    /**
     * An expanded identity produces a full row list, a plain CommandIdentity falls back to the
     * condensed card, and any other identity yields null.
     */
    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse? {
        val commandSpecIdentity = spec.identity
        val uuid = spec.searchResultUuid
        prepareForSpotifyFetch(searchItemKind, uuid)

        if (commandSpecIdentity is MusicExpandedIdentity) {
            val builder = ConvoResponse.Builder()
            // 0: tracks of a single playlist, 3: list of all playlists
            when (commandSpecIdentity.expandedType) {
                0 ->
                    buildTrackList(builder, spec.searchResult, commandSpecIdentity)
                3 ->
                    buildPlaylistItems(builder, spec.searchResult, commandSpecIdentity)
            }
            // An expandedType other than the two handled values still returns a response, one with
            // no rows added.
            return builder.build()
        } else if (commandSpecIdentity is CommandIdentity) {
            return getCondensedConvoResponse(spec, searchItemKind)
        }
        return null
    }

    /**
     * Returns the all-playlists card only when list-all data exists and holds at least one
     * playlist; missing data or an empty list returns null.
     */
    private fun buildListPlaylistsResponse(
        identity: CommandIdentity,
        result: HoundifyResult
    ): ConvoResponse? {
        val data = result.getListAllPlaylistData(identity) ?: return null
        return if (data.houndPlaylists.isNotEmpty()) {
            ConvoResponse.Builder().add(
                ConvoView.Type.MUSIC_PLAYLIST_ALL_COND_VH,
                identity
            ).build()
        } else {
            null
        }
    }

    /**
     * Same rule for a single playlist: null unless its data exists and the playlist has at least
     * one track.
     */
    private fun buildSinglePlaylistResponse(
        identity: CommandIdentity,
        result: HoundifyResult
    ): ConvoResponse? {
        val data = PlaylistModelProvider.getSinglePlaylistData(identity, result) ?: return null
        return if (data.houndPlaylist.tracks.isNotEmpty()) {
            ConvoResponse.Builder().add(
                ConvoView.Type.MUSIC_PLAYLIST_TRACKS_COND_VH,
                identity
            ).build()
        } else {
            null
        }

    }

    /**
     * Adds a header row at index 0, then one row per playlist at indices 1 to n, so three
     * playlists give rows 0, 1, 2 and 3. Missing data adds nothing, not even the header.
     */
    private fun buildPlaylistItems(
        builder: ConvoResponse.Builder,
        result: HoundifyResult,
        commandSpecIdentity: MusicExpandedIdentity
    ) {
        var dataIndex = 0
        val allPlaylistData = result.getListAllPlaylistData(commandSpecIdentity) ?: return

        builder.add(
            ConvoView.Type.MUSIC_PLAYLIST_LIST_HEADER_VH,
            ListItemIdentity(dataIndex, commandSpecIdentity)
        )

        for (houndPlaylist in allPlaylistData.houndPlaylists) {
            builder.add(
                ConvoView.Type.MUSIC_PLAYLIST_LIST_ITEM_VH,
                ListItemIdentity(++dataIndex, commandSpecIdentity)
            )
        }

    }

    /**
     * Adds a track-list header, then one row per track of the single playlist. The header is added
     * before the data is checked, so a missing playlist leaves only the header.
     */
    private fun buildTrackList(
        builder: ConvoResponse.Builder,
        result: HoundifyResult,
        commandSpecIdentity: MusicExpandedIdentity
    ) {
        var dataIndex = 0

        val playlistData = PlaylistModelProvider.getSinglePlaylistData(commandSpecIdentity, result)

        builder.add(
            ConvoView.Type.MUSIC_PLAYLIST_TRACK_LIST_HEADER_VH,
            ListItemIdentity(dataIndex, commandSpecIdentity)
        )

        playlistData?.houndPlaylist?.tracks?.forEach {
            builder.add(
                ConvoView.Type.MUSIC_PLAYLIST_TRACK_LIST_ITEM_VH,
                ListItemIdentity(dataIndex++, commandSpecIdentity)
            )
        }
    }

    /**
     * Only the Live search kind passes its result uuid to oneTimeSingleton; every other kind
     * leaves it untouched.
     */
    private fun prepareForSpotifyFetch(searchItemKind: SearchItemKind, uuid: UUID) {
        if (searchItemKind === SearchItemKind.Live) {
            oneTimeSingleton.add(uuid)
        }
    }
}
