/*
 * Shows one SportsGame as a list row: bind hands a non-null game to the GameScoreRow found in the
 * item layout, and reset clears both the base holder state and that row.
 */
package com.landarix.android.domain.sports.viewholder

import android.view.ViewGroup
import com.landarix.android.R
import com.landarix.android.domain.sports.view.GameScoreRow
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.sports.SportsGame

class AllSportGameListVh(parent: ViewGroup, layoutRes: Int): ResponseVh<SportsGame, ListItemIdentity>(parent, layoutRes, false) {

    /**
     * Looked up once on first use and then reused across binds.
     */
    private val gameScoreRow: GameScoreRow by lazy {
        itemView.findViewById<GameScoreRow>(R.id.game_score_row)
    }

    override fun reset() {
        super.reset()
        gameScoreRow.reset()
    }

    public override fun bind(viewModel: SportsGame?, identity: ListItemIdentity?) {
        super.bind(viewModel, identity)
        viewModel?.run {
            gameScoreRow.bind(viewModel, true)
        }
    }
}
