/*
 * Builds and fills the condensed movie rows of a conversation response. createViewHolder turns one
 * of two movie view types into its view holder, and bindViewHolder later looks up the movie model
 * for the item's identity and hands it to that holder. Both methods must agree on the view type,
 * because binding casts the holder by the item's type.
 */
package com.landarix.android.domain.entertainment.movies.binder

import android.view.ViewGroup

import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.EntModelProvider
import com.landarix.android.two.viewholder.entertain.nugget.MoviesCondVh
import com.landarix.android.two.viewholder.entertain.nugget.SingleMovieHeaderCondVh

class EntMovieBinder : ViewHolderBinder<NuggetIdentity, HoundCommandResult> {

    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *>? {
        return when (viewType) {
            // Any other type yields null; for the two handled types, a null parent makes the !!
            // throw.
            ConvoView.Type.ENT_MOVIES_COND_VH -> MoviesCondVh(parent!!, layoutRes)
            ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH -> SingleMovieHeaderCondVh(parent!!, layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        val identity: NuggetIdentity? = responseItem?.identity;
        // The model is fetched before the type is checked, so this lookup runs even for items this
        // binder does not bind.
        val slimMovies = EntModelProvider.getSlimModel(result, identity)

        when (responseItem?.viewType) {
            // The cast throws if holder was not created for this item's view type, so holder and
            // item must come from the same type.
            ConvoView.Type.ENT_MOVIES_COND_VH -> (holder as MoviesCondVh).bind(slimMovies, identity)
            ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH -> (holder as SingleMovieHeaderCondVh).bind(slimMovies, identity)
            else -> {}
        }
    }
}
