/*
 * Feeds the upcoming-games card the same way the recent-games binder feeds its card. It looks up
 * upcoming games for the nugget and caps them at a fixed count. It then binds that slice with a
 * more-games flag and the command result.
 */
package com.landarix.android.domain.sports.binder

import android.view.ViewGroup
import com.landarix.android.domain.ViewHolderBinder
import com.landarix.android.domain.sports.getUpcomingGames
import com.landarix.android.domain.sports.helper.UpcomingGames
import com.landarix.android.domain.sports.viewholder.AllSportsUpcomingGamesVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class AllSportsUpcomingGamesVhBinder : ViewHolderBinder<NuggetIdentity, HoundCommandResult> {

    companion object {

        /**
         * Cap on the games shown; a longer list only flips the more-games flag.
         */
        private const val MAX_GAMES_DISPLAYED = 2
    }

    override fun createViewHolder(parent: ViewGroup?, layoutRes: Int, viewType: ConvoView.Type): ResponseVh<*, *> {
        return AllSportsUpcomingGamesVh(parent!!, layoutRes)
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?, result: HoundCommandResult?) {
        responseItem ?: return
        val identity: NuggetIdentity = responseItem.identity
        // A null lookup skips binding entirely.
        getUpcomingGames(identity, result)?.let { upcomingGames ->
            // Max two games should be displayed.
            val displayedGames = if (upcomingGames.size > MAX_GAMES_DISPLAYED) upcomingGames.subList(0, MAX_GAMES_DISPLAYED) else upcomingGames
            // For example, three upcoming games bind the first two with hasMoreGames true, while a
            // single game binds alone with false.
            val hasMoreGames = upcomingGames.size > MAX_GAMES_DISPLAYED
            (holder as AllSportsUpcomingGamesVh).bind(UpcomingGames(displayedGames, hasMoreGames, result), responseItem.identity)
        }
    }
}
