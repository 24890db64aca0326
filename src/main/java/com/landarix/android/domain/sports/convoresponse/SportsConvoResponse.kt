/*
 * Builds conversation responses for sports schedule and score results as lists of view types, each
 * paired with an identity. hasNativeSupport gates this source on the nugget kind and sub-kind. The
 * condensed form adds up to three rows: score, recent games and upcoming games. Each row is added
 * only when its data is present, and always in that order. The expanded form adds a header row and
 * then one row per game, picking upcoming or recent games by the identity's resultType.
 */
package com.landarix.android.domain.sports.convoresponse

import com.landarix.android.domain.sports.getGamesModel
import com.landarix.android.domain.sports.getRecentGames
import com.landarix.android.domain.sports.getUpcomingGames
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class SportsConvoResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    override fun getKind(): NuggetKind
        = NuggetKind.Sports

    override fun hasNativeSupport(spec: NuggetResolver.Spec?) = when {
        // Both kinds must match; a null spec makes the safe call yield null, so the result is
        // false.
        spec?.nuggetKind == "Sports" && spec.subNuggetKind == "SportsGameSchedulesScores" -> true
        else -> false
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val identity = spec.identity ?: return null
        val houndIdentity = identity as NuggetIdentity

        val terrierResult = spec.terrierResult
        // Without a games model nothing is built, so recent and upcoming games are never fetched.
        val gamesModel = getGamesModel(houndIdentity, terrierResult) ?: return null
        val list = ConvoResponse.Builder()

        val game = gamesModel.games?.firstOrNull()

        val recentGames = getRecentGames(houndIdentity, terrierResult)
        val upcomingGames = getUpcomingGames(houndIdentity, terrierResult)

        // Example: no first game, three recent games and no upcoming games give a single
        // recent-games row.
        if (game != null) {
            list.add(ConvoView.Type.ALL_SPORTS_SCORE_VH, houndIdentity)
        }
        if (!recentGames.isNullOrEmpty()) {
            list.add(ConvoView.Type.ALL_SPORTS_RECENT_GAMES_VH, houndIdentity)
        }
        if (!upcomingGames.isNullOrEmpty()) {
            list.add(ConvoView.Type.ALL_SPORTS_UPCOMING_GAMES_VH, houndIdentity)
        }
        return list.build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        val houndIdentity = spec.identity as SportsExpandedIdentity
        // No result means no response, not a header-only list.
        val terrierResult = spec.terrierResult ?: return null

        val list = ConvoResponse.Builder()
        // resultType 0 lists upcoming games, 1 lists recent games
        val games = when (houndIdentity.resultType) {
            0 -> getUpcomingGames(houndIdentity, terrierResult)
            1 -> getRecentGames(houndIdentity, terrierResult)
            else -> null
        }

        list.add(ConvoView.Type.ALL_SPORTS_HEADER_EXP_VH, ListItemIdentity(0, houndIdentity))

        // Rows carry the game's position, so three games give indices 0, 1 and 2; the header also
        // uses index 0 and is told apart only by its view type.
        games?.forEachIndexed { index, sportsGame ->
            list.add(ConvoView.Type.ALL_SPORTS_GAME_LIST_VH, ListItemIdentity(index, houndIdentity))
        }
        return list.build()
    }
}
