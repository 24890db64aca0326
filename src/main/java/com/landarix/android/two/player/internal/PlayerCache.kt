/*
 * Holds the player state that PlayerCacheProxy reads and writes: the track list, start position,
 * provider and playlist name. trackList and playlistName change only through setCache, which also
 * sets the ready flag.
 */
package com.landarix.android.two.player.internal

import com.landarix.android.two.player.TrackInfoList

class PlayerCache {
    var trackList: TrackInfoList? = null
        private set
    var isReadyForPlayingQ = false

    var startPos: Int = 0
    var preferredMediaProvider: String? = null
    var playlistName: String? = null
        private set

    fun setCache(trackList: TrackInfoList, startPos: Int, preferredMediaProvider: String?, playlistName: String?) {
        this.trackList = trackList
        isReadyForPlayingQ = true
        this.startPos = startPos
        this.preferredMediaProvider = preferredMediaProvider
        this.playlistName = playlistName
    }

}
