/*
 * States that hint video players report to the interceders.
 */
package com.landarix.android.two.viewholder.session.interceder

enum class HintPlayerState {
    IDLE, DISPLAYED, PLAYING, PAUSED, STOPPED, COMPLETED
}
