/*
 * Shows up to six images from the model's Bing search results in a GalleryGridView, or a
 * no-results view when there are none, and supplies attribution and see-more fixtures. See-more is
 * enabled only when there are more images than the grid shows, and its click opens the expanded
 * web detail response. bind and isSeeMoreEnabled both get the list through getImageSources, so
 * they count the same items. reset empties the gallery and hides the no-results view so a recycled
 * holder starts blank.
 */
package com.landarix.android.domain.web.viewholder

import android.view.View
import android.view.ViewGroup

import com.landarix.android.R
import com.landarix.android.domain.image.view.GalleryGridView
import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.WebExpandedIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.android.two.viewholder.fixtures.SeeMore
import com.landarix.core.model.nugget.image.SearchBingImage
import com.landarix.core.two.web.WebNuggetModel
import com.miderio.dogpark.treats.extensions.show

class WebSearchImageVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<WebNuggetModel, NuggetIdentity>(parent, layoutRes),
        Attribution<WebNuggetModel>, SeeMore<WebNuggetModel, NuggetIdentity> {

    override fun getFixtures()= arrayOf(FixtureType.SeeMore, FixtureType.Attribution)

    private val noResultsView: View by lazy {
        itemView.findViewById<View>(R.id.no_result_view)
    }

    private val galleryView: GalleryGridView by lazy {
        itemView.findViewById<GalleryGridView>(R.id.gallery_recycler)
    }

    override fun reset() {
        super.reset()
        galleryView.removeAllViews()
        // bind only ever shows this view, so without hiding it here a recycled holder would keep
        // the no-results view over new images.
        noResultsView.visibility = View.GONE
    }

    override fun bind(nuggetModel: WebNuggetModel?, identity: NuggetIdentity) {
        super.bind(nuggetModel, identity)

        val bingSearchResultList = getImageSources(nuggetModel)
        if (!bingSearchResultList.isNullOrEmpty()) {
            // take caps the list at MAX_IMAGES. With 10 images the grid gets the first 6 and
            // isSeeMoreEnabled returns true; with exactly 6 all are shown and it returns false.
            galleryView.setImageResultSet(bingSearchResultList.take(MAX_IMAGES), null)
        } else {
            noResultsView.show()
        }
    }

    override fun getAttributionImgLabel(viewModel: WebNuggetModel?) =
            WebModelProvider.getAttributionModel(viewModel)?.logoLabel

    override fun getAttributionImgUrl(viewModel: WebNuggetModel?) =
            WebModelProvider.getAttributionModel(viewModel)?.grayLogoUrl

    override fun getAttributionText(viewModel: WebNuggetModel?) =
            WebModelProvider.getAttributionModel(viewModel)?.textOnlyLabel

    override fun isSeeMoreEnabled(viewModel: WebNuggetModel?) =
            (getImageSources(viewModel)?.size ?: 0) > MAX_IMAGES

    override fun getSeeMoreDisplayText(viewModel: WebNuggetModel?): String =
            itemView.resources.getString(R.string.see_all_images)

    override fun getSeeMoreClickListener(identity: NuggetIdentity?, viewModel: WebNuggetModel?) =
            View.OnClickListener { launchDetailResponse(WebExpandedIdentity(0, identity)) }

    private fun getImageSources(model: WebNuggetModel?): List<SearchBingImage>? {
        return WebModelProvider.getBingSearchResults(model)?.images?.items

    }

    companion object {
        /**
         * The one cap used by both bind and isSeeMoreEnabled, so changing it moves the grid size
         * and the see-more threshold together.
         */
        private const val MAX_IMAGES = 6
    }
}
