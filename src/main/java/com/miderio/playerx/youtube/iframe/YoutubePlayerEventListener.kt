/*
 * Callbacks the JS adapter delivers on the main thread for player errors, readiness, state
 * changes, position and duration.
 */
package com.miderio.playerx.youtube.iframe

interface YoutubePlayerEventListener {
    fun onPlayerError(error: YoutubePlayerError)
    fun onPlayerReady()
    fun onPlayerStateChange(state: YoutubeiFramePlayerState)
    fun onUpdateCurrentTime(currentTimestamp: Float?)
    fun onUpdateDuration(duration: Int)
}
