/*
 * Plays a YouTube video in the app's own player from a deeplink. It builds a VideoSource from
 * query parameters and starts HoundActivity with it.
 */
package com.landarix.android.two.deeplink.handler

import android.content.Context
import android.net.Uri
import android.util.Log
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.deeplink.HoundDeeplink

class NativePlayVideoHandler : DeeplinkHandler {
    override fun invoke(context: Context, uri: Uri) {
        val youtubeVideoId = uri.getQueryParameter(YOUTUBE_VIDEO_ID)
        // A missing or empty youtubeVideoID only logs at debug level; no activity starts.
        if (youtubeVideoId.isNullOrEmpty()) {
            Log.d(LOG_TAG, "invoke: failed to start native video player. Video id not defined.")
        } else {
            // Exact match on "1": show_full_player=1 gives true, while true, 0 or an absent
            // parameter give false.
            val showFullPlayer = SHOW_FULL_PLAYER_VALUE == uri.getQueryParameter(SHOW_FULL_PLAYER_PARAM)
            // Defaults to "1" when absent; the title below stays null when absent.
            val houndSpotting = uri.getQueryParameter(HOUND_SPOTTING_QUERY) ?: "1"
            val title = uri.getQueryParameter(TITLE_QUERY)
            val videoSource = VideoSource(youtubeVideoId, title, houndSpotting, showFullPlayer)
            val intent = HoundDeeplink.VideoPlayback(videoSource).getIntent(context, HoundActivity::class.java)
            context.startActivity(intent)
        }
    }

    companion object {
        private val LOG_TAG = NativePlayVideoHandler::class.java.simpleName
        private const val YOUTUBE_VIDEO_ID = "youtubeVideoID"
        private const val SHOW_FULL_PLAYER_PARAM = "show_full_player"
        private const val SHOW_FULL_PLAYER_VALUE = "1"
        private const val HOUND_SPOTTING_QUERY = "hound_spotting"
        private const val TITLE_QUERY = "title"
    }
}
