/*
 * Sets the player's queue repeat mode to match the repeat command in the response, but only once a
 * queue has been started.
 */
package com.landarix.android.domain.musicplayer.instruction

import android.content.Context
import com.landarix.android.R
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse
import com.miderio.playerx.definitions.lineup.LineupRepeat

class RepeatInstruction : MusicPlayerFactory.PlayerInstruction() {

    override val icon: Int
        get() = R.drawable.ic_alert_repeat

    /**
     * Computed once when the instruction is constructed, not on each read, so it reflects the
     * queue size at that moment.
     */
    override val isExecutable: Boolean = startedQueueSize > 0

    override fun execute(
        searchOptions: SearchOptions,
        response: MusicPlayerResponse,
        activityContext: Context
    ) {
        if (!isExecutable) {
            return
        }
        // player repeat mode will mirror response
        val queueControls = playerX.queueControls
        // Command types other than the three listed leave the repeat mode unchanged.
        when (response.commandType) {
            "MUSIC_PLAYER_RESPONSE_REPEAT_ON" -> queueControls.setRepeatMode(LineupRepeat.All)
            "MUSIC_PLAYER_RESPONSE_REPEAT_SINGLE" -> queueControls.setRepeatMode(LineupRepeat.One)
            "MUSIC_PLAYER_RESPONSE_REPEAT_OFF" -> queueControls.setRepeatMode(LineupRepeat.None)
        }
    }
}
