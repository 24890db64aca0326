/*
 * Answers whether a track is targeted: by default never, and a track's delegate matches equal
 * trackIds.
 */
package com.miderio.playerx.ui.view.indicator

import com.miderio.playerx.definitions.CoreTrack

interface PlayerStateDelegate {
  fun isTargeting(track: CoreTrack?) = false
}

fun CoreTrack.toPlayerStateDelegate() = object : PlayerStateDelegate {
  // A null track gives null here, so it matches only a null trackId.
  override fun isTargeting(track: CoreTrack?) = track?.trackId == trackId
}
