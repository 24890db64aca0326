/*
 * Routes annexation for music commands by sub-command kind. Charts, search and trivia commands go
 * to a SearchAnnexer, and playlist commands go to a PlaylistAnnexer built from the five
 * constructor dependencies. shouldAnnex filters first and rejects specs without a CommandIdentity.
 * startLiveAnnexation dispatches by the same kinds, and updateModelResponse passes Spotify API
 * data back to the playlist annexer. Both sub-annexers are created lazily on first use, and that
 * one instance then serves all later calls.
 */
package com.landarix.android.domain.music.annexer

import android.content.Context
import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.musicsearch.annexer.SearchAnnexer
import com.landarix.android.domain.music.playlist.annexer.PlaylistAnnexer
import com.landarix.android.domain.music.playlist.annexer.SpotifyApiData
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity

class MusicAnnexer(
    private val oneTimeSingleton: OneTimeSingleton,
    private val playlistInterceder: PlaylistInterceder,
    private val bindingCache: BindingCache,
    private val convoRenderer: ConvoRenderer,
    private val convoDirector: ConvoDirector
) : ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>> {

    /**
     * Created only when a charts, search or trivia command is first checked or started.
     */
    private val searchAnnexer by lazy {
        SearchAnnexer()
    }

    /**
     * Not created by shouldAnnex. It is built only when a playlist command starts or Spotify data
     * arrives.
     */
    private val playlistAnnexer by lazy {
        PlaylistAnnexer(
            oneTimeSingleton,
            playlistInterceder,
            bindingCache,
            convoRenderer,
            convoDirector
        )
    }

    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        // Clause specs are never annexed here, even when their kind names a music command.
        if (!spec.hasIdentityOfType(CommandIdentity::class.java)) {
            return false
        }
        return when (MusicCommandKind.find(spec)) {
            MusicCommandKind.MusicChartsCommand,
            MusicCommandKind.MusicSearchCommand,
            MusicCommandKind.MusicTriviaCommand -> searchAnnexer.shouldAnnex(spec)

            // Playlist commands always annex without asking the playlist annexer.
            MusicCommandKind.PlaylistCommand -> {
                true
            }
            else -> false
        }
    }

    /**
     * Only the two playlist fetch codes count as API request codes; every other code returns
     * false.
     */
    override fun isApiRequestCode(code: AnnexRequestCode): Boolean {
        return when (code) {
            AnnexRequestCode.PLAYLIST_FETCH_COLLECTION,
            AnnexRequestCode.PLAYLIST_FETCH_SINGLE -> true
            else -> false
        }
    }

    /**
     * The identity check from shouldAnnex is not repeated here, so dispatch rests on the kind
     * alone. Unknown does nothing.
     */
    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        when (MusicCommandKind.find(spec)) {
            MusicCommandKind.MusicChartsCommand,
            MusicCommandKind.MusicSearchCommand,
            MusicCommandKind.MusicTriviaCommand -> searchAnnexer.startAnnexation(context, spec)

            MusicCommandKind.PlaylistCommand -> {
                playlistAnnexer.startAnnexation(context, spec)
            }
            else -> {
            }
        }
    }

    /**
     * Only results carrying SpotifyApiData are handled. Any other data is ignored.
     */
    override fun updateModelResponse(response: AnnexResult<*>) {
        when (response.data) {
            is SpotifyApiData -> {
                playlistAnnexer.handleSpotifyApiModelResponse(response.data as SpotifyApiData)
            }
            else -> {}
        }
    }

}
