/*
 * Derives playback-state checks from PlayerMgr flags: whether the current player's provider id is
 * "youtube", and two state groupings that differ only in whether paused counts.
 */
package com.landarix.android.two.extensions.player

import com.miderio.playercore.playermgr.PlayerMgr

fun PlayerMgr.isYoutubePlaying(): Boolean {
  val currentMediaPlayer = currentMediaPlayer
  return currentMediaPlayer?.mediaProviderId == "youtube"
}

val PlayerMgr.isInPlaybackMode: Boolean
  get() = isLoading || isLoaded || isPlaying || isPaused || isSeeking

val PlayerMgr.isActivePlayback: Boolean
  get() = isLoading || isLoaded || isPlaying || isSeeking
