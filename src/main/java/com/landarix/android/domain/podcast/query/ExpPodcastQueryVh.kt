/*
 * Podcast query holder with no card wrapper whose podcast and episode limits are Int.MAX_VALUE, so
 * no item is cut off.
 */
package com.landarix.android.domain.podcast.query

import android.view.ViewGroup
import androidx.annotation.LayoutRes

class ExpPodcastQueryVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : PodcastQueryVh(parent, layoutRes, false) {
    override val numPodcastsDisplay: Int = Int.MAX_VALUE
    override val numEpisodesDisplay: Int = Int.MAX_VALUE
}
