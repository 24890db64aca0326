/*
 * Maps the conversation view types of a condensed TV show response to view holders and fills those
 * holders from a HoundCommandResult. createViewHolder builds a holder for one of seven
 * ENT_TV_SHOW*_COND_VH types and returns null for any other type. bindViewHolder later receives
 * that holder with the response item and switches on the same view type, so the holder must be the
 * class created for that type or the cast fails. The aggregate TV shows row is filled from
 * getTvShowsModel and every detail row from getTvShow, each looked up with the item's
 * NuggetIdentity.
 */
package com.landarix.android.domain.entertainment.tvshows.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.entertainment.tvshows.getTvShow
import com.landarix.android.domain.entertainment.tvshows.getTvShowsModel
import com.landarix.android.domain.entertainment.tvshows.viewholder.TvShowAwardsCondVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.TvShowCastCondVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.TvShowGalleryCondVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.TvShowHeaderCondVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.TvShowReviewsCondVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.TvShowSummaryCondVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.TvShowsCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class EntTvShowsBinder : ViewHolderBinder<NuggetIdentity, HoundCommandResult> {

    /**
     * For the types that use parent!!, a null ViewGroup throws a NullPointerException before the
     * holder is built; the shows and reviews holders receive parent unchanged, possibly null.
     */
    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *>? {
        return when (viewType) {
            ConvoView.Type.ENT_TV_SHOWS_COND_VH ->
                TvShowsCondVh(parent, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_HEADER_COND_VH -> TvShowHeaderCondVh(parent!!, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_CAST_COND_VH -> TvShowCastCondVh(parent!!, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_GALLERY_COND_VH -> TvShowGalleryCondVh(parent!!, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_SUMMARY_COND_VH -> TvShowSummaryCondVh(parent!!, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_REVIEWS_COND_VH -> TvShowReviewsCondVh(parent, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_AWARDS_COND_VH -> TvShowAwardsCondVh(parent!!, layoutRes)
            else -> null
        }
    }

    /**
     * A null response item returns without binding anything. Every matched type needs a non-null
     * identity, because identity!! throws otherwise. A holder whose class differs from the one its
     * view type maps to throws ClassCastException at the cast.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?,
                                holder: ResponseVh<*, *>?,
                                result: HoundCommandResult?) {
        if (responseItem == null) return
        val identity = responseItem.identity
        when (responseItem.viewType) {
            ConvoView.Type.ENT_TV_SHOWS_COND_VH -> {
                // Only the aggregate row reads a shows model; each other branch takes a single
                // show.
                val cond = getTvShowsModel(result, identity!!)
                (holder as TvShowsCondVh).bind(cond, identity)
            }
            ConvoView.Type.ENT_TV_SHOW_HEADER_COND_VH -> {
                val tvShow = getTvShow(result, identity!!)
                (holder as TvShowHeaderCondVh).bind(tvShow, identity)
            }
            ConvoView.Type.ENT_TV_SHOW_CAST_COND_VH -> {
                val tvShow = getTvShow(result, identity!!)
                (holder as TvShowCastCondVh).bind(tvShow, identity)
            }
            ConvoView.Type.ENT_TV_SHOW_GALLERY_COND_VH -> {
                val tvShow = getTvShow(result, identity!!)
                (holder as TvShowGalleryCondVh).bind(tvShow, identity)
            }
            ConvoView.Type.ENT_TV_SHOW_SUMMARY_COND_VH -> {
                val tvShow = getTvShow(result, identity!!)
                (holder as TvShowSummaryCondVh).bind(tvShow, identity)
            }
            ConvoView.Type.ENT_TV_SHOW_REVIEWS_COND_VH -> {
                val tvShow = getTvShow(result, identity!!)
                (holder as TvShowReviewsCondVh).bind(tvShow, identity)
            }
            ConvoView.Type.ENT_TV_SHOW_AWARDS_COND_VH -> {
                val tvShow = getTvShow(result, identity!!)
                (holder as TvShowAwardsCondVh).bind(tvShow, identity)
            }
            else -> {}
        }
    }
}
