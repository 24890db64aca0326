/*
 * Row view with an image and a headline. Once bind is called, tapping the image runs a manual text
 * search for "connect to spotify" through OmniSearchCallback.
 */
package com.landarix.android.domain.clientmatch.vh

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.landarix.android.databinding.TwoChatRecentlyPlayedSpotifyConnectRowBinding
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

internal class ChatRecentlyPlayedSpotifyConnectRow(context: Context) : FrameLayout(context) {

    private val binding =
        TwoChatRecentlyPlayedSpotifyConnectRowBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    val imageView: ImageView = binding.tileImage
    val headline: TextView = binding.tileHeadline

    fun bind() {
        // The image has no click listener until bind runs; calling bind again just replaces the
        // listener.
        imageView.setOnClickListener {
            val textSearchPlan = TextSearchPlan.Builder(
                TextSearchPlan.MANUAL,
                "connect to spotify"
            )
                .build()
            OmniSearchCallback.get().performTextSearch(textSearchPlan)
        }
    }

}
