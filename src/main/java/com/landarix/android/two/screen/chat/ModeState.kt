/*
 * Describes entering a titled mode or exiting the current mode.
 */
package com.landarix.android.two.screen.chat

sealed class ModeState {
    data class Enter(val title: String): ModeState()

    data object Exit: ModeState()
}
