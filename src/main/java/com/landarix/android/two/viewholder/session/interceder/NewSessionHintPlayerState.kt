/*
 * Player states tracked per UUID; only PLAYING disables phrase spotting and gets paused during
 * searches.
 */
package com.landarix.android.two.viewholder.session.interceder

enum class NewSessionHintPlayerState {
    /**
     * New players start here; IDLE is recorded but never logged.
     */
    IDLE,
    DISPLAYED,
    PLAYING,
    PAUSED,
    STOPPED,
    COMPLETED
}
