/*
 * Expanded category nugget without a card wrapper, whose Integer.MAX_VALUE cap lets the parent's
 * take show every category.
 */
package com.landarix.android.domain.podcast.nugget.viewholder.category

import android.view.ViewGroup
import androidx.annotation.LayoutRes

class PodcastCategoryExpVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        PodcastCategoryVh(parent, layoutRes, false) {
    override val numPodcastCategoryDisplay: Int
        get() = Integer.MAX_VALUE
}
