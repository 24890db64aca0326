/*
 * Lists upcoming games as score rows with a See more link, built like the recent-games holder but
 * over UpcomingGames. bind makes a fresh GameScoreRow for each entry in results and appends it to
 * scoresContainer, and reset removes them all. The SeeMore overrides control whether the link
 * shows, its label and the click that opens the expanded view.
 */
package com.landarix.android.domain.sports.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.landarix.android.R
import com.landarix.android.domain.sports.convoresponse.SportsExpandedIdentity
import com.landarix.android.domain.sports.helper.UpcomingGames
import com.landarix.android.domain.sports.view.GameScoreRow
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore

class AllSportsUpcomingGamesVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<UpcomingGames, NuggetIdentity>(parent, layoutRes), SeeMore<UpcomingGames, NuggetIdentity> {

    private val scoresContainer: LinearLayout by lazy {
        itemView.findViewById<LinearLayout>(R.id.scores_container)
    }

    override fun reset() {
        super.reset()
        // Rows are only ever appended in bind, so this clear keeps a rebind from also showing the
        // previous model's rows.
        scoresContainer.removeAllViews()
    }

    public override fun bind(viewModel: UpcomingGames?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        viewModel?.run {
            results?.forEach { game ->
                val scoreRow = GameScoreRow(itemView.context)
                scoreRow.bind(game)
                scoresContainer.addView(scoreRow)
            }
        }
    }

    override fun getFixtures(): Array<FixtureType> = arrayOf(FixtureType.SeeMore)

    /**
     * Shown only when showMore is true; a null model counts as false.
     */
    override fun isSeeMoreEnabled(viewModel: UpcomingGames?): Boolean = viewModel?.showMore ?: false

    override fun getSeeMoreDisplayText(viewModel: UpcomingGames?)
            : String = itemView.context.getString(R.string.sports_fixture_see_all)

    override fun getSeeMoreClickListener(identity: NuggetIdentity?, viewModel: UpcomingGames?)
            : View.OnClickListener?
            = View.OnClickListener {
        identity?.run {
            // Passes 0, against 1 in the recent-games holder; nothing launches when identity is
            // null.
            launchDetailResponse(SportsExpandedIdentity(0, identity))
        }
    }
}
