/*
 * Implements MediaControls by sending transport actions to PlayerMgr and queue-position actions to
 * QueueActions and QueueInfo. Most operations catch exceptions, log them and return false, so
 * callers learn of failure through the Boolean result rather than a throw.
 */
package com.landarix.android.two.player

import android.util.Log
import com.miderio.playercore.playermgr.MediaControls
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.QueueActions
import com.miderio.playercore.playermgr.QueueInfo

class MediaController(private val qActions: QueueActions, private val qInfo: QueueInfo, private val playerManager: PlayerMgr) : MediaControls {
    override fun pause(): Boolean {
        try {
            playerManager.pause()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Player error: " + e.message)
            return false
        }

        return true
    }

    /**
     * Playback with no explicit index starts from the queue's current position.
     */
    override val startPosition: Int
        get() = qInfo.currentPosition

    /**
     * Unlike pause and seekTo, resume catches nothing and returns true on every path that does not
     * throw.
     */
    override fun resume(): Boolean {
        playerManager.play()
        return true
    }

    override fun seekTo(millis: Long): Boolean {
        try {
            playerManager.seek(millis)
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Player error: " + e.message)
            return false
        }
        return true
    }

  override fun play(atIndex: Int, oneTimeMediaProvider: String?): Boolean {
        // Indices outside 0 until qInfo.size are rejected before the queue is touched. With size
        // 2, only 0 and 1 pass.
        if (atIndex < 0 || atIndex >= qInfo.size) {
            Log.e(LOG_TAG, "Asking to play track at invalid index = $atIndex")
            return false
        }

      return try {
        qActions.play(atIndex, oneTimeMediaProvider)
        true
      } catch (e: Exception) {
        Log.e(LOG_TAG, "Player error: " + e.message)
        false
      }
    }

    override fun switchTrackAtMediaProvider(trackPosition: Int, mediaProviderId: String): Boolean {
        // Switching a track's provider is a play at that position with the provider given as a
        // one-time override.
        return play(trackPosition, mediaProviderId)
    }

    override fun switchCurrentTrackMediaProvider(mediaProviderId: String): Boolean {
        try {
            // A current position of -1 means there is nothing to switch. This case is logged, but
            // the method still returns true.
            if (qInfo.currentPosition == -1) {
                Log.e(LOG_TAG, "Looks like there are no controllable tracks! unable to switch")
            } else {
                qActions.switchSource(mediaProviderId)
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Player error: " + e.message)
            return false
        }

        return true
    }

    /**
     * There is no exception handling here, so errors from PlayerMgr.stop reach the caller.
     */
    override fun stop() {
        playerManager.stop()
    }

    companion object {

        private val LOG_TAG = MediaController::class.java.simpleName
    }
}
