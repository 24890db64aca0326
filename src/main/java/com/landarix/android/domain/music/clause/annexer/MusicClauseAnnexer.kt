/*
 * Decides whether a music clause needs extra API data and routes the work by MusicCommandKind to
 * one of two lazily built sub-annexers. Charts, search and trivia commands go to a
 * SearchClauseAnnexer, which also answers shouldAnnex for them. Playlist commands go to a
 * PlaylistClauseAnnexer built from the injected singleton, interceder, cache, renderer and
 * director. Results come back through updateModelResponse, which forwards only Spotify data to the
 * playlist side.
 */
package com.landarix.android.domain.music.clause.annexer

import android.content.Context
import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.playlist.annexer.SpotifyApiData
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.ClauseIdentity

class MusicClauseAnnexer(
        private val oneTimeSingleton: OneTimeSingleton,
        private val playlistInterceder: PlaylistInterceder,
        private val bindingCache: BindingCache,
        private val convoRenderer: ConvoRenderer,
        private val convoDirector: ConvoDirector

) : ConvoApiAnnexer<ClauseResolver.Spec, AnnexResult<*>> {

    /**
     * Because creation is lazy, neither sub-annexer exists until a matching command needs it, and
     * each is built at most once per instance.
     */
    private val searchAnnexer by lazy { SearchClauseAnnexer() }

    private val playlistAnnexer by lazy {
        PlaylistClauseAnnexer(oneTimeSingleton,
                playlistInterceder,
                bindingCache,
                convoRenderer,
                convoDirector)
    }

    override fun shouldAnnex(spec: ClauseResolver.Spec): Boolean {
        // A spec without a ClauseIdentity is rejected before MusicCommandKind.find is consulted.
        if (!spec.hasIdentityOfType(ClauseIdentity::class.java)) {
            return false
        }

        return when (MusicCommandKind.find(spec)) {

            MusicCommandKind.MusicChartsCommand,
            MusicCommandKind.MusicSearchCommand,
            MusicCommandKind.MusicTriviaCommand -> searchAnnexer.shouldAnnex(spec)

            // Playlist commands always annex, and no sub-annexer check is made for them.
            MusicCommandKind.PlaylistCommand -> true

            else -> false
        }
    }

    override fun isApiRequestCode(code: AnnexRequestCode): Boolean {
        return when (code) {
            // Only the two playlist fetch codes are claimed as API request codes, and any other
            // code is reported as not belonging here.
            AnnexRequestCode.PLAYLIST_FETCH_COLLECTION,
            AnnexRequestCode.PLAYLIST_FETCH_SINGLE -> true

            else -> false
        }
    }

    override fun startLiveAnnexation(context: Context?, spec: ClauseResolver.Spec) {
        // Unlike shouldAnnex, this makes no identity check, and kinds other than the four listed
        // do nothing.
        when (MusicCommandKind.find(spec)) {

            MusicCommandKind.MusicChartsCommand,
            MusicCommandKind.MusicSearchCommand,
            MusicCommandKind.MusicTriviaCommand ->
                searchAnnexer.startAnnexation(context, spec)

            MusicCommandKind.PlaylistCommand ->
                playlistAnnexer.startAnnexation(context, spec)

            else -> Unit
        }
    }

    override fun updateModelResponse(response: AnnexResult<*>) {

        val data = response.data

        // Any other payload type is ignored. Reaching playlistAnnexer here builds it on first use
        // even if no playlist annexation was started.
        if (data is SpotifyApiData) {
            playlistAnnexer.handleSpotifyApiModelResponse(data)
        }
    }
}
