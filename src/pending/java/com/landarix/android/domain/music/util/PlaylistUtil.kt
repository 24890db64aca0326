package com.landarix.android.domain.music.util

import android.content.Context
import com.landarix.android.R
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

/**
 * Builds the query from the play or show string resource and runs it as a text search. The flow
 * source is set on the plan only when the caller supplies one.
 */
fun playPlaylistViaTextSearch(context: Context, playlistName: String, play: Boolean, searchFlowSource: Int? = null) {
    var queryResId = R.string.playlist_click_show_query
    if (play) {
        queryResId = R.string.playlist_click_play_query
    }

    val text = context.getString(queryResId, playlistName)
    val textSearchPlan = TextSearchPlan.Builder(2, text).apply {
        searchFlowSource?.let {
            setSearchFlowSource(it)
        }
    }.build()
    OmniSearchCallback.get().performTextSearch(textSearchPlan)
}
