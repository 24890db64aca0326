/*
 * Gives podcasts fixed 15-second forward and backward seeks. Each singleton computes its target
 * through PlayerXSeek's default method and hands it to seekTo, which passes valid positions on to
 * the player's media controls.
 */
package com.landarix.android.two.playerx.controls

import android.util.Log
import com.miderio.playerx.manager.PlayerManager

sealed class PodcastSeek : PlayerXSeek {
    companion object {
        private val LOG_TAG = PodcastSeek::class.java.simpleName
    }

    protected fun seekTo(playerManager: PlayerManager, seekPosition: Long) {
        // -1 is the sentinel getSeekToPosition returns when no media is playing, so that case is
        // logged instead of sent to the player.
        if (seekPosition != -1L) {
            playerManager.mediaControls.seekTo(seekPosition)
        } else {
            Log.e(LOG_TAG, "Unable to seek podcast; invalid seek position")
        }
    }

    abstract fun goSeek(playerManager: PlayerManager)

    object Forward : PodcastSeek() {
        override fun goSeek(playerManager: PlayerManager) {
            seekTo(playerManager, getSeekToPosition(playerManager, 15_000L, true))
        }
    }

    object Backward : PodcastSeek() {
        override fun goSeek(playerManager: PlayerManager) {
            seekTo(playerManager, getSeekToPosition(playerManager, 15_000L, false))
        }
    }
}
