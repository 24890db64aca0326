/*
 * Dialog states for playback education: cleared, or shown for a queue index.
 */
package com.landarix.android.two.player

sealed class PlaybackDialog {
  object Cleared : PlaybackDialog()
  data class Show(val forTrackIndex: Int) : PlaybackDialog()
}
