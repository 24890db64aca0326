/*
 * Shows a TV show's reviews in a fixed pool of review rows and offers a see-more action that opens
 * the full review list. The init block builds maxItems ReviewView rows once and adds them to the
 * reviews_list container. bind then fills the leading rows from the show's reviews and hides the
 * rest, and reset clears every row so a recycled holder starts empty. The see-more click builds a
 * reviews detail from the same list and hands it to the renderer's navigation controls.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded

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
import com.landarix.core.model.ent.Review
import com.landarix.core.model.ent.TvShow
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class TvShowReviewsExpVh(parent: ViewGroup?, layoutRes: Int) :
    ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes, false), SeeMore<TvShow, NuggetIdentity> {

    /**
     * Read once per holder from the app graph config; it fixes both how many rows are built and
     * the upper bound of the bind loop.
     */
    private val maxItems = HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay
    private val rowViews: Array<ReviewView?> = arrayOfNulls(maxItems)

    init {
        val resultZone: ViewGroup = itemView.findViewById(R.id.reviews_list)

        // Rows are created once here and reused on every bind, so a later change to the configured
        // count does not add or remove rows in an existing holder.
        0.until(maxItems).forEach {
            val reviewView = ReviewView(parent?.context)
            resultZone.addView(reviewView)
            rowViews[it] = reviewView
        }
    }

    override fun reset() {
        super.reset()
        rowViews.forEach { it?.reset() }
    }

    /**
     * With a null model the rows are left untouched, so they keep whatever state reset gave them.
     */
    override fun bind(model: TvShow?, identity: NuggetIdentity) {
        super.bind(model, identity)
        model?.let { tvShow ->
            val reviews: MutableList<Review>? = tvShow.reviews
            // Null reviews count as zero, which hides every row. With maxItems 3 and 5 reviews,
            // rows 0 to 2 show reviews 0 to 2 and the other two reviews appear only in the detail
            // view.
            val size: Int = reviews?.size ?: 0
            0.until(maxItems).forEach {
                rowViews[it]?.apply {
                    // Rows past the end of the list are hidden rather than left holding a previous
                    // show's review.
                    if (it >= size) {
                        gone()
                    } else {
                        populate(reviews?.get(it))
                        show()
                    }
                }
            }
        }
    }

    override fun getFixtures(): Array<FixtureType> = arrayOf(FixtureType.SeeMore)

    override fun getSeeMoreDisplayText(viewModel: TvShow?): String =
        itemView.context.resources.getString(R.string.fixture_see_more)

    /**
     * The listener captures the model passed in. A null model makes the click do nothing, and no
     * navigation happens when the renderer has no navControls.
     */
    override fun getSeeMoreClickListener(identity: NuggetIdentity, viewModel: TvShow?): View.OnClickListener =
        View.OnClickListener {
            viewModel?.let {
                val detailed = ReviewsDetailed.newInstance(it.reviews, identity)
                ConvoRenderer.get().navControls?.goToDetail(detailed)
            }
        }

    override fun isSeeMoreEnabled(viewModel: TvShow?): Boolean = true
}
