/*
 * Shows a condensed podcast category nugget. It passes wrapWithCardView true to PodcastCategoryVh
 * and caps the pills at the configured category count. It also adds See More and Attribution
 * fixtures to the ones the parent declares. See More is enabled only when the nugget holds more
 * categories than that cap, and its click opens the detail response for the result identity.
 */
package com.landarix.android.domain.podcast.nugget.viewholder.category

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.podcast.PodcastCategoryInformationNugget

/**
 * This view holder aims to handle the nugget where the user will only see a subset
 * of the categories and have access to see more
 */
class PodcastCategoryCondVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
        PodcastCategoryVh(parent, layoutRes, true),
        Attribution<PodcastCategoryInformationNugget>,
        SeeMore<PodcastCategoryInformationNugget, ResultIdentity> {

    /**
     * SeeMore and Attribution are added before the parent's fixtures, so these two come first in
     * the returned array.
     */
    override fun getFixtures(): Array<FixtureType> {
        val fixtureTypes = mutableListOf<FixtureType>().apply {
            add(FixtureType.SeeMore)
            add(FixtureType.Attribution)
            addAll(super.getFixtures())
        }
        return fixtureTypes.toTypedArray()
    }

    //region -- fixture support
    override val numPodcastCategoryDisplay: Int = HoundApplication.graph.config.numPodcastCategoriesToDisplay

    /**
     * A null view model or a missing attribution gives a null label.
     */
    override fun getAttributionImgLabel(viewModel: PodcastCategoryInformationNugget?): String? {
        return viewModel?.attribution?.logoLabel
    }

    /**
     * Like the label, this yields null when the view model or its attribution is null.
     */
    override fun getAttributionImgUrl(viewModel: PodcastCategoryInformationNugget?): String? {
        return viewModel?.attribution?.logoUrl
    }

    /**
     * Reads the same config value as numPodcastCategoryDisplay, and a null nugget or category list
     * counts as 0. Example with a cap of 4: six categories give true, four give false.
     */
    override fun isSeeMoreEnabled(viewModel: PodcastCategoryInformationNugget?): Boolean {
        val numPodcastCategoriesToDisplay = HoundApplication.graph.config.numPodcastCategoriesToDisplay
        val categories = viewModel?.categories?.size ?: 0
        return categories > numPodcastCategoriesToDisplay
    }

    override fun getSeeMoreDisplayText(viewModel: PodcastCategoryInformationNugget?): String {
        return itemView.context.resources.getString(R.string.see_all_playlists)
    }

    /**
     * viewModel is not used; identity is captured when the listener is built, and a click does
     * nothing if it is null.
     */
    override fun getSeeMoreClickListener(identity: ResultIdentity?, viewModel: PodcastCategoryInformationNugget?):
            View.OnClickListener {
        return View.OnClickListener {
            identity?.let { launchDetailResponse(identity) }
        }
    }
    //endregion
}
