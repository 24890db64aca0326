/*
 * Binds a single video from a web answer into one list row. The identity's item index is walked
 * across the search results until it falls inside one result's video list. That video is then
 * bound into the `VideoSearchView` together with a roster of all of that result's videos. `reset`
 * delegates to the view.
 */
package com.landarix.android.domain.web.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.video.view.VideoSearchView
import com.landarix.android.domain.video.viewholder.VideoSearchUtils
import com.landarix.android.two.playerx.video.VideoRoster
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.vertical.web.util.WebUtils
import com.landarix.core.two.web.WebNuggetModel

class WebSearchVideoListItemVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ResponseVh<WebNuggetModel, ListItemIdentity>(parent, layoutRes, false) {
    private val videoRow: VideoSearchView by lazy { itemView.findViewById<VideoSearchView>(R.id.video_search_view) }

    override fun reset() {
        super.reset()
        videoRow.reset()
    }

    override fun bind(nuggetModel: WebNuggetModel?, identity: ListItemIdentity) {
        super.bind(nuggetModel, identity)
        // The index runs on across search results, as WebConvoResponse counts them, so the
        // result holding this row is found first and the index is made relative to it. The video
        // list itself comes from that result's Bing results.
        var searchListItemIndex = identity.itemIndex
        // With results holding 3 and 4 videos, index 5 is not below 3, so it drops to 2 and picks
        // the second result's video at index 2. Results without videos count as 0 and are passed
        // over.
        nuggetModel?.getSearchResults()?.filterNotNull()?.firstOrNull { result ->
            val count = result.searchResultsSet?.bingWebSearchResults?.videos?.items?.size ?: 0
            (searchListItemIndex < count).also { if (!it) searchListItemIndex -= count }
        }?.also {
            val bingSearchResults = it.searchResultsSet?.bingWebSearchResults
            bingSearchResults?.videos?.items?.also { bingVideos ->
                val videoRoster = VideoRoster.of(bingVideos, identity)
                bingVideos.getOrNull(searchListItemIndex)?.also { videoItem ->
                    VideoSearchUtils.bindVideoView(videoRow, identity.parentIdentity as NuggetIdentity, videoItem, videoRoster)
                    // The page-load ping fires only when a video exists at the relative index.
                    WebUtils.ping(bingSearchResults.pageLoadPingUrl)
                }

            }
        }
    }
}
