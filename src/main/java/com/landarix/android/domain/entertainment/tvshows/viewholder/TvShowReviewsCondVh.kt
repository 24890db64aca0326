/*
 * Condensed reviews row for a TV show. The constructor creates a fixed number of ReviewView rows,
 * taken from the app config, inside the reviews_list container. Bind fills the first rows with
 * reviews and hides the rest, and reset clears every row. See More is always enabled and opens a
 * ReviewsDetailed screen with the show's full review list.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder

import android.view.View
import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.entertainment.ReviewsDetailed
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.view.ReviewView
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.ent.TvShow
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class TvShowReviewsCondVh(parent: ViewGroup?, layoutRes: Int)
    : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes), SeeMore<TvShow, NuggetIdentity> {

    private val maxItems: Int
    private var rowViews: Array<ReviewView?>? = null

    init {
        // Read once per view holder, so the row count stays fixed for its lifetime even if the
        // config changes later.
        maxItems = HoundApplication.graph.config.numberOfSearchListItemsToDisplay

        val listContainer = itemView.findViewById<ViewGroup>(R.id.reviews_list)
        rowViews = arrayOfNulls<ReviewView>(maxItems)

        for (i in 0..maxItems - 1) {
            // Rows are created with the parent's context and added in index order, so row i shows
            // review i.
            val rowView = ReviewView(parent?.context)
            listContainer.addView(rowView)

            if (rowViews != null) {
                rowViews!![i] = rowView
            }

        }
    }

    override fun reset() {
        super.reset()

        if (rowViews != null) {
            for (i in rowViews!!.indices) {
                if (rowViews!![i] != null) {
                    rowViews!![i]!!.reset()
                }
            }
        }
    }

    override fun bind(viewModel: TvShow?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)

        if (viewModel != null) {

            // Null reviews count as zero, which hides every row.
            val availReviewCount = if (viewModel.reviews == null) 0 else viewModel.reviews!!.size
            for (i in 0..maxItems - 1) {

                var view: ReviewView? = if (rowViews == null) null else rowViews!![i]
                // With 3 rows and 2 reviews, rows 0 and 1 are filled and shown and row 2 is gone.
                // Reviews past the row count appear only on the detail screen.
                if (i >= availReviewCount) {
                    view?.gone()
                } else {
                    if (view != null) {
                        view!!.populate(viewModel.reviews!![i])
                        view!!.show()
                    }
                }
            }
        }
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        val types: Array<ResponseVh.FixtureType>
        types = arrayOf(ResponseVh.FixtureType.SeeMore)

        return types
    }

    override fun getSeeMoreDisplayText(viewModel: TvShow?): String {
        return itemView.context.getString(R.string.fixture_see_more)
    }

    override fun getSeeMoreClickListener(identity: NuggetIdentity?, viewModel: TvShow?): View.OnClickListener? {
        return View.OnClickListener { view ->
            viewModel?.let {

                val detailModel = ReviewsDetailed.newInstance(viewModel.reviews, identity)

                ConvoRenderer.get().navControls?.goToDetail(detailModel)
            }
        }
    }

    override fun isSeeMoreEnabled(viewModel: TvShow?): Boolean {
        // Enabled however many reviews exist, including none.
        return true
    }
}
