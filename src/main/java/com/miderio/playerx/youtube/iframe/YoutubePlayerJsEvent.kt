/*
 * Lists five event kinds: ready, state change, error, duration update and current-time update.
 */
package com.miderio.playerx.youtube.iframe

enum class YoutubePlayerJsEvent {
    READY,
    STATE_CHANGE,
    ERROR,
    UPDATE_DURATION,
    UPDATE_CURRENT_TIME
}
