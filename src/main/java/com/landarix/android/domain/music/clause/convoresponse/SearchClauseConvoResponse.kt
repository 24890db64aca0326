/*
 * Builds the rows of a music clause's conversation response in two forms. The condensed form reads
 * the clause's search model and search type. When MusicUtil reports a single track, artist or
 * album, it adds that item's row and then a MideRio row. If no row was added, it adds a generic
 * condensed row instead. The expanded form, for a MusicClauseExpandedIdentity, adds one row per
 * track, artist or album, each keyed by its index, and any other ClauseIdentity gets the condensed
 * form. Rows go into a ConvoResponse.Builder, so the order of add calls is the order of rows.
 */
package com.landarix.android.domain.music.clause.convoresponse

import com.landarix.android.domain.SubConvoResponseSource
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicClauseExpandedIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.two.music.HoundMusicBase

class SearchClauseConvoResponse : SubConvoResponseSource<ClauseResolver.Spec> {
    companion object {
        private val LOG_TAG = SearchClauseConvoResponse::class.java.simpleName
    }

    override fun getCondensedConvoResponse(
            spec: ClauseResolver.Spec,
            searchItemKind: SearchItemKind
    ): ConvoResponse {
        // The cast throws ClassCastException unless spec.identity is a ClauseIdentity;
        // getExpandedConvoResponse only delegates here after its `is ClauseIdentity` check.
        val clauseIdentity = spec.identity as ClauseIdentity
        val builder = ConvoResponse.Builder()

        val model = getMusicSearchModel(clauseIdentity, spec)
        val searchType = MusicUtil.getSearchType(clauseIdentity, spec)
        // Search types not listed fall into the empty else branch, so they end with only the
        // generic row added below.
        when (searchType) {
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_NAMED_TRACKS_BY_ARTIST -> {
                // The MideRio row depends on the single-item check, not on whether the item row
                // was added: if isSingleTrack holds but getTrack returns null, the response holds
                // only the MideRio row, provided a MideRio URI exists.
                if (MusicUtil.isSingleTrack(model, clauseIdentity)) {
                    addSingleTrack(builder, model, clauseIdentity)
                    // The MideRio row is only ever added after a single-item row check, so it
                    // follows the track, artist or album row in display order.
                    addMideRio(builder, model, clauseIdentity)
                }
            }
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_ARTISTS,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALBUMS_BY_ARTIST,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALL_ALBUMS_BY_ARTIST,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED -> {
                if (MusicUtil.isSingleArtist(model, clauseIdentity)) {
                    addSingleArtist(builder, model, clauseIdentity)
                    addMideRio(builder, model, clauseIdentity)
                }
            }
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALBUMS,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_ON_ALBUM -> {
                if (MusicUtil.isSingleAlbum(model, clauseIdentity)) {
                    addSingleAlbum(builder, model, clauseIdentity)
                    addMideRio(builder, model, clauseIdentity)
                }
            }
            else -> {
            }
        }

        // This fallback keeps the condensed response from being empty. For example, an artist
        // search where isSingleArtist is false adds nothing above, so MUSIC_CLAUSE_COND_VH is the
        // only row. The fallback is also skipped when a MideRio row alone was added.
        if (builder.size() == 0) {
            builder.add(ConvoView.Type.MUSIC_CLAUSE_COND_VH, clauseIdentity)
        }

        return builder.build()
    }

    private fun addSingleTrack(
            builder: ConvoResponse.Builder,
            model: HoundMusicBase?,
            clauseIdentity: ClauseIdentity
    ) {
        val track = MusicUtil.getTrack(model, clauseIdentity)
        if (track != null) {
            builder.add(ConvoView.Type.MUSIC_CLAUSE_SINGLE_TRACK_COND_VH, clauseIdentity)
        }
    }

    private fun addSingleArtist(
            builder: ConvoResponse.Builder,
            model: HoundMusicBase?,
            clauseIdentity: ClauseIdentity
    ) {
        val artist = MusicUtil.getArtist(model, clauseIdentity)
        if (artist != null) {
            builder.add(ConvoView.Type.MUSIC_CLAUSE_SINGLE_ARTIST_COND_VH, clauseIdentity)
        }
    }

