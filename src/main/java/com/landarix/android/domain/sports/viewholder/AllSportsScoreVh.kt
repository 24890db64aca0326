/*
 * Shows one SportsGame as a score card: bind passes a non-null game to both the GameInfoBar and
 * the GameScoreCard from the layout, and reset clears the base holder and the info bar.
 */
package com.landarix.android.domain.sports.viewholder

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.domain.sports.view.GameInfoBar
import com.landarix.android.domain.sports.view.GameScoreCard
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.sports.SportsGame

class AllSportsScoreVh(parent: ViewGroup, layoutRes: Int)
    : ResponseVh<SportsGame, NuggetIdentity>(parent, layoutRes) {

    /**
     * Both views are found lazily on first access and then cached for later binds.
     */
    private val gameInfoBar: GameInfoBar by lazy {
        itemView.findViewById<GameInfoBar>(R.id.game_info_bar)
    }

    private val gameScoreCard: GameScoreCard by lazy {
        itemView.findViewById<GameScoreCard>(R.id.game_score_card)
    }

    override fun bind(viewModel: SportsGame?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        viewModel?.run {
            gameInfoBar.bind(viewModel)
            gameScoreCard.bind(viewModel)
        }
    }

    override fun reset() {
        super.reset()
        gameInfoBar.reset()
    }
}
