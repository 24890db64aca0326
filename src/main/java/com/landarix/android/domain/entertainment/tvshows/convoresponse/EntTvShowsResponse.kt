/*
 * Picks the conversation views for a TV shows nugget, in condensed and expanded forms, from the
 * model that getTvShowsModel resolves for the spec. When condensed, one requested show gets its
 * header and cast views plus any optional sections TvShowUtils finds content for, and several
 * shows get one combined list view. When expanded, a nugget identity with several shows gets one
 * list-item view per show, and a list-item identity gets that show's own sections. A missing model
 * or an empty show list yields null.
 */
package com.landarix.android.domain.entertainment.tvshows.convoresponse

import com.landarix.android.domain.SubConvoResponseSource
import com.landarix.android.domain.entertainment.tvshows.getTvShow
import com.landarix.android.domain.entertainment.tvshows.getTvShowsModel
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils
import com.landarix.core.two.entertain.TvShowsModel

/**
 * Generates a [ConvoResponse] for a TV shows nugget.
 */
class EntTvShowsResponse : SubConvoResponseSource<NuggetResolver.Spec> {

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec,
                                           searchItemKind: SearchItemKind): ConvoResponse? {
        // Requires a NuggetIdentity on the spec; any other identity type makes this cast throw
        // ClassCastException.
        val nuggetIdentity = spec.identity as NuggetIdentity
        val model = getTvShowsModel(spec, nuggetIdentity) ?: return null

        // An empty requested list falls through to null, so no condensed response is produced.
        if (model.requestedTvShows.isNotEmpty()) {
            if (model.requestedTvShows.size == 1) {
                return buildCondTvShowResponse(model, nuggetIdentity)
            } else {
                return buildCondTvShowsResponse(nuggetIdentity)
            }
        }

        return null
    }

    /**
     * Header and cast views are always added first. The gallery, summary, reviews and awards views
     * follow in that order, each only when the single show has that content, and every view is
     * keyed by the nugget identity.
     */
    private fun buildCondTvShowResponse(tvShows: TvShowsModel,
                                        identity: NuggetIdentity): ConvoResponse {

        // Assume singular TvShows model only.
        val model = tvShows.requestedTvShows.first()
        val tvShow = model.tvShow
        val estimatedViews = 3
        val builder = ConvoResponse.Builder(estimatedViews)
                .add(ConvoView.Type.ENT_TV_SHOW_HEADER_COND_VH, identity)
                .add(ConvoView.Type.ENT_TV_SHOW_CAST_COND_VH, identity)

        if (TvShowUtils.hasImages(tvShow)) {
            builder.add(ConvoView.Type.ENT_TV_SHOW_GALLERY_COND_VH, identity)
        }

        if (TvShowUtils.hasSummary(tvShow)) {
            builder.add(ConvoView.Type.ENT_TV_SHOW_SUMMARY_COND_VH, identity)
        }

        if (TvShowUtils.hasReviews(tvShow)) {
            builder.add(ConvoView.Type.ENT_TV_SHOW_REVIEWS_COND_VH, identity)
        }

        if (TvShowUtils.hasAwards(tvShow)) {
            builder.add(ConvoView.Type.ENT_TV_SHOW_AWARDS_COND_VH, identity)
        }

        return builder.build()
    }

    /**
     * One combined view for the whole show list; buildExpTvShowResponse also falls back to this
     * for a nugget identity.
     */
    private fun buildCondTvShowsResponse(identity: NuggetIdentity): ConvoResponse {
        val builder = ConvoResponse.Builder(1)
                .add(ConvoView.Type.ENT_TV_SHOWS_COND_VH, identity)

        return builder.build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec,
                                          searchItemKind: SearchItemKind): ConvoResponse? {

        val identity = spec.identity
        if (identity is NuggetIdentity) {
            val nuggetIdentity = spec.identity as NuggetIdentity
            val model = getTvShowsModel(spec, nuggetIdentity) ?: return null
            val listItems = model.requestedTvShows

            if (listItems.size > 1) { // Multiple results


                val estimatedCount = listItems.size
                val builder = ConvoResponse.Builder(1)

                // Each row gets a ListItemIdentity carrying its index and the parent nugget. Three
                // shows, for example, yield rows 0, 1 and 2, which later resolve back to one show
                // through the list-item branch below.
                for (i in 0..estimatedCount - 1) {
                    builder.add(ConvoView.Type.ENT_TV_SHOWS_LIST_ITEM_VH,
                            ListItemIdentity(i, nuggetIdentity))
                }

                return builder.build()

            } else if (listItems.size == 1) { // Single result
                // This spec carries a NuggetIdentity, which buildExpTvShowResponse does not expand
                // into sections. It returns the combined list view for it.
                return buildExpTvShowResponse(spec)
            }

        } else if (identity is ListItemIdentity) {
            // A list item's parent must be a NuggetIdentity, or the cast throws; the model is
            // looked up through that parent.
            val listItemIdentity = spec.identity as ListItemIdentity
            val parentIdentity = listItemIdentity.parentIdentity
            val model = getTvShowsModel(spec, parentIdentity as NuggetIdentity) ?: return null

            // Only indices inside the list expand: with three shows, index 2 builds that show's
            // sections and index 3 returns null.
            if (listItemIdentity.itemIndex <= model.requestedTvShows.size - 1) {
                return buildExpTvShowResponse(spec)
            }
        }

        return null
    }

    /**
     * Builds one show's expanded sections for a list-item identity, finding the show by its index
     * under the parent nugget. A nugget identity gets the combined list view, and any other
     * identity gets null.
     */
    private fun buildExpTvShowResponse(spec: NuggetResolver.Spec): ConvoResponse? {


        val identity = spec.identity
        if (identity is ListItemIdentity) {
            val listItemIdentity = spec.identity as ListItemIdentity
            val parentIdentity = listItemIdentity.parentIdentity
            // A show that can't be resolved at this index ends with null rather than an empty
            // response.
            val tvShow = getTvShow(spec, parentIdentity as NuggetIdentity,
                    listItemIdentity.itemIndex) ?: return null
            val estimatedViews = 3
            val builder = ConvoResponse.Builder(estimatedViews)
                    .add(ConvoView.Type.ENT_TV_SHOW_HEADER_EXP_VH, listItemIdentity)
                    .add(ConvoView.Type.ENT_TV_SHOW_CAST_EXP_VH, listItemIdentity)

            // Same optional sections and order as the condensed single show, but keyed by the
            // list-item identity so each view resolves this one show.
            if (TvShowUtils.hasImages(tvShow)) {
                builder.add(ConvoView.Type.ENT_TV_SHOW_GALLERY_EXP_VH, listItemIdentity)
            }

            if (TvShowUtils.hasSummary(tvShow)) {
                builder.add(ConvoView.Type.ENT_TV_SHOW_SUMMARY_EXP_VH, listItemIdentity)
            }

            if (TvShowUtils.hasReviews(tvShow)) {
                builder.add(ConvoView.Type.ENT_TV_SHOW_REVIEWS_EXP_VH, listItemIdentity)
            }

            if (TvShowUtils.hasAwards(tvShow)) {
                builder.add(ConvoView.Type.ENT_TV_SHOW_AWARDS_EXP_VH, listItemIdentity)
            }

            return builder.build()
        } else if (identity is NuggetIdentity) {
            val nuggetIdentity = spec.identity as NuggetIdentity
            return buildCondTvShowsResponse(nuggetIdentity)
        }

        return null
    }


}
