/*
 * Seeks tracks forward or backward by an offset given on each call, unlike PodcastSeek's fixed
 * step. Forward and Backward differ only in the direction flag passed to getSeekToPosition, and
 * seekTo then applies the result or logs that nothing is playing.
 */
package com.landarix.android.two.playerx.controls

import android.util.Log
import com.miderio.playerx.manager.PlayerManager

sealed class TrackSeek : PlayerXSeek {
    companion object {
        private val LOG_TAG = TrackSeek::class.java.simpleName
    }

    protected fun seekTo(playerManager: PlayerManager, seekPosition: Long) {
        if (seekPosition != -1L) {
            playerManager.mediaControls.seekTo(seekPosition)
        } else {
            Log.e(LOG_TAG, "Unable to seek track; invalid seek position")
        }
    }

    /**
     * seekDurationMs is used as given, so a negative value moves the position the opposite way
     * before clamping.
     */
    abstract fun goSeek(playerManager: PlayerManager, seekDurationMs: Long)

    object Forward : TrackSeek() {
        override fun goSeek(playerManager: PlayerManager, seekDurationMs: Long) {
            seekTo(playerManager, getSeekToPosition(playerManager, seekDurationMs, true))
        }
    }

    object Backward : TrackSeek() {
        override fun goSeek(playerManager: PlayerManager, seekDurationMs: Long) {
            seekTo(playerManager, getSeekToPosition(playerManager, seekDurationMs, false))
        }
    }

}
