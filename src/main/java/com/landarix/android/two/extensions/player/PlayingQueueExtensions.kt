/*
 * Extends PlayingQueue so it can be filled from a TrackInfoList and searched for TrackInfo
 * entries. init and load convert the list to its playable form and refresh an iHeartRadio profile
 * on the first track before handing off to the queue's own overloads. Position lookups match
 * tracks by TrackUtil equivalence against the queue returned by PlayerMgr.getPlayingQueue(), not
 * against the receiver.
 */
package com.landarix.android.two.extensions.player

import com.landarix.android.domain.iheartradio.IHeartRadioTrackInfo
import com.landarix.android.domain.music.util.TrackUtil
import com.landarix.android.two.player.TrackInfo
import com.landarix.android.two.player.TrackInfoList
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.playercore.playermgr.PlayingQueue

fun PlayingQueue.init(trackInfoList: TrackInfoList) {
  val playable = trackInfoList.asPlayable()

  // an iHeartRadio first track refreshes its profile before the queue is set up
  (playable.enrichedTracks.firstOrNull()?.enrichment as? IHeartRadioTrackInfo)?.tryUpdateProfile()

  init(playable)
}

fun PlayingQueue.load(trackInfoList: TrackInfoList) {
  val playable = trackInfoList.asPlayable()

  // an iHeartRadio first track refreshes its profile before the queue is loaded
  (playable.enrichedTracks.firstOrNull()?.enrichment as? IHeartRadioTrackInfo)?.tryUpdateProfile()

  load(playable)
}

fun PlayingQueue.contains(trackInfo: TrackInfo?): Boolean {
  // findTrackPosition reports -1 for "not found", so any other index means present.
  return findTrackPosition(trackInfo) != -1
}

fun PlayingQueue.containsExact(trackInfoList: TrackInfoList?): Boolean {
  trackInfoList ?: return false

  val currentTracks = list
  val trackCount = trackInfoList.getTracks().size

  // Sizes must match first, then every incoming track must be in the current list, so order is
  // ignored: queue [A, B] against list [B, A] gives true.
  if (trackCount != size) return false

  return trackInfoList.getTracks().count {
    currentTracks.contains(it)
  } == trackCount
}

fun PlayingQueue.findTrackPosition(trackInfo: TrackInfo?): Int {
  if (trackInfo == null || trackInfo.houndTrack == null) {
    return -1
  }

  val seekTrack = trackInfo.track
  // A null source id is treated as "preview". An "npr" source maps straight to position 0 without
  // scanning the queue.
  if ("npr" == (seekTrack.musicSourceId ?: "preview")) {
    return 0
  }

  // Returns -1 when there is no queue or no equivalent track. Otherwise it returns the index of
  // the first match.
  val playingQueue = PlayerMgr.getPlayingQueue() ?: return -1
  val size = playingQueue.size
  for (i in 0 until size) {
    val currentTrack = playingQueue.getTrackAt(i)
    if (TrackUtil.isEquivalent(currentTrack, seekTrack)) {
      return i
    }
  }

  return -1
}

fun PlayingQueue.isRadioTrack(index: Int): Boolean {
  // Only these three iHeartRadio source ids count as radio, and any other source, including null,
  // does not.
  val mediaSource = getTrackAt(index).musicSourceId
  return "iheartradio_hls" == mediaSource
    || "iheartradio_shoutcast" == mediaSource
    || "iheartradio_pls" == mediaSource
}
