/*
 * Adds a play overload on MediaControls that can route playback through a provider-education
 * dialog. A valid index either posts PlaybackDialog.Show to the player manager's educator LiveData
 * or forwards to the two-argument play. An out-of-range index is only logged.
 */
package com.landarix.android.two.player

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.extensions.player.isRadioTrack
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.playermgr.MediaControls
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayingQueue

fun MediaControls.play(atIndex: Int = startPosition, oneTimeMediaProvider: String? = null, withEducation: Boolean) {
  val queue = PlayerMgr.getPlayingQueue() ?: return

  // atIndex defaults to startPosition. With a queue of size 3, indices 0..2 proceed, and 3 or -1
  // fall to the log branch.
  when (atIndex) {
    in 0 until queue.size ->
      when {
        shouldShowEducationDialog(atIndex, withEducation, PlatformConfig.getInstance(), queue) -> {
          HoundApplication.getGraph2().twoPlayerMgr
            .playbackEducator.playbackDialogLd.value = PlaybackDialog.Show(atIndex)
        }
        else -> play(atIndex, oneTimeMediaProvider)
      }

    else -> Log.e("MediaController", "Asking to play track at invalid index = $atIndex")
  }
}

private fun shouldShowEducationDialog(
  forIndex: Int,
  expectingEducation: Boolean,
  platformConfig: PlatformConfig?,
  playingQueue: PlayingQueue
): Boolean {
  // The dialog is chosen only when education was requested, the config has not marked it completed
  // (a missing config counts as not completed), and the track at that index is not a radio stream.
  return expectingEducation &&
    (platformConfig == null || !platformConfig.providerEducationCompleted) &&
    !playingQueue.isRadioTrack(forIndex)
}
