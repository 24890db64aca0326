/*
 * Names the four playback states that HoundPlaylist keeps outside its JSON.
 */
package com.landarix.core.model.music.playlist;

public enum HoundPlaylistState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED
}
