/*
 * Contract between the player manager and one provider's playback engine. Commands such as load,
 * play, seek and stop go in. Results come back through the single Listener set with setListener,
 * which may be given null.
 */
package com.miderio.playercore.mediaprovider

import com.miderio.playercore.playermgr.DynamicDisplayData
import com.miderio.playercore.playermgr.PlayerMgr
import com.miderio.serviceapi.model.Track

/**
 * Plays one track at a time for a media provider and reports what happens to its [Listener]
 * (the PlayerMgr).
 */
interface MediaPlayer {

    /** Id of the media provider this player belongs to. */
    val mediaProviderId: String

    /** Loads the track; the listener hears LOADING and then LOADED or an error. */
    @Throws(Exception::class)
    fun load(track: Track)

    fun play()

    fun pause()

    fun seek(positionMs: Long)

    fun stop()

    /** Frees the player; it is not used again afterwards. */
    fun release()

    val playPosition: Long

    /** Duration of the loaded track in ms, 0 when unknown. */
    val duration: Long

    fun setListener(listener: Listener?)

    interface Listener {
        fun onStateChanged(player: MediaPlayer, state: PlayerMgr.TrackState)

        /** The loaded track played to its end. */
        fun onEndOfTrack(player: MediaPlayer)

        // Reports a failure as a PlayerMgr.Result code instead of an exception.
        fun onError(player: MediaPlayer, result: PlayerMgr.Result)

        // displayData may be null, which HlsExoPlayer passes when nothing is known.
        fun onDynamicContentChanged(player: MediaPlayer, displayData: DynamicDisplayData?)
    }
}
