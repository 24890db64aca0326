/*
 * Decides whether a music-command clause can be shown natively, and sends condensed and expanded
 * response requests to one of two sub-sources chosen by the command kind found in the spec.
 * Charts, search and trivia commands go to a search sub-source, playlist commands go to a playlist
 * sub-source, and any other kind yields no response. Both sub-sources are built lazily on first
 * use, so a kind that never appears never constructs its sub-source. The playlist sub-source
 * receives the one-time singleton passed into this class.
 */
package com.landarix.android.domain.music.clause.convoresponse

import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.MusicCommandKind.*
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.ClauseKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.model.music.MusicSearchParameters.MusicSearchType.*

class MusicClauseResponse(private val oneTimeSingleton: OneTimeSingleton) : ConvoResponseSource<ClauseResolver.Spec, ClauseKind> {

    override fun getKind(): ClauseKind {
        return ClauseKind.MusicCommand
    }

    // Two checks must pass: the clause kind string must equal "MusicCommand", and search-like
    // commands must also have a supported search type. Playlist commands always pass and unknown
    // kinds never do.
    override fun hasNativeSupport(spec: ClauseResolver.Spec): Boolean {
        val isMusicClause = spec.clauseKind == "MusicCommand"

        if (!isMusicClause) {
            return false
        }

        val kind = MusicCommandKind.find(spec)

        return when (kind) {
            MusicChartsCommand,
            MusicSearchCommand,
            MusicTriviaCommand -> {
                // Search-like commands expect a result identity here, and any other identity type
                // makes this cast throw instead of returning false.
                val identity = spec.identity as ResultIdentity
                isSearchTypeSupported(MusicUtil.getSearchType(identity, spec))
            }
            PlaylistCommand -> true
            Unknown -> false
        }
    }

    // A null search type, or any value not listed here, counts as unsupported.
    private fun isSearchTypeSupported(type: MusicSearchParameters.MusicSearchType?) = when (type) {
        SEARCH_FOR_TRACKS_ON_ALBUM,
        SEARCH_FOR_TRACKS_BY_ARTIST,
        SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED,
        SEARCH_FOR_TRACKS,
        SEARCH_FOR_NAMED_TRACKS_BY_ARTIST,
        SEARCH_FOR_ARTISTS,
        SEARCH_FOR_ALBUMS_BY_ARTIST,
        SEARCH_FOR_ALL_ALBUMS_BY_ARTIST,
        SEARCH_FOR_ALBUMS -> true
        else -> false
    }

    private val searchConvoResponse: SearchClauseConvoResponse by lazy { SearchClauseConvoResponse() }
    private val playlistConvoResponse: PlaylistClauseConvoResponse by lazy { PlaylistClauseConvoResponse(oneTimeSingleton) }

    override fun getCondensedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Condensed responses need a clause identity. The expanded path below has no such check,
        // so there specs carrying other identity types still reach the sub-sources.
        if (!spec.hasIdentityOfType(ClauseIdentity::class.java)) {
            return null
        }
        return when (MusicCommandKind.find(spec)) {
            MusicChartsCommand,
            MusicSearchCommand,
            MusicTriviaCommand -> searchConvoResponse.getCondensedConvoResponse(spec, searchItemKind)
            PlaylistCommand -> playlistConvoResponse.getCondensedConvoResponse(spec, searchItemKind)
            else -> null
        }
    }

    override fun getExpandedConvoResponse(spec: ClauseResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return when (MusicCommandKind.find(spec)) {
            MusicChartsCommand,
            MusicSearchCommand,
            MusicTriviaCommand -> searchConvoResponse.getExpandedConvoResponse(spec, searchItemKind)
            PlaylistCommand -> playlistConvoResponse.getExpandedConvoResponse(spec, searchItemKind)
            else -> null
        }
    }
}