    private fun addSingleAlbum(
            builder: ConvoResponse.Builder,
            model: HoundMusicBase?,
            clauseIdentity: ClauseIdentity
    ) {
        val album = MusicUtil.getAlbum(model, clauseIdentity)
        val tracks = MusicUtil.getTracks(model, clauseIdentity)

        // Either an album object or a non-empty track list is enough, so a tracks-on-album result
        // with no album but three tracks still gets the album row.
        if (album != null || tracks.isNotEmpty()) {
            builder.add(ConvoView.Type.MUSIC_CLAUSE_SINGLE_ALBUM_COND_VH, clauseIdentity)
        }
    }

    private fun addMideRio(
            builder: ConvoResponse.Builder,
            model: HoundMusicBase?,
            clauseIdentity: ClauseIdentity
    ) {
        val uri = MusicUtil.getMideRioUri(model, clauseIdentity)
        if (uri != null) {
            builder.add(ConvoView.Type.MUSIC_CLAUSE_MIDERIO_COND_VH, clauseIdentity)
        }
    }

    /**
     * Returns null for identities that are neither expanded nor clause identities, so callers must
     * handle a missing response.
     */
    override fun getExpandedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val clauseIdentity = spec.identity
        return when (clauseIdentity) {
            is MusicClauseExpandedIdentity -> {
                val builder = ConvoResponse.Builder()
                val model = getMusicSearchModel(clauseIdentity, spec)
                // A value outside the three listed cases matches no branch, leaving the builder
                // empty, so an empty response is returned rather than null.
                val expandedType = clauseIdentity.expandedType
                // 0 = tracks, 1 = artists, 2 = albums
                when (expandedType) {
                    0 -> {
                        buildTrackList(builder, model, clauseIdentity)
                    }
                    1 -> {
                        buildArtistList(builder, model, clauseIdentity)
                    }
                    2 -> {
                        buildAlbumList(builder, model, clauseIdentity)
                    }
                }

                return builder.build()
            }

            is ClauseIdentity -> getCondensedConvoResponse(spec, searchItemKind)

            else -> null
        }
    }

    private fun buildTrackList(
            builder: ConvoResponse.Builder,
            model: HoundMusicBase?,
            clauseIdentity: MusicClauseExpandedIdentity
    ) {
        val tracks = MusicUtil.getTracks(model, clauseIdentity)

        // Adds one row per track, each identified by its index paired with the clause identity, so
        // three tracks give identities with indices 0, 1 and 2. An empty list adds no rows.
        for (i in tracks.indices) {
            val identity = ListItemIdentity(i, clauseIdentity)
            builder.add(
                    ConvoView.Type.MUSIC_CLAUSE_TRACK_LIST_ITEM_VH,
                    identity
            )
        }
    }

    private fun buildArtistList(
            builder: ConvoResponse.Builder,
            model: HoundMusicBase?,
            clauseIdentity: MusicClauseExpandedIdentity
    ) {
        // A null artist list ends the method early and adds no rows, whereas the track list above
        // is used without a null check.
        val artists = MusicUtil.getArtists(model, clauseIdentity) ?: return

        for (i in artists.indices) {
            val identity = ListItemIdentity(i, clauseIdentity)
            builder.add(
                    ConvoView.Type.MUSIC_CLAUSE_ARTIST_LIST_ITEM_VH,
                    identity
            )
        }
    }

    private fun buildAlbumList(
            builder: ConvoResponse.Builder,
            model: HoundMusicBase?,
            clauseIdentity: MusicClauseExpandedIdentity
    ) {
        // Same pattern as buildArtistList: a null album list adds no rows, otherwise one row per
        // album, indexed from 0.
        val albums = MusicUtil.getAlbums(model, clauseIdentity) ?: return

        for (i in albums.indices) {
            val identity = ListItemIdentity(i, clauseIdentity)
            builder.add(
                    ConvoView.Type.MUSIC_CLAUSE_ALBUM_LIST_ITEM_VH,
                    identity
            )
        }
    }
}
