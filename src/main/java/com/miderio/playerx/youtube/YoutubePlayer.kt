/*
 * A player contract to load, play, pause, seek and stop videos, query position, duration, state
 * and readiness, and attach ready and state listeners.
 */
package com.miderio.playerx.youtube

interface YoutubePlayer {
    fun cleanup()
    fun release()
    fun loadVideo(videoId: String?, startTimeMs: Long = 0)
    fun pauseVideo()
    fun playVideo()
    fun seekTo(seekTimeMs: Long)
    fun stopVideo()
    val playPositionMs: Long
    val durationMs: Long
    val state: Int
    val isPlayerReady: Boolean
    fun setOnPlayerReadyListener(listener: OnPlayerReadyListener?)
    fun setPlayerStateChangeListener(listener: PlayerStateChangeListener?)
}
