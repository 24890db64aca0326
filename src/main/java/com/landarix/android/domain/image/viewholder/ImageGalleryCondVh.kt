/*
 * Shows a shortened image gallery: it keeps the parent holder's binding but caps the images at six
 * and puts a see-more fixture before the parent's attribution fixture. The see-more link turns on
 * only when the model's Bing result set has more than six images, and a click opens the detail
 * response in full view.
 */
package com.landarix.android.domain.image.viewholder

import android.view.View
import android.view.ViewGroup

import com.landarix.android.R
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.nugget.image.BingImageSearchResults
import com.landarix.core.model.nugget.image.SearchBingImage
import com.landarix.core.two.image.ImageNuggetModel

class ImageGalleryCondVh(parent: ViewGroup, layoutRes: Int) : ImageGalleryVh(parent, layoutRes, true),
    SeeMore<ImageNuggetModel, NuggetIdentity> {

    companion object {
        private const val MAX_DISPLAYED = 6
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        val fixtureList = mutableListOf<ResponseVh.FixtureType>()
        fixtureList.add(ResponseVh.FixtureType.SeeMore)
        fixtureList.addAll(super.getFixtures())
        return fixtureList.toTypedArray()
    }

    override fun getImageResultSet(imageSearchResults: BingImageSearchResults?): List<SearchBingImage>? {
        // With ten images take keeps the first six, while a shorter list comes back whole.
        return super.getImageResultSet(imageSearchResults)?.take(MAX_DISPLAYED)
    }

    override fun isSeeMoreEnabled(viewModel: ImageNuggetModel?): Boolean {
        // The elvis operator binds tighter than the comparison, so a missing result set counts as
        // zero images and the link stays off; with eight images, 8 > 6 turns it on.
        return getSearchResultSet(viewModel)?.images?.items?.size ?: 0 > MAX_DISPLAYED
    }

    override fun getSeeMoreDisplayText(viewModel: ImageNuggetModel?): String {
        return itemView.resources.getString(R.string.see_all_images)
    }

    override fun getSeeMoreClickListener(identity: NuggetIdentity?, viewModel: ImageNuggetModel?): View.OnClickListener {
        return View.OnClickListener {
            // With a null identity the click does nothing.
            identity?.let {
                launchDetailResponse(it, showFull = true)
            }
        }
    }

}
