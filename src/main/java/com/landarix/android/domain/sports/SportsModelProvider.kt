/*
 * Top-level helpers that read sports models cached on a command result for a nugget identity and
 * build recent and upcoming game lists from them. The games model and the query data are fetched
 * separately, and only the first query datum steers the selection. For GENERIC results, secondary
 * matches are split by game status; otherwise the datum's recent or upcoming index lists are used.
 * Best-match positions are always removed. Recent games are sorted newest first and upcoming games
 * soonest first.
 */
package com.landarix.android.domain.sports

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.sports.GameStatus
import com.landarix.core.model.sports.SportsGame
import com.landarix.core.model.sports.SportsGames
import com.landarix.core.model.sports.SportsQueryData
import com.landarix.core.model.sports.SportsResultType

private fun getQueryData(identity: NuggetIdentity, result: HoundCommandResult?): SportsQueryData? {
    return NuggetUtil.getCachedModel(result, identity, SportsQueryData::class.java)
}

fun getGamesModel(identity: NuggetIdentity, result: HoundCommandResult?): SportsGames? {
    return NuggetUtil.getCachedModel(result, identity, SportsGames::class.java)
}

fun getGameScore(identity: NuggetIdentity, result: HoundCommandResult?, gameIndex: Int = 0): SportsGame? {
    // getOrNull returns null for an index past the end or below zero instead of throwing.
    return getGamesModel(identity, result)?.let { it.games.getOrNull(gameIndex) }
}

/**
 * The comparator swaps its arguments to sort newest first; compareValues ranks null below any
 * time, so games with no start time end up last.
 */
fun getRecentGames(identity: NuggetIdentity, result: HoundCommandResult?): List<SportsGame>? {
    val games = getGamesModel(identity, result)
    val queryData = getQueryData(identity, result)
    val datum = queryData?.queryData?.firstOrNull()

    // Example: GENERIC with best [0] and secondary [0,1,2] keeps games 1 and 2, then only those
    // that are FINAL or IN_PROGRESS.
    return (if (datum?.resultType == SportsResultType.GENERIC) {
        getFilteredGames(games, datum.bestMatchesIndices, datum.secondaryMatchesIndices)
            ?.filter { it.status == GameStatus.FINAL ||it.status == GameStatus.IN_PROGRESS  }
    } else {
        // With no query datum, both index lists are null, so getFilteredGames returns null and
        // this function does too.
        getFilteredGames(games, datum?.bestMatchesIndices, datum?.recentGamesIndices)
    })?.sortedWith(Comparator { o1, o2 ->
        compareValues(o2.startTime?.calendar?.time, o1.startTime?.calendar?.time)
    })?.toList()
}

fun getRecentGame(identity: NuggetIdentity, result: HoundCommandResult?, gameIndex: Int = 0): SportsGame? {
    return getRecentGames(identity, result)?.getOrNull(gameIndex)
}

/**
 * Mirrors getRecentGames with the status test negated and an ascending sort, so games with no
 * start time come first here.
 */
fun getUpcomingGames(identity: NuggetIdentity, result: HoundCommandResult?): List<SportsGame>? {
    val games = getGamesModel(identity, result)
    val queryData = getQueryData(identity, result)
    val datum = queryData?.queryData?.firstOrNull()

    return (if (datum?.resultType == SportsResultType.GENERIC) {
        getFilteredGames(games, datum.bestMatchesIndices, datum.secondaryMatchesIndices)
            ?.filter { it.status != GameStatus.FINAL && it.status != GameStatus.IN_PROGRESS }
    } else {
        getFilteredGames(games, datum?.bestMatchesIndices, datum?.upcomingGamesIndices)
    })?.sortedWith(Comparator { o1, o2 ->
        compareValues(o1.startTime?.calendar?.time, o2.startTime?.calendar?.time)
    })?.toList()
}

fun getUpcomingGame(identity: NuggetIdentity, result: HoundCommandResult?, gameIndex: Int = 0): SportsGame? {
    return getUpcomingGames(identity, result)?.getOrNull(gameIndex)
}

// Keeps the games whose positions are in gamesIndices but not among the best matches.
private fun getFilteredGames(sportsGames: SportsGames?, bestMatchIndices: List<Int>?, gamesIndices: List<Int>?): Sequence<SportsGame>? {
    // A missing index list gives null, not an empty sequence; otherwise each game costs one linear
    // contains check per list.
    return if (gamesIndices == null || bestMatchIndices == null) {
        null
    } else {
        sportsGames?.games?.asSequence()
            ?.filterIndexed { index, _ -> gamesIndices.contains(index) && !bestMatchIndices.contains(index) }
    }
}
