package com.landarix.android.domain.music.util

import android.content.Context
import com.landarix.android.R
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.core.model.music.playlist.PlaylistNativeData
import com.miderio.serviceapi.model.Track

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
    val textSearchPlan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, text).apply {
        searchFlowSource?.let {
            setSearchFlowSource(it)
        }
    }.build()
    OmniSearchCallback.get().performTextSearch(textSearchPlan)
}

object PlaylistUtil {

    /**
     * Updates, in place, every track of the playlist that is the same song as the track the player
     * reported (as TrackUtil.isEquivalent decides) with what the player knows about it.
     */
    fun enrichPlaylistWithTrack(playlistData: PlaylistNativeData, updatedShTrack: Track) {
        playlistData.houndPlaylist?.tracks
            ?.filter { TrackUtil.isEquivalent(it, updatedShTrack) }
            ?.forEach { TrackUtil.enrichHoundTrack(it, updatedShTrack) }
    }
}
