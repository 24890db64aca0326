/*
 * Creates and binds the view holders for an expanded TV show built from a list item: one list row
 * per show plus header, cast, gallery, summary, reviews and awards sections. createViewHolder
 * returns null for any view type outside these seven. bindViewHolder looks up the show once from
 * the result using the list item identity, then hands it to the holder that matches the item's
 * view type. The list row is bound with the item identity itself, while each expanded section is
 * bound with the item's parent, which must be a NuggetIdentity.
 */
package com.landarix.android.domain.entertainment.tvshows.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.entertainment.tvshows.getTvShow
import com.landarix.android.domain.entertainment.tvshows.viewholder.expanded.TvShowAwardsExpVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.expanded.TvShowCastExpVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.expanded.TvShowGalleryExpVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.expanded.TvShowHeaderExpVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.expanded.TvShowListItemVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.expanded.TvShowReviewsExpVh
import com.landarix.android.domain.entertainment.tvshows.viewholder.expanded.TvShowSummaryExpVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class EntTvShowsListBinder : ViewHolderBinder<ListItemIdentity, HoundCommandResult> {

    /**
     * parent!! throws when the ViewGroup is null; the summary and reviews holders receive parent
     * as it is.
     */
    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *>? {
        return when (viewType) {
            ConvoView.Type.ENT_TV_SHOWS_LIST_ITEM_VH ->
                TvShowListItemVh(parent!!, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_HEADER_EXP_VH -> TvShowHeaderExpVh(parent!!, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_CAST_EXP_VH -> TvShowCastExpVh(parent!!, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_GALLERY_EXP_VH -> TvShowGalleryExpVh(parent!!, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_SUMMARY_EXP_VH -> TvShowSummaryExpVh(parent, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_REVIEWS_EXP_VH -> TvShowReviewsExpVh(parent, layoutRes)
            ConvoView.Type.ENT_TV_SHOW_AWARDS_EXP_VH -> TvShowAwardsExpVh(parent!!, layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?,
                                holder: ResponseVh<*, *>?,
                                result: HoundCommandResult?) {
        if (responseItem == null) return
        // A null identity, or a parent that is not a NuggetIdentity, makes these casts throw
        // before any binding happens.
        val identity = responseItem.identity as ListItemIdentity
        val parentIdentity = identity.parentIdentity as NuggetIdentity
        // The show is fetched before the view type is checked, so getTvShow runs even for types
        // that fall to the empty else branch.
        val tvShow = getTvShow(result, identity)
        // Each branch casts holder to the class that createViewHolder builds for the same type;
        // any other holder throws ClassCastException.
        when (responseItem.viewType) {
            ConvoView.Type.ENT_TV_SHOWS_LIST_ITEM_VH ->
                (holder as TvShowListItemVh).bind(tvShow, identity)
            ConvoView.Type.ENT_TV_SHOW_HEADER_EXP_VH ->
                (holder as TvShowHeaderExpVh).bind(tvShow, parentIdentity)
            ConvoView.Type.ENT_TV_SHOW_CAST_EXP_VH ->
                (holder as TvShowCastExpVh).bind(tvShow, parentIdentity)
            ConvoView.Type.ENT_TV_SHOW_GALLERY_EXP_VH ->
                (holder as TvShowGalleryExpVh).bind(tvShow, parentIdentity)
            ConvoView.Type.ENT_TV_SHOW_SUMMARY_EXP_VH ->
                (holder as TvShowSummaryExpVh).bind(tvShow, parentIdentity)
            ConvoView.Type.ENT_TV_SHOW_REVIEWS_EXP_VH ->
                (holder as TvShowReviewsExpVh).bind(tvShow, parentIdentity)
            ConvoView.Type.ENT_TV_SHOW_AWARDS_EXP_VH ->
                (holder as TvShowAwardsExpVh).bind(tvShow, parentIdentity)
            else -> {}
        }
    }
}
