/*
 * Computes a seek target by shifting the current play position by a millisecond offset and
 * clamping the result to the track's length.
 */
package com.landarix.android.two.playerx.controls

import com.miderio.playerx.manager.PlayerManager
import kotlin.ranges.coerceIn

interface PlayerXSeek {

    /**
     * Returns the clamped target position, or -1 when nothing is playing.
     */
    public fun getSeekToPosition(playerManager: PlayerManager, seekDurationMs: Long, forward: Boolean): Long {
        return playerManager.nowPlayingMedia.value?.player?.let { playerState ->
            playerState.playPosition.let {
                // For example, position 10_000 with offset 15_000 backward gives -5_000, which is
                // clamped to 0; forward past a 60_000 total gives 60_000.
                if (forward) it + seekDurationMs else it - seekDurationMs
            }.coerceIn(0L, playerState.totalDurationMs)
        } ?: -1L
    }

}
