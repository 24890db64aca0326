/*
 * Renders one sports game as a score card made of two team info rows, two score cells, a status
 * line and a venue line. The bind method asks findAwayHomeTeamIndex which list positions hold the
 * away and home sides. It then fills, in order, the team info, the scores, the status and the
 * venue. For scores it uses cricket innings or plain numbers, chosen by the league's sports type.
 * Child views are taken once from the inflated layout in init and reused by every later bind,
 * while reset touches only the two team info views.
 */
package com.landarix.android.domain.sports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.landarix.android.R
import com.landarix.android.databinding.TwoAllSportsScoreCardBinding
import com.landarix.android.domain.sports.helper.findAwayHomeTeamIndex
import com.landarix.android.domain.sports.helper.formatFinal
import com.landarix.android.domain.sports.helper.formatLiveGameTime
import com.landarix.android.domain.sports.helper.formatVenue
import com.landarix.core.model.sports.CricketInning
import com.landarix.core.model.sports.GameStatus
import com.landarix.core.model.sports.SportsGame
import com.landarix.core.model.sports.SportsType
import com.landarix.core.model.sports.Team
import com.landarix.core.model.sports.Venue
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the card can be
 * created from code or from an XML layout.
 */
class GameScoreCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val awayTeamInfo: TeamInfoView
    private val homeTeamInfo: TeamInfoView
    private val awayTeamScore: TeamScoreView
    private val homeTeamScore: TeamScoreView
    private val gameStatusText: TextView
    private val arenaInformation: TextView
    private val gameScoreBar: TextView

    init {
        // Inflates the layout with this card as the parent; only the child views are kept in
        // fields, not the binding object.
        val binding = TwoAllSportsScoreCardBinding.inflate(LayoutInflater.from(context), this)
        awayTeamInfo = binding.awayTeamInfo
        homeTeamInfo = binding.homeTeamInfo
        awayTeamScore = binding.awayTeamScore
        homeTeamScore = binding.homeTeamScore
        gameStatusText = binding.gameStatus
        arenaInformation = binding.arenaInformation
        gameScoreBar = binding.gameScore
    }

    fun bind(game: SportsGame) {
        // The same two indices pick from teams, scores and cricket innings, so all three lists are
        // read by the same positions.
        val (awayTeamIndex, homeTeamIndex) = findAwayHomeTeamIndex(game)

        // Here getOrNull yields null instead of throwing when an index is out of range. For
        // example, with one team and homeTeamIndex 1, homeTeam is null and that info row is
        // skipped.
        val awayTeam: Team? = game.teams?.getOrNull(awayTeamIndex)
        val awayScore: Int? = game.scores?.getOrNull(awayTeamIndex)

        val homeTeam: Team? = game.teams?.getOrNull(homeTeamIndex)
        val homeScore: Int? = game.scores?.getOrNull(homeTeamIndex)
        bindTeamInfo(awayTeam, homeTeam)

        // A null league or any sports type other than cricket takes the plain numeric score path.
        if (game.league?.sportsType == SportsType.CRICKET) {
            bindCricketGameScore(game, awayTeamIndex, homeTeamIndex)
        } else {
            bindGameScore(game.status, awayScore, homeScore)
        }

        // Status and venue are bound after the scores for every sport.
        bindGameStatus(game)
        bindArenaInformation(game.venue)
    }

    /**
     * Shows the venue line again when a venue exists, because an earlier bind with no venue may
     * have hidden it.
     */
    private fun bindArenaInformation(venue: Venue?) {
        if (venue == null) {
            gone(arenaInformation)
            return
        }
        show(arenaInformation)
        arenaInformation.text = formatVenue(venue)
    }

    private fun bindGameStatus(game: SportsGame) {
        when (game.status) {
            GameStatus.SCHEDULED, GameStatus.SCHEDULED_FLEX, GameStatus.SCHEDULED_TIME_TBD -> {
                gameStatusText.text = context.getString(R.string.game_status_scheduled)
                gameStatusText.setTextColor(getColorCompat(context, R.color.green_teal))
            }
            GameStatus.IN_PROGRESS -> {
                val gameTime: CharSequence = formatLiveGameTime(game)
                // If the formatted live time is empty, the generic in-progress string is shown
                // instead.
                gameStatusText.text = gameTime.ifEmpty { context.getString(R.string.game_status_in_progress) }
                gameStatusText.setTextColor(getColorCompat(context, R.color.green_teal))
            }
            GameStatus.FINAL -> {
                gameStatusText.text = formatFinal(context, game)
                gameStatusText.setTextColor(getColorCompat(context, R.color.primary_text_color))
            }
            GameStatus.CANCELED -> {
                gameStatusText.text = context.getString(R.string.game_status_canceled)
                gameStatusText.setTextColor(getColorCompat(context, R.color.red_pink))
            }
            GameStatus.DELAYED -> {
                gameStatusText.text = context.getString(R.string.game_status_delayed)
                gameStatusText.setTextColor(getColorCompat(context, R.color.red_pink))
            }
            else -> {
                // Any other status shows its enum constant name as-is, in the primary text color.
                gameStatusText.text = game.status.name
                gameStatusText.setTextColor(getColorCompat(context, R.color.primary_text_color))
            }
        }
    }

    private fun bindGameScore(gameStatus: GameStatus, awayScore: Int?, homeScore: Int?) {
        when (gameStatus) {
            GameStatus.IN_PROGRESS, GameStatus.FINAL -> {
                awayTeamScore.bind(awayScore.toString())
                homeTeamScore.bind(homeScore.toString())
                // The H3 appearance is applied only in this branch; the else branch leaves
                // whatever appearance the score views already had.
                awayTeamScore.scoreText.setTextAppearance(R.style.H3)
                homeTeamScore.scoreText.setTextAppearance(R.style.H3)
                gameScoreBar.setTextAppearance(R.style.H3)
            }
            else -> {
                awayTeamScore.bind("")
                homeTeamScore.bind("")
            }
        }
    }

    private fun bindCricketGameScore(game: SportsGame, awayTeamIndex: Int, homeTeamIndex: Int) {
        when (game.status) {
            GameStatus.IN_PROGRESS, GameStatus.FINAL -> {
                // findLast takes the last matching entry. For example, with innings for team
                // indices 0, 1, 0, the away side (index 0) gets the third inning.
                val awayInning: CricketInning? = game.innings?.findLast { it.teamIndex == awayTeamIndex }
                val homeInning: CricketInning? = game.innings?.findLast { it.teamIndex == homeTeamIndex }
                // Cricket scores use the H4 appearance instead of the H3 used for other sports.
                awayTeamScore.scoreText.setTextAppearance(R.style.H4)
                homeTeamScore.scoreText.setTextAppearance(R.style.H4)
                gameScoreBar.setTextAppearance(R.style.H4)
                // Overs are interpolated even when the inning is missing, giving the suffix
                // "(null)"; each side shows its latest inning, found by the inning's team index.
                awayTeamScore.bind(getCricketScore(awayInning), "(${awayInning?.overs})")
                homeTeamScore.bind(getCricketScore(homeInning), "(${homeInning?.overs})")
            }
            else -> {
                awayTeamScore.bind("")
                homeTeamScore.bind("")
            }
        }
    }

    // Runs, followed by "/wickets" unless all ten wickets are lost.
    private fun getCricketScore(inning: CricketInning?) = buildString {
        append(inning?.runs)
        // Example: 245 runs with 7 wickets lost gives "245/7", and 245 runs with 10 wickets lost
        // gives just "245".
        if (inning != null && inning.wicketsLost < 10) {
            append("/")
            append(inning.wicketsLost)
        }
    }

    private fun bindTeamInfo(awayTeam: Team?, homeTeam: Team?) {
        // A null team leaves that info view untouched, so it keeps whatever it showed before.
        awayTeam?.let { awayTeamInfo.bind(it) }
        homeTeam?.let { homeTeamInfo.bind(it) }
    }

    /**
     * Clears only the two team info views; score, status and venue text stay as they are until the
     * next bind.
     */
    fun reset() {
        awayTeamInfo.reset()
        homeTeamInfo.reset()
    }
}
