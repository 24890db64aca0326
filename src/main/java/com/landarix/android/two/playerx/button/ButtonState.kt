/*
 * Lists the display states that ButtonIndicator moves its button through.
 */
package com.landarix.android.two.playerx.button

enum class ButtonState {
    DISABLED,
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED
}
