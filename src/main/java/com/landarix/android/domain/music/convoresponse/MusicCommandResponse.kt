/*
 * Serves conversation responses for music commands. hasNativeSupport accepts only specs whose
 * commandKind is "MusicCommand". Within those, the MusicCommandKind decides, and the charts,
 * search and trivia kinds also need a supported search type. Condensed and expanded requests send
 * those three kinds to SearchConvoResponse and playlist kinds to PlaylistConvoResponse, with the
 * injected OneTimeSingleton passed on. Unknown kinds give no response.
 */
package com.landarix.android.domain.music.convoresponse

import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.musicsearch.convoresponse.SearchConvoResponse
import com.landarix.android.domain.music.playlist.convoresponse.PlaylistConvoResponse
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.core.model.music.MusicSearchParameters

class MusicCommandResponse(private val oneTimeSingleton: OneTimeSingleton)
    : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind() = CommandKind.MusicCommand
    /**
     * Both delegates are built on first access, so a source that only ever serves playlist
     * commands never creates the search delegate, and the reverse.
     */
    private val searchConvoResponse by lazy { SearchConvoResponse() }
    private val playlistConvoResponse by lazy { PlaylistConvoResponse(oneTimeSingleton) }

    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean = when {
        // This string check runs first, so the music kind lookup happens only for music commands.
        spec.commandKind != "MusicCommand" -> false
        else -> when (MusicCommandKind.find(spec)) {
            MusicCommandKind.MusicChartsCommand, MusicCommandKind.MusicSearchCommand,
            MusicCommandKind.MusicTriviaCommand -> {
                // The cast requires the spec's identity to be a ResultIdentity; any other identity
                // throws ClassCastException here.
                isSearchTypeSupported(MusicUtil.getSearchType(spec.identity as ResultIdentity, spec))
            }
            // Playlist commands count as supported without any search-type check.
            MusicCommandKind.PlaylistCommand -> true
            MusicCommandKind.Unknown -> false
        }
    }

    /**
     * Track, artist and album searches pass. Every other type, and a null type, returns false and
     * so marks the command as unsupported.
     */
    private fun isSearchTypeSupported(musicSearchType: MusicSearchParameters.MusicSearchType?) = when (musicSearchType) {
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_ON_ALBUM,
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST,
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED,
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_TRACKS,
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_NAMED_TRACKS_BY_ARTIST,
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_ARTISTS,
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALBUMS_BY_ARTIST,
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALL_ALBUMS_BY_ARTIST,
        MusicSearchParameters.MusicSearchType.SEARCH_FOR_ALBUMS -> true
        else -> false
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return when {
            // Condensed responses need a CommandIdentity on the spec; without one the answer is
            // null. The expanded path below makes no such check.
            spec.hasIdentityOfType(CommandIdentity::class.java) -> {
                when (MusicCommandKind.find(spec)) {
                    MusicCommandKind.MusicChartsCommand, MusicCommandKind.MusicSearchCommand,
                    MusicCommandKind.MusicTriviaCommand -> {
                        searchConvoResponse.getCondensedConvoResponse(spec, searchItemKind)
                    }
                    MusicCommandKind.PlaylistCommand -> {
                        playlistConvoResponse.getCondensedConvoResponse(spec, searchItemKind)
                    }
                    MusicCommandKind.Unknown -> null
                }
            }
            else -> null
        }
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Dispatches on the kind alone. Unknown falls to the else branch and yields null.
        return when (MusicCommandKind.find(spec)) {
            MusicCommandKind.MusicChartsCommand, MusicCommandKind.MusicSearchCommand,
            MusicCommandKind.MusicTriviaCommand -> {
                searchConvoResponse.getExpandedConvoResponse(spec, searchItemKind)
            }
            MusicCommandKind.PlaylistCommand -> {
                playlistConvoResponse.getExpandedConvoResponse(spec, searchItemKind)
            }
            else -> null
        }
    }
}
