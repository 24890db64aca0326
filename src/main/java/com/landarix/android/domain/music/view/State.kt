/*
 * Playback phases tracked by ButtonIndicator; DISABLED is only its starting value.
 */
package com.landarix.android.domain.music.view

enum class State {
    DISABLED, IDLE, BUFFERING, PLAYING, PAUSED
}
