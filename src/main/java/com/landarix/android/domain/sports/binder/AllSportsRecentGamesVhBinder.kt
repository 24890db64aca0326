/*
 * Feeds the recent-games card. It looks up the recent games for a nugget in the command result and
 * trims them to a fixed count. It then hands that slice, a more-games flag and the result to the
 * view holder.
 */
package com.landarix.android.domain.sports.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.sports.getRecentGames
import com.landarix.android.domain.sports.helper.RecentGames
import com.landarix.android.domain.sports.viewholder.AllSportsRecentGamesVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class AllSportsRecentGamesVhBinder : ViewHolderBinder<NuggetIdentity, HoundCommandResult> {

    companion object {

        /**
         * Upper bound on the games shown in the card; games beyond it only set the more-games
         * flag.
         */
        private const val MAX_DISPLAYED_GAMES = 2
    }

    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *> {
        return AllSportsRecentGamesVh(parent!!, layoutRes)
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        responseItem ?: return
        val identity = responseItem.identity!!
        // A null lookup binds nothing, so the holder keeps its previous content.
        getRecentGames(identity, result)?.let { recentGames ->
            // Max two games should be displayed.
            val displayedGames = if (recentGames.size > MAX_DISPLAYED_GAMES) recentGames.subList(0, MAX_DISPLAYED_GAMES) else recentGames
            // With five games the card gets the first two and true; with exactly two it gets both
            // and false.
            val hasMoreGames = recentGames.size > MAX_DISPLAYED_GAMES
            (holder as AllSportsRecentGamesVh).bind(RecentGames(displayedGames, hasMoreGames, result), identity)
        }
    }
}
