/*
 * Creates and binds the rows of an expanded sports list, which has a header row and game rows, all
 * keyed by ListItemIdentity. Each row's parent identity must be a SportsExpandedIdentity. Its
 * resultType picks between upcoming and recent games, both for the header title and for the game
 * looked up at the row's itemIndex. Only game rows are marked for item decoration.
 */
package com.landarix.android.domain.sports.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.R
import com.landarix.android.domain.sports.convoresponse.SportsExpandedIdentity
import com.landarix.android.domain.sports.getRecentGame
import com.landarix.android.domain.sports.getUpcomingGame
import com.landarix.android.domain.sports.helper.SportsHeader
import com.landarix.android.domain.sports.viewholder.AllSportGameListVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class SportsListBinder : ViewBinder<ListItemIdentity, HoundCommandResult>,
        ViewBinder.Decorated {
    companion object {
        private val SUPPORTED_TYPES = listOf(
                ConvoView.Type.ALL_SPORTS_GAME_LIST_VH,
                ConvoView.Type.ALL_SPORTS_HEADER_EXP_VH
        )
    }

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        var vh: ResponseVh<*, *>? = null
        when (viewDef?.viewType) {

            ConvoView.Type.ALL_SPORTS_GAME_LIST_VH -> {
                // The game row requires a non-null parent, while the header row below receives the
                // parent as given.
                vh = AllSportGameListVh(parent!!, viewDef!!.layoutRes)
            }

            ConvoView.Type.ALL_SPORTS_HEADER_EXP_VH -> {
                vh = AllSportHeaderExpVh(parent, viewDef!!.layoutRes)
            }
            else -> {}
        }

        return vh
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        val identity = responseItem?.identity

        when (responseItem?.viewType) {

            ConvoView.Type.ALL_SPORTS_GAME_LIST_VH -> {
                bindListVh(identity, holder, payload)
            }

            ConvoView.Type.ALL_SPORTS_HEADER_EXP_VH -> {
                bindHeaderVh(identity, holder)
            }
            else -> {}
        }
    }

    /**
     * Builds a SportsHeader from the parent's resultType; any value other than 0 or 1 leaves
     * header null, so the holder keeps its previous text.
     */
    private fun bindHeaderVh(identity: ListItemIdentity?, holder: ResponseVh<*, *>?) {
        var header: SportsHeader? = null
        // Throws if the identity or its parent is null or of another type, since the cast targets
        // a non-null SportsExpandedIdentity.
        val parentIdentity = identity?.parentIdentity as SportsExpandedIdentity

        val vh = holder as AllSportHeaderExpVh
        val resultType = parentIdentity.resultType

        // Result type 0: upcoming games, 1: recent games
        if (resultType == 0) {
            header = SportsHeader(R.string.upcoming_games_header)
        } else if (resultType == 1) {
            header = SportsHeader(R.string.recent_scores_header)
        }

        vh.bind(header, identity)
    }

    /**
     * A resultType other than 0 or 1 binds nothing, leaving the holder's earlier content in place.
     */
    private fun bindListVh(identity: ListItemIdentity?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        val parentIdentity = identity?.parentIdentity as SportsExpandedIdentity

        val resultType = parentIdentity.resultType

        // Result type 0: upcoming games, 1: recent games
        if (resultType == 0) {
            // itemIndex is passed unchanged to the lookup, which picks the game for this row.
            val upcomingGame = getUpcomingGame(parentIdentity, payload, identity!!.itemIndex)
            (holder as AllSportGameListVh).bind(upcomingGame, identity)
        } else if (resultType == 1) {
            val recentGame = getRecentGame(parentIdentity, payload, identity!!.itemIndex)
            (holder as AllSportGameListVh).bind(recentGame, identity)
        }
    }

    override fun getSupportedViewTypes() = SUPPORTED_TYPES
    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return SUPPORTED_TYPES.contains(vhType)
    }

    /**
     * Only game rows return true, whatever decoration is offered, so header rows are drawn without
     * it.
     */
    override fun shouldDecorate(vhType: ConvoView.Type?, itemDecoration: RecyclerView.ItemDecoration?): Boolean {
        return ConvoView.Type.ALL_SPORTS_GAME_LIST_VH == vhType
    }
}
