/*
 * Shows a TV show's awards in an expanded card, limited to one award show and at most MAX_AWARDS
 * entries, with a see-more link to the full list. bind and isSeeMoreEnabled both group the awards
 * through TvShowUtils.groupAwardsByShow and use the same limit, so the link appears whenever bind
 * has left something out. The click listener passes all of the show's awards to an AwardsDetailed
 * screen.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.detail.entertainment.AwardsDetailed
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils
import com.landarix.android.two.viewholder.entertain.view.AwardsView
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.ent.AwardShow
import com.landarix.core.model.ent.TvShow

class TvShowAwardsExpVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : ResponseVh<TvShow, NuggetIdentity>(parent, layoutRes, false),
    SeeMore<TvShow, NuggetIdentity> {

    val rowView: AwardsView by lazy {
        itemView.findViewById<AwardsView>(R.id.awards_view)
    }

    override fun reset() {
        super.reset()
        rowView.reset()
    }

    override fun bind(model: TvShow?, identity: NuggetIdentity) {
        super.bind(model, identity)
        if (model == null) {
            return
        }

        val mapBySource = TvShowUtils.groupAwardsByShow(model.awards)
        // Only the first key in the returned map's iteration order is displayed; the awards of any
        // other source can only be reached through see-more.
        val firstSource = ArrayList<AwardShow>(mapBySource.keys)[0]
        // Example: if that source has 5 awards, subList keeps only the first 3.
        mapBySource[firstSource]?.let { list ->
            val displayAwards =
                if (list.size > MAX_AWARDS) list.subList(
                    0,
                    MAX_AWARDS
                ) else list

            rowView.bind(firstSource, displayAwards)
        }
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.SeeMore)
    }

    override fun isSeeMoreEnabled(viewModel: TvShow?): Boolean {
        viewModel?.let { model ->
            val mapBySource = TvShowUtils.groupAwardsByShow(model.awards)
            val awardsSources = ArrayList<AwardShow>(mapBySource.keys)

            // With one source, see-more shows only when it has more than 3 awards. Two or more
            // sources always show it, because bind displays only one source. No sources or a null
            // model give false.
            if (awardsSources.size == 1) {
                mapBySource[awardsSources.first()]?.let { awardList ->
                    if (awardList.size > MAX_AWARDS) {
                        return true
                    }
                } ?: return false
            } else if (awardsSources.size > 1) {
                return true
            }
        }

        return false
    }

    override fun getSeeMoreDisplayText(viewModel: TvShow): String {
        return itemView.context.resources.getString(R.string.fixture_see_more)
    }

    override fun getSeeMoreClickListener(
        identity: NuggetIdentity?,
        viewModel: TvShow?
    ): View.OnClickListener {
        return View.OnClickListener {
            viewModel?.let { show ->
                val detailed = AwardsDetailed.newInstance(show.awards, identity)
                ConvoRenderer.get().navControls?.goToDetail(detailed!!)
            }
        }
    }

    companion object {
        /**
         * Shared by bind and isSeeMoreEnabled, so changing it moves the display cut-off and the
         * link threshold together.
         */
        private const val MAX_AWARDS = 3
    }
}
