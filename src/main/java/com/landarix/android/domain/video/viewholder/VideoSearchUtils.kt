/*
 * Helpers that read video search data out of nested, nullable models and wire a VideoSearchView to
 * one video. Each getter follows a chain of safe calls and yields null as soon as a link is
 * missing. bindVideoView fills the view and then chooses click behaviour by publisher: YouTube
 * videos go to the in-app player at their place in the roster's playback order, and other videos
 * open their URL through WebUtils. Every click handler set here also pings the video's host page
 * link, and createVideoSearchView builds a fresh view and runs the same binding.
 */
package com.landarix.android.domain.video.viewholder

import android.content.Context

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.video.view.VideoSearchView
import com.landarix.android.two.playerx.video.VideoRoster
import com.landarix.android.two.playerx.video.VideoTrack
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.vertical.web.util.WebUtils
import com.landarix.core.model.common.Attribution
import com.landarix.core.two.video.BingVideoSearchResults
import com.landarix.core.two.video.SearchBingVideo
import com.landarix.core.two.video.VideoNuggetModel
import com.landarix.core.two.video.VideoSearchResult

class VideoSearchUtils {
    companion object {

        @JvmStatic
        fun getVideoUrl(bingVideo: SearchBingVideo): String? {
            return bingVideo.videoUrl
        }

        /**
         * Only the first publisher's name is checked, with an exact, case-sensitive match; a null
         * or empty list gives false. As a member extension it can be called only inside the
         * companion's scope, which the top-level wrapper below delegates to.
         */
        fun SearchBingVideo.isYoutubeVideo() =
            publishers.let { !it.isNullOrEmpty() && YOUTUBE_PUBLISHER_ID == it[0].name }

        @JvmStatic
        fun getBingVideoSearchResults(searchResult: VideoSearchResult?): BingVideoSearchResults? {
            return searchResult?.searchResultsSet?.bingVideoSearchResults
        }

        @JvmStatic
        fun getSearchResults(videoModel: VideoNuggetModel?): List<VideoSearchResult?>? {
            return videoModel?.searchResults
        }

        @JvmStatic
        fun getAttributionModel(videoModel: VideoNuggetModel?): Attribution? {
            // Attribution is read from the first search result only.
            return getSearchResults(videoModel)?.firstOrNull()?.searchResultsSet?.attribution
        }

        @JvmStatic
        fun getThumbUrl(bingVideo: SearchBingVideo): String? {
            return bingVideo.thumbnail?.url
        }

        fun bindVideoView(
            videoSearchView: VideoSearchView,
            identity: NuggetIdentity,
            video: SearchBingVideo,
            videoRoster: VideoRoster
        ) {
            val videoTrack = VideoTrack.BingSearch(video, identity)
            videoSearchView.bind(video)

            if (video.isYoutubeVideo()) {
                // indexOf finds the freshly built track by equals, so it must match the one the
                // roster holds; if it is absent, -1 is passed on as the position.
                val position = videoRoster.lineup.playbackOrder.indexOf(videoTrack)

                videoSearchView.playerButton.onTrackClick(position, videoRoster, videoSearchView.videoThumbnail) {
                    WebUtils.ping(video.hostPageLink.pingUrl)
                }
                // Tapping anywhere on the row highlights the same track in the player instead of
                // playing it through the button.
                videoSearchView.setOnClickListener {
                    HoundApplication.graph2.houndPlayerXNav.highlightTrack(position, videoRoster)
                    WebUtils.ping(video.hostPageLink.pingUrl)
                }
            } else {
                videoSearchView.setOnClickListener {
                    // The URL may be null and is passed to launchBingUri as is.
                    WebUtils.launchBingUri(videoSearchView.context, getVideoUrl(video))
                    WebUtils.ping(video.hostPageLink.pingUrl)
                }
            }
        }

        fun createVideoSearchView(
            context: Context, identity: NuggetIdentity, video: SearchBingVideo,
            videoRoster: VideoRoster
        ): VideoSearchView {
            val videoSearchView = VideoSearchView(context)
            bindVideoView(videoSearchView, identity, video, videoRoster)

            return videoSearchView
        }

        /**
         * Compared with the name of a video's first publisher.
         */
        const val YOUTUBE_PUBLISHER_ID = "YouTube"
    }
}

/**
 * Whether the video is published by YouTube (see VideoSearchUtils).
 */
fun SearchBingVideo.isYoutubeVideo(): Boolean = with(VideoSearchUtils) { this@isYoutubeVideo.isYoutubeVideo() }
