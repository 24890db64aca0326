/*
 * Holds a list of games for an upcoming-games conversational response, together with a show-more
 * flag and an attached HoundCommandResult.
 */
package com.landarix.android.domain.sports.helper

import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.sports.SportsGame
import com.landarix.core.two.ConvoResponseModel

data class UpcomingGames(
        val results: List<SportsGame>? = null,
        val showMore: Boolean = false,
        val houndCommandResult: HoundCommandResult? = null
) : ConvoResponseModel
