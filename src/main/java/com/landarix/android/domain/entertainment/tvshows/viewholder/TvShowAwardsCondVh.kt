/*
 * Condensed awards row for a TV show: it groups the show's awards with
 * TvShowUtils.groupAwardsByShow and shows only the first group, trimmed to MAX_AWARDS entries. A
 * See More fixture is offered, and isSeeMoreEnabled repeats the grouping so it turns on only when
 * awards are hidden. Its click opens an AwardsDetailed screen built from all of the show's awards.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder

import android.view.View
import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.entertainment.AwardsDetailed
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils
import com.landarix.android.two.viewholder.entertain.view.AwardsView
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.ent.TvShow

class TvShowAwardsCondVh  (parent: ViewGroup, layoutRes: Int)
    : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes), SeeMore<TvShow, NuggetIdentity> {

    companion object {
        /**
         * Cap for the condensed list: a first group of 5 awards shows 3 here, which also enables
         * See More.
         */
        private const val MAX_AWARDS = 3
    }

    private val awardsView: AwardsView by lazy { itemView.findViewById<AwardsView>(R.id.awards_view) }

    override fun reset() {
        super.reset()
        awardsView.reset()
    }

    override fun bind(viewModel: TvShow?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)

        if (viewModel != null) {
            val awardsGroups = TvShowUtils.groupAwardsByShow(viewModel.awards)

            // Show the first group in the condensed view.
            val firstSourceTvShow = awardsGroups.keys.firstOrNull() ?: return
            var firstGroupAwards = awardsGroups[firstSourceTvShow]

            if (firstGroupAwards != null) {
                if (firstGroupAwards!!.size > MAX_AWARDS) {
                    firstGroupAwards = firstGroupAwards!!.subList(0, MAX_AWARDS)
                }

                awardsView.bind(firstSourceTvShow, firstGroupAwards!!)
            }
        }
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        val types: Array<ResponseVh.FixtureType>
        types = arrayOf(ResponseVh.FixtureType.SeeMore)

        return types
    }

    override fun isSeeMoreEnabled(viewModel: TvShow?): Boolean {
        if (viewModel == null) {
            return false
        }

        val awardsGroups = TvShowUtils.groupAwardsByShow(viewModel.awards)
        val awardsGroupKeys = awardsGroups.keys

        // One group enables See More only when it exceeds the cap. Two or more groups always
        // enable it, since only the first is shown, and no groups leave it off.
        if (awardsGroupKeys.size == 1) {
            // Enable see more if there are more than what is shown in this view.
            val firstSourceTvShow = awardsGroupKeys.toList()[0]
            var firstGroupAwards = awardsGroups[firstSourceTvShow]

            return if (firstGroupAwards == null) false else firstGroupAwards.size > MAX_AWARDS

        } else if (awardsGroupKeys.size > 1) {
            // Enable see more, groups are present and at least one is hidden.
            return true
        }

        return false
    }

    override fun getSeeMoreDisplayText(viewModel: TvShow?): String {
        return itemView.context.getString(R.string.fixture_see_more)
    }

    override fun getSeeMoreClickListener(identity: NuggetIdentity?, viewModel: TvShow?): View.OnClickListener {
        // The click does nothing for a null view model or when the renderer has no navigation
        // controls.
        return View.OnClickListener { view ->
            viewModel?.let {

                // The detail screen receives every award, not just the trimmed first group.
                val detailModel = AwardsDetailed.newInstance(viewModel.awards, identity)

                ConvoRenderer.get().navControls?.goToDetail(detailModel)
            }

        }
    }
}
