/*
 * A ConstraintLayout that shows a sport icon, the game's start date or date and time, and its
 * first broadcast network. The constructor inflates the bar's layout into this view and keeps
 * references to the three child views. bind fills these views from a SportsGame, and reset clears
 * them so that a reused instance starts blank with the channel visible. The icon uses the same
 * league fallback as the sports helpers, and dates go through two shared formatters in the
 * companion object.
 */
package com.landarix.android.domain.sports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.databinding.TwoAllSportsGameInfoBarBinding
import com.landarix.android.domain.sports.helper.getSportsIcon
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.core.model.common.DateAndTime
import com.landarix.core.model.sports.GameStatus
import com.landarix.core.model.sports.SportsGame
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import java.text.SimpleDateFormat

class GameInfoBar  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val sportTypeIcon: ImageView
    private val gameDateTime: TextView
    private val broadcastChannel: TextView

    init {
        val binding = TwoAllSportsGameInfoBarBinding.inflate(
                LayoutInflater.from(context),
                this
        )

        this.sportTypeIcon = binding.sportTypeIcon
        this.gameDateTime = binding.gameDateTime
        this.broadcastChannel = binding.broadcastChannel
    }

    fun bind(game: SportsGame) {
        loadIcon(game)
        populateDateTime(game.startTime)
        populateBroadcastChannel(game.status, game.broadcastNetworks?.firstOrNull())
    }

    /**
     * Shows the channel again because populateBroadcastChannel may have hidden it during an
     * earlier bind.
     */
    fun reset() {
        sportTypeIcon.setImageDrawable(null)
        gameDateTime.text = ""
        broadcastChannel.text = ""
        broadcastChannel.show()
    }

    private fun populateDateTime(gameStartTime: DateAndTime?) {
        if (gameStartTime == null) {
            gameDateTime.text = ""
            return
        }

        // When the time is null or unknown, only the date is shown; in an English locale this
        // gives "Sat, 3/9" instead of "Sat, 3/9 @ 7:05PM".
        gameDateTime.text = if (gameStartTime.isTimeNullOrUnknown)
            GAME_DATE_FORMATTER.format(gameStartTime.calendar.time)
        else
            GAME_DATE_AND_TIME_FORMATTER.format(gameStartTime.calendar.time)
    }

    private fun populateBroadcastChannel(gameStatus: GameStatus, broadcastNetwork: String?) {
        // The channel is hidden when there is no network or the game is final; only the first
        // listed network is ever shown.
        if (broadcastNetwork.isNullOrEmpty() || gameStatus == GameStatus.FINAL){
            broadcastChannel.gone()
        }else {
            broadcastChannel.show()
            broadcastChannel.text = broadcastNetwork
        }
    }

    /**
     * Falls back to the first team's league when the game has none; when there is no league or no
     * mapped icon, the image is cleared.
     */
    private fun loadIcon(game: SportsGame){
        val league = if (game.league == null) {
            game.teams.firstOrNull()?.league
        } else game.league

        val iconRes = getSportsIcon(league?.sportsType)

        if (iconRes == null)
            sportTypeIcon.setImageDrawable(null)
        else
            sportTypeIcon.setImageDrawable(AppCompatResources.getDrawable(context, iconRes!!))

    }

    /**
     * Both formatters are built once with LocalizationUtil.locale and shared by every instance.
     */
    companion object {
        private val GAME_DATE_AND_TIME_FORMATTER = SimpleDateFormat(
                "E, M/d '@' h:mma",
                LocalizationUtil.locale
        )
        private val GAME_DATE_FORMATTER = SimpleDateFormat(
                "E, M/d",
                LocalizationUtil.locale
        )
    }

}
