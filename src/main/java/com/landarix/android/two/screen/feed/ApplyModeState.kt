/*
 * Hands the houndMode value of a new mode state to the feed fragment's adapter.
 */
package com.landarix.android.two.screen.feed

import com.landarix.android.two.screen.feed.processor.ModeState

/**
 * @param[state] new mode state
 */
internal suspend fun FeedFragment.applyModeState(state: ModeState) {
	feedAdapter.onModeStateChanged(state.houndMode)
}
