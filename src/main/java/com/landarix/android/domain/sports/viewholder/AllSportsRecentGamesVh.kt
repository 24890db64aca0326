/*
 * Lists recent games as score rows under a See more link. bind creates one GameScoreRow per entry
 * in results and appends it to scoresContainer, and reset empties the container. The SeeMore
 * overrides decide whether the link shows, what it says, and the click that opens the expanded
 * view for the bound identity.
 */
package com.landarix.android.domain.sports.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.landarix.android.R
import com.landarix.android.domain.sports.convoresponse.SportsExpandedIdentity
import com.landarix.android.domain.sports.helper.RecentGames
import com.landarix.android.domain.sports.view.GameScoreRow
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore

class AllSportsRecentGamesVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<RecentGames, NuggetIdentity>(parent, layoutRes), SeeMore<RecentGames, NuggetIdentity> {

    private val scoresContainer: LinearLayout by lazy {
        itemView.findViewById<LinearLayout>(R.id.scores_container)
    }

    override fun reset() {
        super.reset()
        // bind only appends rows, so this clear is what keeps rows from an earlier bind from
        // stacking up with the new ones.
        scoresContainer.removeAllViews()
    }

    public override fun bind(viewModel: RecentGames?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        viewModel?.run {
            // A null model or null results leaves the container empty.
            results?.forEach { game ->
                val scoreRow = GameScoreRow(itemView.context)
                scoreRow.bind(game)
                scoresContainer.addView(scoreRow)
            }
        }
    }

    override fun getFixtures(): Array<FixtureType> = arrayOf(FixtureType.SeeMore)

    /**
     * A null model hides the link.
     */
    override fun isSeeMoreEnabled(viewModel: RecentGames?): Boolean = viewModel?.showMore ?: false

    override fun getSeeMoreDisplayText(viewModel: RecentGames?)
            : String = itemView.context.getString(R.string.sports_fixture_see_all)

    override fun getSeeMoreClickListener(identity: NuggetIdentity?, viewModel: RecentGames?)
            : View.OnClickListener?
            = View.OnClickListener {
        identity?.run {
            // Passes 1 here, where the upcoming-games holder passes 0; a null identity makes the
            // click do nothing.
            launchDetailResponse(SportsExpandedIdentity(1, identity))
        }
    }
}
