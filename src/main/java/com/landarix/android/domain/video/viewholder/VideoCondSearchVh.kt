/*
 * A condensed view holder for a video nugget that stacks one VideoSearchView per video in a
 * vertical layout. It adds at most a configured number of videos per search result and shows a
 * no-results layout when nothing was added. It also supplies the See More and Attribution
 * fixtures. Attribution text and logo come from the nugget's attribution model. See More is
 * enabled only when some result has more videos than the display limit, and its click opens the
 * detail response. reset empties the layout so each bind starts from no children.
 */
package com.landarix.android.domain.video.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.playerx.video.VideoRoster
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.android.vertical.web.util.WebUtils
import com.landarix.core.two.video.SearchBingVideo
import com.landarix.core.two.video.VideoNuggetModel

class VideoCondSearchVh(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
)
    : ResponseVh<VideoNuggetModel, NuggetIdentity>(parent, layoutRes),
        Attribution<VideoNuggetModel>,
        SeeMore<VideoNuggetModel, NuggetIdentity> {

    private val verticalLayout by lazy { itemView.findViewById<LinearLayout>(R.id.vertical_layout) }

    override fun reset() {
        super.reset()
        verticalLayout.removeAllViews()
    }

    /**
     * A result is skipped when its search results, its videos or its item list is null. Those
     * results neither add views nor ping.
     */
    override fun bind(viewModel: VideoNuggetModel?, identity: NuggetIdentity) {
        super.bind(viewModel, identity)

        val videoSearchResults = viewModel?.searchResults

        if (videoSearchResults != null) {
            for (videoSearchResult in videoSearchResults) {

                val bingVideoSearchResults =
                        VideoSearchUtils.getBingVideoSearchResults(videoSearchResult) ?: continue

                val bingVideos = bingVideoSearchResults.videos ?: continue
                val videoList = bingVideos.items ?: continue


                // The roster is built from the full list even though only the first few get views.
                // For example, with a limit of 3 and 5 videos, 3 views are added but the roster
                // holds all 5.
                val videoRoster = VideoRoster.of(videoList, identity)

                videoList.forEachIndexed { i, video ->
                    if(i < HoundApplication.graph.config.numberOfSearchListItemsToDisplay) {
                        addVideoView(identity, video, videoRoster)
                    }
                }

                // Ping the page load once all videos of this result are added.
                WebUtils.ping(bingVideoSearchResults.pageLoadPingUrl)
            }
        }

        // This catches every path that added no views: no results, all results skipped, or a limit
        // of 0.
        if (verticalLayout.childCount == 0) {
            val inflater = LayoutInflater.from(itemView.context)
            verticalLayout.addView(inflater.inflate(R.layout.two_no_results,
                    verticalLayout, false))
        }
    }

    private fun addVideoView(identity: NuggetIdentity, video: SearchBingVideo, videoRoster: VideoRoster) {
        val context = itemView.context
        val view = VideoSearchUtils.createVideoSearchView(context, identity, video, videoRoster)
        verticalLayout.addView(view)
    }

    override fun getFixtures(): Array<FixtureType> {
        return arrayOf(FixtureType.SeeMore, FixtureType.Attribution)
    }

    override fun getAttributionText(viewModel: VideoNuggetModel?): String? {
        val attributionModel = VideoSearchUtils.getAttributionModel(viewModel)
        return attributionModel?.textOnlyLabel
    }

    override fun getAttributionImgUrl(viewModel: VideoNuggetModel?): String? {
        val attributionModel = VideoSearchUtils.getAttributionModel(viewModel)
        return attributionModel?.grayLogoUrl
    }

    override fun getAttributionImgLabel(viewModel: VideoNuggetModel?): String? {
        val attributionModel = VideoSearchUtils.getAttributionModel(viewModel)
        return attributionModel?.logoLabel
    }

    /**
     * Uses the same limit as bind, and is true only when some result has strictly more videos than
     * the limit. With a limit of 3, four videos enable it and three do not.
     */
    override fun isSeeMoreEnabled(viewModel: VideoNuggetModel): Boolean {
        val videoSearchResults = VideoSearchUtils.getSearchResults(viewModel)
        if (videoSearchResults == null || videoSearchResults.isEmpty()) {
            return false
        }
        val numberOfSearchListItemsToDisplay =
                HoundApplication.graph.config.numberOfSearchListItemsToDisplay
        for (videoSearchResult in videoSearchResults) {
            val bingVideoSearchResults =
                    VideoSearchUtils.getBingVideoSearchResults(videoSearchResult) ?: continue
            val bingVideos = bingVideoSearchResults.videos
            if (bingVideos != null && bingVideos.items != null
                    && bingVideos.items.size > numberOfSearchListItemsToDisplay) {
                return true
            }
        }
        return false
    }

    override fun getSeeMoreDisplayText(viewModel: VideoNuggetModel): String {
        return itemView.context.getString(R.string.see_all_videos)
    }

    override fun getSeeMoreClickListener(
            identity: NuggetIdentity, viewModel: VideoNuggetModel): View.OnClickListener {
        // The click opens the detail response for this nugget identity.
        return View.OnClickListener { launchDetailResponse(identity, null, true) }
    }
}
