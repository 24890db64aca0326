/*
 * Opens the player for a track list after bringing the current playing queue in line with that
 * list. The two player manager and its media controls are taken from the application graph when
 * the navigator is built. The PlayerNav stays NullImpl until register is called, and unregister
 * puts NullImpl back. If no playing queue exists, each highlight method returns without showing
 * the player.
 */
package com.landarix.android.two.player

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.extensions.player.findTrackPosition
import com.landarix.android.two.extensions.player.init
import com.landarix.android.two.extensions.player.isActivePlayback
import com.landarix.android.two.extensions.player.load
import com.miderio.android.components.extensions.isOutOfBounds
import com.miderio.android.playerx_ui.PlayerNav
import com.miderio.android.playerx_ui.model.LyricsMode
import com.miderio.android.playerx_ui.model.PlayerConfig
import com.miderio.android.playerx_ui.model.PlayerMode
import com.miderio.playercore.playermgr.MediaControls
import com.miderio.playercore.playermgr.PlayerMgr

class TwoPlayerNavigator {
    private val proxy: MediaControls
    private val playerMgr: TwoPlayerMgr
    var playerNav: PlayerNav = PlayerNav.NullImpl

    init {
        playerMgr = HoundApplication.graph2.twoPlayerMgr
        proxy = HoundApplication.graph2.twoPlayerMgr.mediaControls
    }

    /**
     * A null argument leaves the current navigator in place.
     */
    fun register(playerNav: PlayerNav?) {
        if (playerNav != null) {
            this.playerNav = playerNav
        }
    }

    fun unregister() {
        playerNav = PlayerNav.NullImpl
    }

    fun highlightTrack(
        atIndex: Int, trackInfoList: TrackInfoList,
        playerConfig: PlayerConfig = PlayerConfig(PlayerMode.FULL)
    ) {
        // An out-of-range index returns before the queue or the player is touched.
        if (trackInfoList.isOutOfBounds(atIndex)) return
        val playingQueue = PlayerMgr.getPlayingQueue() ?: return
        val position = playingQueue.findTrackPosition(trackInfoList[atIndex])
        // The requested track is either already current, absent from the queue, or queued at some
        // other position.
        if (position != -1 && position == playingQueue.currentPosition) {
            // Already the current track; only the player needs to be shown.
        } else if (position == -1) {
            // Setting startPosition makes the loaded list begin at the chosen track.
            trackInfoList.startPosition = atIndex
            if (playerMgr.isActivePlayback) {
                playingQueue.load(trackInfoList)
            } else {
                playingQueue.init(trackInfoList)
            }
        } else {
            // During active playback, play jumps to the queued copy; otherwise the queue is
            // rebuilt from the list, starting at atIndex.
            if (playerMgr.isActivePlayback) {
                proxy.play(position)
            } else {
                trackInfoList.startPosition = atIndex
                playingQueue.init(trackInfoList)
            }
        }
        playerNav.showPlayer(playerConfig)
    }

    fun highlight(trackInfoList: TrackInfoList) {
        val playingQueue = PlayerMgr.getPlayingQueue() ?: return
        // The queue is replaced only when it cannot play, so a playable queue is kept and shown in
        // queue mode.
        if (!playingQueue.isPlayable) {
            playingQueue.init(trackInfoList)
        }
        playerNav.showPlayer(PlayerConfig(PlayerMode.QUEUE))
    }

    fun highlightLyrics(trackInfoList: TrackInfoList) {
        val playingQueue = PlayerMgr.getPlayingQueue() ?: return
        // Here the queue is always replaced, even if it is playing.
        playingQueue.init(trackInfoList)
        playerNav.showPlayer(PlayerConfig(PlayerMode.FULL, LyricsMode.MAXIMIZED))
    }
}
