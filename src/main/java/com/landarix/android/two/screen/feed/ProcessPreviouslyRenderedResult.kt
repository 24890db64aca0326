/*
 * Passes an already rendered search result to the feed timeline view model for processing.
 */
package com.landarix.android.two.screen.feed

import com.landarix.android.two.search.result.HoundifyResult

internal suspend fun FeedFragment.processPreviouslyRenderedResult(houndifyResult: HoundifyResult) {
	// context is null while the fragment is detached.
	feedTimelineVm.updateProcessedSearchResult(houndifyResult, context)
}
