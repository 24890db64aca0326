/*
 * Binds one row of a video list to a single Bing video: bind turns the list-wide item index into
 * an index within one search result, builds a roster from that result's videos, and passes the
 * row, the video and the roster to VideoSearchUtils.bindVideoView. reset passes on to the row view
 * so a recycled holder can be cleared before it is bound again.
 */
package com.landarix.android.domain.video.viewholder

import android.view.ViewGroup

import com.landarix.android.R
import com.landarix.android.domain.video.view.VideoSearchView
import com.landarix.android.two.playerx.video.VideoRoster
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.vertical.web.util.WebUtils
import com.landarix.core.two.video.VideoNuggetModel

class VideoListItemVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<VideoNuggetModel?, ListItemIdentity>(parent, layoutRes, false) {
    /**
     * Looked up on first use and then kept, so each holder searches its view tree only once.
     */
    private val videoRow: VideoSearchView by lazy { itemView.findViewById(R.id.video_search_view) }
    override fun reset() {
        super.reset()
        videoRow.reset()
    }

    override fun bind(viewModel: VideoNuggetModel?, identity: ListItemIdentity) {
        super.bind(viewModel, identity)
        // The index runs on across search results, as VideoConvoResponse counts them, so the
        // result holding this row is found first and the index is made relative to it.
        var position = identity.itemIndex
        // Example: results holding 3 and 4 videos with itemIndex 5 give 5 < 3 false, so position
        // becomes 2; then 2 < 4 is true, so the second result is picked. A null result or null
        // video list counts as 0 videos.
        val searchResult = viewModel?.searchResults?.firstOrNull { result ->
            val count = result?.searchResultsSet?.videos?.size ?: 0
            (position < count).also { if (!it) position -= count }
        }
        // If no result covers the index, or that result has no Bing results, the row is left
        // unbound.
        val bingVideoSearchResults = searchResult
                ?.let { VideoSearchUtils.getBingVideoSearchResults(it) }
                ?: return
        VideoSearchUtils.getBingVideoSearchResults(searchResult)
                ?.videos?.items?.let { items ->
                    val videoRoster = VideoRoster.of(items, identity)
                    // getOrNull leaves the row unbound when position falls outside this result's
                    // items.
                    val video = items.getOrNull(position)

                    video?.let {
                        // The parent identity must be a NuggetIdentity, or the cast throws.
                        VideoSearchUtils.bindVideoView(videoRow, identity.parentIdentity as NuggetIdentity, it, videoRoster)
                        WebUtils.ping(bingVideoSearchResults.pageLoadPingUrl)
                    }
                }
    }
}
