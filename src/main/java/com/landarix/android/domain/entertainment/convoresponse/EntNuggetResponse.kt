/*
 * Routes entertainment nugget specs to the response builder for their sub-kind.
 * EntertainmentKind.find resolves the spec's sub-nugget kind, and the matching movie, person, TV
 * show or broadcast provider source builds the condensed or expanded response. Any other kind
 * gives null. The four sources are created lazily, so each is built on first use and then reused
 * by both response paths of this instance.
 */
package com.landarix.android.domain.entertainment.convoresponse

import com.landarix.android.domain.entertainment.EntertainmentKind
import com.landarix.android.domain.entertainment.broadcastprovider.convoresponse.EntBroadcastProviderResponse
import com.landarix.android.domain.entertainment.movies.convoresponse.EntMovieResponse
import com.landarix.android.domain.entertainment.person.convoresponse.EntPersonResponse
import com.landarix.android.domain.entertainment.tvshows.convoresponse.EntTvShowsResponse
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class EntNuggetResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    /**
     * lazy uses its default synchronized mode, so concurrent first calls still construct only one
     * EntMovieResponse.
     */
    private val moviesResponse: EntMovieResponse by lazy { EntMovieResponse() }
    private val personResponse: EntPersonResponse by lazy { EntPersonResponse() }
    private val tvShowsResponse: EntTvShowsResponse by lazy { EntTvShowsResponse() }
    private val broadcastProviderResponse: EntBroadcastProviderResponse by lazy { EntBroadcastProviderResponse() }

    override fun getKind(): NuggetKind {
        return NuggetKind.Entertainment
    }

    override fun hasNativeSupport(spec: NuggetResolver.Spec): Boolean {
        // This is an exact, case-sensitive match, so "entertainment" returns false, and a null
        // nuggetKind also returns false instead of throwing.
        return "Entertainment".equals(spec.nuggetKind, ignoreCase = false)
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchKind: SearchItemKind): ConvoResponse? {
        // Any sub-kind not matched by the four branches falls to else and yields null.
        return when (EntertainmentKind.Companion.find(spec.getSubNuggetKind())) {
            EntertainmentKind.EntertainmentMovieCommand -> moviesResponse.getCondensedConvoResponse(
                spec,
                searchKind
            )
            EntertainmentKind.EntertainmentPersonCommand -> personResponse.getCondensedConvoResponse(
                spec,
                searchKind
            )
            EntertainmentKind.EntertainmentTVShowCommand -> tvShowsResponse.getCondensedConvoResponse(
                spec,
                searchKind
            )
            EntertainmentKind.ShowBroadcastProvidersCommand -> broadcastProviderResponse.getCondensedConvoResponse(
                spec,
                searchKind
            )
            else -> null
        }
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchKind: SearchItemKind): ConvoResponse? {
        // This is the same dispatch as the condensed path, so a new EntertainmentKind must be
        // added to both when blocks to be handled in either view.
        return when (EntertainmentKind.Companion.find(spec.getSubNuggetKind())) {
            EntertainmentKind.EntertainmentMovieCommand -> moviesResponse.getExpandedConvoResponse(
                spec,
                searchKind
            )
            EntertainmentKind.EntertainmentPersonCommand -> personResponse.getExpandedConvoResponse(
                spec,
                searchKind
            )
            EntertainmentKind.EntertainmentTVShowCommand -> tvShowsResponse.getExpandedConvoResponse(
                spec,
                searchKind
            )
            EntertainmentKind.ShowBroadcastProvidersCommand -> broadcastProviderResponse.getExpandedConvoResponse(
                spec,
                searchKind
            )
            else -> null
        }
    }
}
