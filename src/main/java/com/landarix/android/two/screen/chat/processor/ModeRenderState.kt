/*
 * Start and End are data classes, so two with the same label compare equal; InMiddle is a single
 * object, compared by identity.
 */
package com.landarix.android.two.screen.chat.processor

/**
 * Where a live result stands relative to a conversation mode, for the chat to render: it starts a
 * mode (with the mode's label), ends one, or neither.
 */
sealed class ModeRenderState {
    data class Start(val modeLabel: String) : ModeRenderState()

    /** Neither starts nor ends a mode. */
    object InMiddle : ModeRenderState()

    data class End(val modeLabel: String) : ModeRenderState()
}
