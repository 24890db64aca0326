/*
 * Shows the web answer's videos as a vertical list capped at the configured number of search list
 * items, with See More and attribution fixtures. `bind` adds one padded row per shown video and
 * fires the page-load ping. It puts a no-results view in place when nothing was added, relying on
 * `reset` to have cleared the container first. `isSeeMoreEnabled` compares against the same config
 * limit, so See More is offered when some videos were left out. Its click opens an expanded detail
 * response.
 */
package com.landarix.android.domain.web.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.video.viewholder.VideoSearchUtils
import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.playerx.video.VideoRoster
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.WebExpandedIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.android.vertical.web.util.WebUtils
import com.landarix.core.two.video.SearchBingVideo
import com.landarix.core.two.web.WebNuggetModel

class WebSearchVideoVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : ResponseVh<WebNuggetModel, NuggetIdentity>(parent, layoutRes), Attribution<WebNuggetModel>, SeeMore<WebNuggetModel, NuggetIdentity> {
    private val videosContainer: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.web_videos_container) }

    override fun reset() {
        super.reset()
        videosContainer.removeAllViews()
    }

    override fun bind(videoNuggetModel: WebNuggetModel?, identity: NuggetIdentity) {
        super.bind(videoNuggetModel, identity)
        // The Bing results are read once, and only when there is at least one search result.
        videoNuggetModel?.getSearchResults()?.take(1)?.forEach { _ ->
            val bingSearchResults = WebModelProvider.getBingSearchResults(videoNuggetModel)
            bingSearchResults?.videos?.items?.also {
                // The roster is built from the full video list, not only from the rows that are
                // shown.
                val videoRoster = VideoRoster.of(it, identity)
                for ((index, videoItem) in it.withIndex()) {
                    // The limit is read from config on every iteration. With a limit of 3 and five
                    // videos, indices 0 to 2 are bound and indices 3 and 4 are skipped.
                    if (index < HoundApplication.graph.getConfig().numberOfSearchListItemsToDisplay) {
                        bindVideoView(identity, videoItem, videoRoster)
                    }
                }
                WebUtils.ping(bingSearchResults.pageLoadPingUrl)
            }
        }
        // This branch is also reached when the model, its results or its video list is null, or
        // when the limit is zero, so the container is not left empty.
        if (videosContainer.childCount == 0) {
            val inflater = LayoutInflater.from(itemView.context)
            videosContainer.addView(inflater.inflate(R.layout.two_no_results, videosContainer, false))
        }
    }

    private fun bindVideoView(identity: NuggetIdentity, video: SearchBingVideo, videoRoster: VideoRoster) {
        // The 16 margin dimension is applied above and below each row, while left and right
        // padding stay at zero.
        val videoContainerPadding = itemView.resources.getDimension(R.dimen.two_margin_16).toInt()
        val videoRowView: View = VideoSearchUtils.createVideoSearchView(itemView.context, identity, video,
            videoRoster)
        videoRowView.setPadding(0, videoContainerPadding, 0, videoContainerPadding)
        videosContainer.addView(videoRowView)
    }

    override fun getFixtures(): Array<FixtureType> {
        return arrayOf(FixtureType.SeeMore, FixtureType.Attribution)
    }

    override fun getAttributionImgLabel(nuggetModel: WebNuggetModel?): String? {
        return WebModelProvider.getAttributionModel(nuggetModel)?.logoLabel
    }

    override fun getAttributionImgUrl(nuggetModel: WebNuggetModel?): String? {
        return WebModelProvider.getAttributionModel(nuggetModel)?.grayLogoUrl
    }

    override fun getAttributionText(nuggetModel: WebNuggetModel?): String? {
        return WebModelProvider.getAttributionModel(nuggetModel)?.textOnlyLabel
    }

    override fun isSeeMoreEnabled(viewModel: WebNuggetModel): Boolean {
        val videosSize = WebModelProvider.getBingSearchResults(viewModel)?.videos?.items?.size ?: 0
        // Five videos with a limit of 3 give 5 > 3, so See More is enabled. Exactly 3 videos all
        // fit in the list, so it is not.
        return videosSize > HoundApplication.graph.getConfig().numberOfSearchListItemsToDisplay
    }

    override fun getSeeMoreDisplayText(viewModel: WebNuggetModel): String {
        return itemView.context.getString(R.string.see_all_videos)
    }

    override fun getSeeMoreClickListener(identity: NuggetIdentity, viewModel: WebNuggetModel): View.OnClickListener {
        return View.OnClickListener {
            // The detail screen is opened for an expanded identity built on this nugget's
            // identity.
            val webExpandedIdentity = WebExpandedIdentity(1, identity)
            launchDetailResponse(webExpandedIdentity)
        }
    }
}
