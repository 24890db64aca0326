/*
 * Extends the result processor callback with feed mode state change notifications.
 */
package com.landarix.android.two.screen.feed.processor

import com.landarix.android.two.search.processor.ResultProcessor

interface FeedCallbacks : ResultProcessor.Callback {

    fun onModeStateChanged(newState: ModeState)
}
