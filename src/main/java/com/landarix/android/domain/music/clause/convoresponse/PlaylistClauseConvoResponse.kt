/*
 * Builds condensed and expanded conversation responses for playlist commands by choosing view
 * types and attaching an identity to each view. Both entry points first record the search result's
 * UUID in the shared one-time singleton when the search item is live. The condensed path branches
 * on the playlist command kind and returns null when the data is missing or empty. The expanded
 * path branches on the identity type and an expanded-type code, and falls back to the condensed
 * path for a plain clause identity.
 */
package com.landarix.android.domain.music.clause.convoresponse

import com.landarix.android.domain.SubConvoResponseSource
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.domain.music.playlist.PlaylistCommandKind.*
import com.landarix.android.domain.music.playlist.PlaylistModelProvider
import com.landarix.android.domain.music.playlist.getListAllPlaylistData
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView.Type.*
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID

class PlaylistClauseConvoResponse(val oneTimeSingleton: OneTimeSingleton) : SubConvoResponseSource<ClauseResolver.Spec> {

    override fun getCondensedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // The UUID is recorded before any early return, so a live result is registered even when
        // no response is built.
        prepareForSpotifyFetch(searchItemKind, spec.searchResultUuid)
        val clauseIdentity = spec.identity as ClauseIdentity
        val searchResult = spec.searchResult
        return when (PlaylistCommandKind.find(spec)) {
            ListAllPlaylistCommand -> buildListPlaylistsResponse(clauseIdentity, searchResult)
            PlayPlaylistCommand,
            DisplayPlaylistCommand -> buildSinglePlaylistResponse(clauseIdentity, searchResult)
            else -> null
        }
    }

    override fun getExpandedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // The expanded identity is tested first, so an identity that matches both checks is
        // treated as expanded. Any other identity gives null.
        return spec.identity.let { identity ->
            prepareForSpotifyFetch(searchItemKind, spec.searchResultUuid)
            if (identity is MusicClauseExpandedIdentity) {
                // Only expanded types 0 (track list) and 3 (playlist list) add views. Any other
                // code builds a response with nothing added.
                ConvoResponse.Builder().also { builder ->
                    when (identity.expandedType) {
                        0 -> buildTrackList(builder, spec.searchResult, identity)
                        3 -> buildPlaylistItems(builder, spec.searchResult, identity)
                    }
                }.build()
            } else if (identity is ClauseIdentity) {
                getCondensedConvoResponse(spec, searchItemKind)
            } else null
        }
    }

    /**
     * Returns null both when the list data cannot be found and when it holds no playlists, so an
     * empty list shows no condensed view.
     */
    private fun buildListPlaylistsResponse(identity: ClauseIdentity, searchResult: HoundifyResult): ConvoResponse? {
        val listAllPlaylistData = getListAllPlaylistData(searchResult, identity) ?: return null
        return ConvoResponse.Builder().run {
            if (listAllPlaylistData.houndPlaylists.isNotEmpty()) {
                add(MUSIC_CLAUSE_PLAYLIST_ALL_COND_VH, identity)
                build()
            } else null
        }
    }

    private fun buildSinglePlaylistResponse(identity: ClauseIdentity, searchResult: HoundifyResult): ConvoResponse? {
        val playlistData = PlaylistModelProvider.getSinglePlaylistData(identity, searchResult) ?: return null
        return ConvoResponse.Builder().run {
            if (playlistData.houndPlaylist.tracks.isNotEmpty()) {
                add(MUSIC_CLAUSE_PLAYLIST_TRACKS_COND_VH, identity)
                build()
            } else null
        }
    }

    private fun buildPlaylistItems(
            builder: ConvoResponse.Builder,
            searchResult: HoundifyResult,
            identity: MusicClauseExpandedIdentity
    ) {
        // Missing data leaves the builder untouched, header included. The header takes index 0 and
        // each playlist its position plus one, so three playlists give identities 0, 1, 2 and 3.
        val listAllPlaylistData = getListAllPlaylistData(searchResult, identity) ?: return
        // Add header
        builder.add(MUSIC_CLAUSE_PLAYLIST_LIST_HEADER_VH, ListItemIdentity(0, identity))
        // Add items
        listAllPlaylistData.houndPlaylists.forEachIndexed { index, _ ->
            builder.add(MUSIC_CLAUSE_PLAYLIST_LIST_ITEM_VH, ListItemIdentity(index + 1, identity))
        }
    }

    private fun buildTrackList(
            builder: ConvoResponse.Builder,
            searchResult: HoundifyResult,
            identity: MusicClauseExpandedIdentity
    ) {
        // The header is added even when the playlist data is null, and the tracks keep their
        // zero-based index. So two tracks give items 0 and 1, after the header's 0.
        val playlistData = PlaylistModelProvider.getSinglePlaylistData(identity, searchResult)
        // Add header
        builder.add(MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_HEADER_VH, ListItemIdentity(0, identity))
        // Add items
        playlistData?.houndPlaylist?.tracks?.forEachIndexed { index, _ ->
            builder.add(MUSIC_CLAUSE_PLAYLIST_TRACK_LIST_ITEM_VH, ListItemIdentity(index, identity))
        }
    }

    /**
     * Only live search items are recorded; other kinds leave the singleton unchanged.
     */
    private fun prepareForSpotifyFetch(searchItemKind: SearchItemKind, uuid: UUID) {
        if (searchItemKind === SearchItemKind.Live) {
            oneTimeSingleton.add(uuid)
        }
    }
}
