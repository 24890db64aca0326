/*
 * Renders one game as a score row: away and home team names with scores, winner highlighting, a
 * status line, a date/time line, and an optional venue line. The layout is inflated once and its
 * child views are cached in fields. bind picks the cricket or standard team path, then writes the
 * status, and writes the venue only when detailed is requested. Team views are written only when
 * the matching team exists, so a recycled row keeps earlier text unless reset runs before the next
 * bind. Text styles are reapplied on every bind, and status-specific colors are layered on top
 * afterwards.
 */
package com.landarix.android.domain.sports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.landarix.android.R
import com.landarix.android.databinding.TwoGameScoreRowBinding
import com.landarix.android.domain.sports.helper.findAwayHomeTeamIndex
import com.landarix.android.domain.sports.helper.formatFinal
import com.landarix.android.domain.sports.helper.formatLiveGameTime
import com.landarix.android.domain.sports.helper.formatVenue
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.core.model.sports.CricketInning
import com.landarix.core.model.sports.GameStatus
import com.landarix.core.model.sports.SportsGame
import com.landarix.core.model.sports.SportsType
import com.landarix.core.model.sports.Venue
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import java.text.SimpleDateFormat
import java.util.Date

class GameScoreRow @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val awayTeamName: TextView
    private val awayTeamScore: TextView
    private val awayTeamWinningIndicator: View

    private val homeTeamName: TextView
    private val homeTeamScore: TextView
    private val homeTeamWinningIndicator: View

    private val gameStatusText: TextView
    private val gameDateTimeText: TextView

    private val gameTypeText: TextView
    private val arenaInformation: TextView

    init {
        // The two-argument inflate attaches the inflated children directly to this view, so the
        // fields assigned below refer to live children.
        val binding = TwoGameScoreRowBinding.inflate(LayoutInflater.from(context), this)

        awayTeamName = binding.awayTeamName
        awayTeamScore = binding.awayTeamScore
        awayTeamWinningIndicator = binding.awayTeamWinnerIndicator

        homeTeamName = binding.homeTeamName
        homeTeamScore = binding.homeTeamScore
        homeTeamWinningIndicator = binding.homeTeamWinnerIndicator

        gameStatusText = binding.gameStatus
        gameDateTimeText = binding.gameDateTime

        gameTypeText = binding.gameType
        arenaInformation = binding.arenaInfo
    }

    /**
     * A null league or sport type takes the standard path. When detailed is false, the arena
     * line's text and visibility are left as they were.
     */
    fun bind(game: SportsGame, detailed: Boolean = false) {
        val sportType = game.league?.sportsType

        if (sportType == SportsType.CRICKET) {
            bindCricketTeamInfo(game)
        } else {
            bindTeamInfo(game)
        }
        bindGameStatus(game)
        bindGameType(game.gameType)
        if (detailed) {
            bindArenaInfo(game.venue)
        }
    }

    fun reset() {
        awayTeamName.text = ""
        awayTeamScore.text = ""
        homeTeamName.text = ""
        homeTeamScore.text = ""
        gameStatusText.text = ""
        gameDateTimeText.text = ""
        gameTypeText.text = ""
        arenaInformation.text = ""
    }

    private fun bindArenaInfo(venue: Venue?) {
        if (venue == null) {
            arenaInformation.gone()
            return
        }

        arenaInformation.show()
        arenaInformation.text = formatVenue(venue)
    }


    /**
     * Scheduled states with a start time put the date on the status line and the time on the
     * second line, both in status style. Without a start time, neither line is written. Every
     * other state puts a label on the status line and the date on the second line. Unlisted states
     * show the raw enum name. A null status also reaches that else branch and throws at the !!
     * there.
     */
    private fun bindGameStatus(game: SportsGame) {
        val gameDate = game.startTime?.calendar?.time

        when (game.status) {
            GameStatus.SCHEDULED,
            GameStatus.SCHEDULED_FLEX,
            GameStatus.SCHEDULED_TIME_TBD -> {
                if (gameDate != null) {
                    gameStatusText.text = DATE_FORMATTER.format(gameDate)
                    gameDateTimeText.text = TIME_FORMATTER.format(gameDate)

                    TextViewCompat.setTextAppearance(gameStatusText, R.style.GameScoreRow_Status)
                    TextViewCompat.setTextAppearance(gameDateTimeText, R.style.GameScoreRow_Status)
                }
            }
            GameStatus.FINAL -> setGameStatusAndDateTime(formatFinal(context, game), gameDate)
            GameStatus.IN_PROGRESS -> {
                // An empty live clock from formatLiveGameTime falls back to the generic
                // in-progress label.
                val statusText = formatLiveGameTime(game).ifEmpty { context.getString(R.string.game_status_in_progress) }
                setGameStatusAndDateTime(statusText, gameDate)
                // The color is set after setGameStatusAndDateTime because that call resets the
                // text appearance, which would replace a color set earlier.
                gameStatusText.setTextColor(context.getColorCompat(R.color.green_teal))
            }
            GameStatus.CANCELED -> setGameStatusAndDateTime(context.getString(R.string.game_status_canceled),
                    gameDate)
            GameStatus.DELAYED -> setGameStatusAndDateTime(context.getString(R.string.game_status_delayed),
                    gameDate)
            else -> setGameStatusAndDateTime(game.status!!.name, gameDate)
        }
    }

    /**
     * Returns the index of the higher-scoring team, or null when either index is -1, scores are
     * missing or empty, or the scores tie. Example: with scores [3, 5], away index 0 and home
     * index 1, 3 < 5 returns 1. With [2, 2], it returns null, so neither side is highlighted.
     */
    private fun findWinningTeamIndex(awayTeamIndex : Int, homeTeamIndex: Int, game: SportsGame): Int? {
        var winningTeamIndex: Int? = null

        if (awayTeamIndex == -1 || homeTeamIndex == -1) {
            return winningTeamIndex
        }
        if (game.scores == null || game.scores!!.isEmpty()) {
            return winningTeamIndex
        }

        // Both indices are already known to be non-negative here; the -1 fallback covers a null
        // list and a score list shorter than either index.
        val awayScore = game.scores?.getOrNull(awayTeamIndex) ?: -1
        val homeScore = game.scores?.getOrNull(homeTeamIndex) ?: -1

        if (awayScore > homeScore) {
            winningTeamIndex = awayTeamIndex
        } else if (homeScore > awayScore) {
            winningTeamIndex = homeTeamIndex
        }

        return winningTeamIndex
    }

    private fun bindTeamInfo(game: SportsGame) {
        // Team and score lists are parallel and indexed by the same positions. An index of -1
        // makes getOrNull return null, so that side is skipped entirely.
        val (awayTeamIndex, homeTeamIndex) = findAwayHomeTeamIndex(game)
        val awayTeam = game.teams?.getOrNull(awayTeamIndex)
        val awayTeamScore = game.scores?.getOrNull(awayTeamIndex)
        val homeTeam = game.teams?.getOrNull(homeTeamIndex)
        val homeTeamScore = game.scores?.getOrNull(homeTeamIndex)
        val winningTeamIndex = findWinningTeamIndex(awayTeamIndex, homeTeamIndex, game)

        if (awayTeam != null) {
            awayTeamName.text = awayTeam.teamName

            // Only plain SCHEDULED shows "-". Flex and time-TBD schedules fall to the else branch,
            // which shows the score or a blank when there is none.
            if (game.status == GameStatus.SCHEDULED) {
                this.awayTeamScore.text = "-"
            } else {
                this.awayTeamScore.text = awayTeamScore?.toString() ?: ""
            }

            // The winner gets the indicator and the winner style. Every other case hides the
            // indicator and applies the normal style, which clears a highlight left by an earlier
            // bind.
            val isWinner = winningTeamIndex != null && awayTeamIndex == winningTeamIndex

            if (isWinner) awayTeamWinningIndicator.show() else awayTeamWinningIndicator.gone()
            setTextStyle(isWinner, awayTeamName, this.awayTeamScore)
        }

        if (homeTeam != null) {
            homeTeamName.text = homeTeam.teamName

            if (game.status == GameStatus.SCHEDULED) {
                this.homeTeamScore.text = "-"
            } else {
                this.homeTeamScore.text = homeTeamScore?.toString() ?: ""
            }

            val isWinner = winningTeamIndex != null && homeTeamIndex == winningTeamIndex
            if (isWinner) homeTeamWinningIndicator.show() else homeTeamWinningIndicator.gone()
            setTextStyle(isWinner, homeTeamName, this.homeTeamScore)
        }
    }

    /**
     * Cricket scores come from the last inning in the list for each team, found with findLast,
     * rather than from the scores list. The winner comes from game.cricketWinningTeamIndex instead
     * of comparing scores.
     */
    private fun bindCricketTeamInfo(game: SportsGame) {
        val (awayTeamIndex, homeTeamIndex) = findAwayHomeTeamIndex(game)
        val awayTeam = game.teams?.getOrNull(awayTeamIndex)
        val awayTeamInning = game.innings?.findLast { it.teamIndex == awayTeamIndex }
        val homeTeam = game.teams?.getOrNull(homeTeamIndex)
        val homeTeamInning = game.innings?.findLast { it.teamIndex == homeTeamIndex}

        if (awayTeam != null) {
            awayTeamName.text = awayTeam.teamName

            if (game.status == GameStatus.SCHEDULED) {
                awayTeamScore.text = "-"
            } else {
                awayTeamScore.text = getCricketScore(awayTeamInning)
            }

            // When cricketWinningTeamIndex is null, comparing it with an Int is false, so the
            // normal style applies.
            setTextStyle(awayTeamIndex == game.cricketWinningTeamIndex, awayTeamName, awayTeamScore)
        }

        if (homeTeam != null) {
            homeTeamName.text = homeTeam.teamName

            if (game.status == GameStatus.SCHEDULED) {
                homeTeamScore.text = "-"
            } else {
                homeTeamScore.text = getCricketScore(homeTeamInning)
            }

            setTextStyle(homeTeamIndex == game.cricketWinningTeamIndex, homeTeamName, homeTeamScore)
        }
    }

    /**
     * Builds runs, then "/wickets" only when fewer than 10 wickets are lost, then the overs in
     * parentheses. Example: 245 runs and 7 wickets give "245/7 (" plus the overs plus ")". With 10
     * wickets, the "/10" part is dropped. A missing inning gives an empty string.
     */
    private fun getCricketScore(inning: CricketInning?): String =
        if (inning == null) {
            ""
        } else {
            StringBuilder().apply {
                append(inning.runs)
                if (inning.wicketsLost < 10) {
                    append("/")
                    append(inning.wicketsLost)
                }
                append(" ")
                append("(")
                append(inning.overs)
                append(")")
            }.toString()
        }

    private fun bindGameType(sportsResultType: String) {
        // Not in use
    }

    /**
     * The vararg lets the name and score views of one side share a single style choice.
     */
    private fun setTextStyle(winning : Boolean, vararg textViews : TextView) {
        @StyleRes val styleResId = if (winning) R.style.SportsFinal_Winner else R.style.SportsFinal

        for (view in textViews) {
            TextViewCompat.setTextAppearance(view, styleResId)
        }
    }

    /**
     * The status text is always written. The date line is written only for a non-null date and
     * otherwise keeps its previous text. Both appearances are reset on each call.
     */
    private fun setGameStatusAndDateTime(status: String, gameDate: Date?) {
        gameStatusText.text = status

        if (gameDate != null) {
            gameDateTimeText.text = DATE_FORMATTER.format(gameDate)
        }
        TextViewCompat.setTextAppearance(gameStatusText, R.style.GameScoreRow_Title)
        TextViewCompat.setTextAppearance(gameDateTimeText, R.style.GameScoreRow_Status)
    }

    companion object {
        /**
         * The patterns are an abbreviated weekday with month/day, and hour:minute with an AM/PM
         * marker, both in the app's locale. These formatters are shared by every row, and
         * SimpleDateFormat holds mutable state, so calls must stay on one thread.
         */
        private val DATE_FORMATTER = SimpleDateFormat("E, M/d", LocalizationUtil.locale)
        private val TIME_FORMATTER = SimpleDateFormat("h:mm a", LocalizationUtil.locale)
    }
}
