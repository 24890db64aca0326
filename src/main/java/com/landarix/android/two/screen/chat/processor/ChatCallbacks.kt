/*
 * Extends the result processor callback with notification of mode render-state changes.
 */
package com.landarix.android.two.screen.chat.processor

import com.landarix.android.two.search.processor.ResultProcessor

interface ChatCallbacks : ResultProcessor.Callback {
    fun onModeStateChanged(newState: ModeRenderState)
}
