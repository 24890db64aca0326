/*
 * Carries a recent-games list, a showMore flag and a command result as a conversation response
 * model; every field has a default.
 */
package com.landarix.android.domain.sports.helper

import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.sports.SportsGame
import com.landarix.core.two.ConvoResponseModel

data class RecentGames(
    val results: List<SportsGame>? = null,
    val showMore: Boolean = false,
    val houndCommandResult: HoundCommandResult? = null
) : ConvoResponseModel
