/*
 * Turns a SportsGame into pieces for display: team positions from its home/away markers, a live
 * clock or final status string, a venue line and a sport icon. Each formatting call resolves the
 * league through getLeague, which prefers the game's own league and falls back to the first
 * team's. The league's sportsType then picks the GameTimeFormatter variant that builds the text,
 * with Generic for any unmatched type. Both formatters return an empty string when no league can
 * be found.
 */
package com.landarix.android.domain.sports.helper

import android.content.Context
import androidx.annotation.DrawableRes
import com.landarix.android.R
import com.landarix.core.model.sports.BaseballInningHalf
import com.landarix.core.model.sports.League
import com.landarix.core.model.sports.SportsGame
import com.landarix.core.model.sports.SportsType
import com.landarix.core.model.sports.Venue

/**
 * Exact, case-sensitive markers matched against entries of game.homeAway; any other value is
 * ignored.
 */
private const val HOME_TEAM = "Home"
private const val AWAY_TEAM = "Away"

const val INVALID_TEAM_INDEX = -1

/**
 * Returns (away, home) in that order, each being the position of its marker in homeAway; for
 * example, ["Away", "Home"] gives (0, 1). A missing marker or a null homeAway leaves
 * INVALID_TEAM_INDEX, and a repeated marker keeps its last position.
 */
fun findAwayHomeTeamIndex(game: SportsGame): Pair<Int, Int> {
    var homeTeamIndex = INVALID_TEAM_INDEX
    var awayTeamIndex = INVALID_TEAM_INDEX
    game.homeAway?.forEachIndexed { index, side ->
        when (side) {
            HOME_TEAM -> homeTeamIndex = index
            AWAY_TEAM -> awayTeamIndex = index
        }
    }
    return Pair(awayTeamIndex,homeTeamIndex)
}

fun formatLiveGameTime(game: SportsGame): String {
    val league = getLeague(game) ?: return ""
    return when (league.sportsType) {
        SportsType.BASKETBALL -> GameTimeFormatter.Basketball.formatLive(league, game.playingPeriod, game.clock)
        SportsType.HOCKEY -> GameTimeFormatter.Hockey.formatLive(league, game.playingPeriod, game.clock)
        SportsType.SOCCER -> GameTimeFormatter.Soccer.formatLive(league, game.playingPeriod, game.clock)
        SportsType.FOOTBALL -> GameTimeFormatter.Football.formatLive(league, game.playingPeriod, game.clock)
        // Baseball puts the inning half in front, so a top half reads "TOP " followed by the
        // formatter's text; when the half is neither TOP nor BOTTOM, no prefix is added.
        SportsType.BASEBALL -> {
            val sb = StringBuilder()
            if (game.baseballInningHalf == BaseballInningHalf.TOP) {
                sb.append("TOP ")
            } else if (game.baseballInningHalf == BaseballInningHalf.BOTTOM) {
                sb.append("BOT ")
            }
            sb.append(GameTimeFormatter.Baseball.formatLive(league, game.playingPeriod, game.clock)).toString()
        }
        SportsType.CRICKET -> GameTimeFormatter.Cricket.formatLive(league, game.playingPeriod, game.clock)
        else -> GameTimeFormatter.Generic.formatLive(league, game.playingPeriod, game.clock)
    }
}

fun formatFinal(context: Context, game: SportsGame): String {
    val league = getLeague(game) ?: return ""
    val genericStatusFinal = context.getString(R.string.game_status_final)
    return when (league.sportsType) {
        SportsType.BASKETBALL -> GameTimeFormatter.Basketball.formatFinal(league, game.playingPeriod, genericStatusFinal)
        SportsType.HOCKEY -> GameTimeFormatter.Hockey.formatFinal(league, game.playingPeriod, genericStatusFinal)
        // Soccer passes its own final-status string; every other sport gets the generic one
        // fetched above.
        SportsType.SOCCER -> GameTimeFormatter.Soccer.formatFinal(league, game.playingPeriod, context.getString(R.string.soccer_game_status_final))
        SportsType.FOOTBALL -> GameTimeFormatter.Football.formatFinal(league, game.playingPeriod, genericStatusFinal)
        SportsType.BASEBALL -> GameTimeFormatter.Baseball.formatFinal(league, game.playingPeriod, genericStatusFinal)
        SportsType.CRICKET -> GameTimeFormatter.Cricket.formatFinal(league, game.playingPeriod, genericStatusFinal)
        else -> GameTimeFormatter.Generic.formatFinal(league, game.playingPeriod, genericStatusFinal)
    }
}

/**
 * Builds "name, city" and adds ", state" only when state is non-empty, so a venue without a state
 * yields just two parts.
 */
fun formatVenue(venue: Venue): String {
    val sb = StringBuilder()
    sb.append(venue.name).append(", ").append(venue.city)
    if (!venue.state.isNullOrEmpty()) {
        sb.append(", ").append(venue.state)
    }
    return sb.toString()
}

/**
 * Returns null for a null or unmapped sport type, which callers treat as having no icon.
 */
@DrawableRes
fun getSportsIcon(sportsType: SportsType?): Int? {
    return when (sportsType) {
        SportsType.BASKETBALL -> R.drawable.two_ic_sports_basketball
        SportsType.HOCKEY -> R.drawable.two_ic_sports_hockey
        SportsType.SOCCER -> R.drawable.two_ic_sports_soccer
        SportsType.FOOTBALL -> R.drawable.two_ic_sports_football
        SportsType.BASEBALL -> R.drawable.two_ic_sports_baseball
        SportsType.CRICKET -> R.drawable.two_ic_sports_cricket
        else -> null
    }
}

/**
 * Prefers the game's league and falls back to the first team's; returns null when neither exists,
 * which the formatters above turn into an empty string.
 */
private fun getLeague(game: SportsGame): League? {
    return if (game.league == null) {
        game.teams.firstOrNull()?.league
    } else game.league
}
