/*
 * Decides which conversation views a music search result should show, and returns them as a
 * ConvoResponse made of view types paired with identities. The condensed path uses the search type
 * to pick a single-track, single-artist or single-album view, plus an optional MideRio view. The
 * expanded path adds one list-item row per track, artist or album when the identity is a
 * MusicExpandedIdentity. For a plain CommandIdentity it returns the condensed response, and for
 * any other identity it returns null. Each call builds its own builder and model, so nothing is
 * kept between calls.
 */
package com.landarix.android.domain.music.musicsearch.convoresponse

import com.landarix.android.domain.SubConvoResponseSource
import com.landarix.android.domain.music.musicsearch.getMusicSearchModel
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.MusicExpandedIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.two.music.HoundMusicBase

class SearchConvoResponse : SubConvoResponseSource<CommandResolver.Spec> {

    companion object {
        private val LOG_TAG: String = SearchConvoResponse::class.java.simpleName
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {

        // The spec's identity must be a CommandIdentity; this unchecked cast throws
        // ClassCastException for any other identity type.
        val identity = spec.identity as CommandIdentity

        val builder = ConvoResponse.Builder()

        val model = getMusicSearchModel(identity, spec)

        // Search types not named in the branches below reach the empty else and get only the
        // generic fallback view.
        when(MusicUtil.getSearchType(identity, spec)) {
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_NAMED_TRACKS_BY_ARTIST -> {
                // The single-item view and the MideRio view are added only when the result is a
                // single track; several tracks fall through to the generic view.
                if (MusicUtil.isSingleTrack(model, identity)) {
                    addSingleTrack(builder, model, identity)
                    addMideRio(builder, model, identity)
                }
            }

            MusicSearchParameters.MusicSearchType.SEARCH_FOR_ARTISTS,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALBUMS_BY_ARTIST,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALL_ALBUMS_BY_ARTIST,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED -> {
                // Both additions below are conditional, so a single artist with no artist object
                // and no MideRio URI leaves the builder empty.
                if (MusicUtil.isSingleArtist(model, identity)) {
                    addSingleArtist(builder, model, identity)
                    addMideRio(builder, model, identity)
                }
            }

            MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALBUMS,
            MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_ON_ALBUM -> {
                if (MusicUtil.isSingleAlbum(model, identity)) {
                    addSingleAlbum(builder, model, identity)
                    addMideRio(builder, model, identity)
                }
            }

            else -> {}
        }

        // Fallback so the response is never empty: if no single-item or MideRio view was added,
        // show the generic condensed music view.
        if (builder.size() == 0) {
            // For example, SEARCH_FOR_TRACKS with a single track whose getTrack is null and no
            // MideRio URI ends up with just MUSIC_COND_VH. With a track and a URI the response
            // holds two views and this line is skipped.
            builder.add(ConvoView.Type.MUSIC_COND_VH, identity)
        }

        return builder.build()
    }

    /**
     * Adds the single-track view only when a track can be extracted; otherwise the builder is left
     * unchanged.
     */
    private fun addSingleTrack(builder: ConvoResponse.Builder, model: HoundMusicBase?, identity: CommandIdentity) {
        if (MusicUtil.getTrack(model, identity) != null) {
            builder.add(ConvoView.Type.MUSIC_SINGLE_TRACK_COND_VH, identity)
        }
    }

    private fun addSingleArtist(builder: ConvoResponse.Builder, model: HoundMusicBase?, identity: CommandIdentity) {
        if (MusicUtil.getArtist(model, identity) != null) {
            builder.add(ConvoView.Type.MUSIC_SINGLE_ARTIST_COND_VH, identity)
        }
    }

    /**
     * Unlike the track and artist checks, the album view is added even without an album object, as
     * long as the track list is non-empty; getTracks is used without a null check.
     */
    private fun addSingleAlbum(builder: ConvoResponse.Builder, model: HoundMusicBase?, identity: CommandIdentity) {
        val album = MusicUtil.getAlbum(model, identity)
        val tracks = MusicUtil.getTracks(model, identity)
        if (album != null || tracks.isNotEmpty()) {
            builder.add(ConvoView.Type.MUSIC_SINGLE_ALBUM_COND_VH, identity)
        }
    }

    /**
     * Called after the single-item view, so when both apply the MideRio view comes second in the
     * response.
     */
    private fun addMideRio(builder: ConvoResponse.Builder, model: HoundMusicBase?, identity: CommandIdentity) {
        if (MusicUtil.getMideRioUri(model, identity) != null) {
            builder.add(ConvoView.Type.MUSIC_MIDERIO_COND_VH, identity)
        }
    }

    /**
     * Expression-bodied: the value of the when is returned, and null means no response for
     * identities that are neither expanded nor command identities.
     */
    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? =
            when(val specIdentity = spec.identity) {
                is MusicExpandedIdentity -> {

                    val builder = ConvoResponse.Builder()

                    val model = getMusicSearchModel(specIdentity, spec)

                    val identity: MusicExpandedIdentity = specIdentity

                    // 0 = tracks, 1 = artists, 2 = albums
                    when (identity.expandedType) {
                        0 -> buildTrackList(builder, model, identity)
                        1 -> buildArtistList(builder, model, identity)
                        2 -> buildAlbumList(builder, model, identity)
                    }
                    builder.build()
                }

                is CommandIdentity ->
                    getCondensedConvoResponse(spec, searchItemKind)

                else ->
                    null
            }

    private fun buildTrackList(builder: ConvoResponse.Builder, model: HoundMusicBase?, identity: MusicExpandedIdentity) {
        // An empty track list produces zero rows.
        val totalTracks = MusicUtil.getTracks(model, identity).size
        for (i in 0 until totalTracks) {
            // Each row identity pairs the zero-based position i with the shared expanded identity,
            // so three tracks yield rows for indexes 0, 1 and 2.
            val listItemIdentity = ListItemIdentity(i, identity)
            builder.add(ConvoView.Type.MUSIC_TRACK_LIST_ITEM_VH, listItemIdentity)
        }
    }

    private fun buildArtistList(builder: ConvoResponse.Builder, model: HoundMusicBase?, identity: MusicExpandedIdentity) {
        // A null artist list returns early and adds no rows, leaving the response empty.
        val totalArtists = MusicUtil.getArtists(model, identity)?.size
                ?: return

        for (i in 0 until totalArtists) {
            val listItemIdentity = ListItemIdentity(i, identity)
            builder.add(ConvoView.Type.MUSIC_ARTIST_LIST_ITEM_VH, listItemIdentity)
        }
    }

    private fun buildAlbumList(builder: ConvoResponse.Builder, model: HoundMusicBase?, identity: MusicExpandedIdentity) {
        // Same early return as the artist list when the album list is null.
        val totalAlbums = MusicUtil.getAlbums(model, identity)?.size
                ?: return

        for (i in 0 until totalAlbums) {
            val listItemIdentity = ListItemIdentity(i, identity)
            builder.add(ConvoView.Type.MUSIC_ALBUM_LIST_ITEM_VH, listItemIdentity)
        }
    }

}
