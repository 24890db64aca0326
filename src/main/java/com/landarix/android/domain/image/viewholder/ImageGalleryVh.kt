/*
 * Binds an image nugget model to a gallery grid inside a response card, or shows a no-results view
 * when there are no images. Binding picks the first search result that yields a Bing image result
 * set, then asks the overridable getImageResultSet for the images, so a subclass can trim the
 * list. Reset clears the grid and hides the no-results view, so a recycled holder starts blank
 * before the next bind. The attribution label, logo and text come from the model's attribution
 * data and are null when the model has none.
 */
package com.landarix.android.domain.image.viewholder

import android.view.View
import android.view.ViewGroup

import com.landarix.android.R
import com.landarix.android.domain.image.getAttributionModel
import com.landarix.android.domain.image.getBingImageSearchResultsSet
import com.landarix.android.domain.image.getSearchResults
import com.landarix.android.domain.image.view.GalleryGridView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.Attribution
import com.landarix.core.model.nugget.image.BingImageSearchResults
import com.landarix.core.model.nugget.image.SearchBingImage
import com.landarix.core.two.image.ImageNuggetModel
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

open class ImageGalleryVh(parent: ViewGroup, layoutRes: Int, wrapWithCardView: Boolean) :
    ResponseVh<ImageNuggetModel, NuggetIdentity>(parent, layoutRes, wrapWithCardView),
    Attribution<ImageNuggetModel> {

    private val galleryView: GalleryGridView by lazy {
        itemView.findViewById<GalleryGridView>(R.id.gallery_recycler)
    }
    private val noResultsView: View by lazy {
        itemView.findViewById<View>(R.id.no_result_view)
    }

    override fun bind(viewModel: ImageNuggetModel?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)
        val searchResultSet = getSearchResultSet(viewModel)
        val imageResultSet = getImageResultSet(searchResultSet)
        // A null or empty list shows the no-results view, and the grid is filled only when the
        // result set is also present, because it supplies the page-load ping URL.
        if (!imageResultSet.isNullOrEmpty()) {
            if (searchResultSet != null) {
                galleryView.setImageResultSet(imageResultSet, searchResultSet.getPageLoadPingUrl())
            }
        } else {
            noResultsView.show()
        }
    }

    override fun reset() {
        // The base reset runs first, and then this holder's own views are cleared.
        super.reset()
        galleryView.reset()
        noResultsView.gone()
    }

    //region Attribution
    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        // Only the attribution fixture is listed here; the condensed subclass puts see-more ahead
        // of it.
        return arrayOf(ResponseVh.FixtureType.Attribution)
    }

    override fun getAttributionImgLabel(viewModel: ImageNuggetModel?): String? {
        return getAttributionModel(viewModel)?.logoLabel
    }
    override fun getAttributionImgUrl(viewModel: ImageNuggetModel?): String? {
        return getAttributionModel(viewModel)?.grayLogoUrl
    }
    override fun getAttributionText(viewModel: ImageNuggetModel?): String? {
        return getAttributionModel(viewModel)?.textOnlyLabel
    }
    //endregion

    /**
     * Uses getBingImageSearchResultsSet to find the first Bing image result set among the
     * model's search results.
     *
     * @see ImageNuggetModel
     */
    protected fun getSearchResultSet(viewModel: ImageNuggetModel?): BingImageSearchResults? {
        // A null model or null result list gives null, and getBingImageSearchResultsSet runs twice
        // on the chosen item: once as the filter test and once to return the set.
        return viewModel?.getSearchResults()?.let { searchResults ->
            searchResults.firstOrNull {
                getBingImageSearchResultsSet(it) != null
            }?.let {
                getBingImageSearchResultsSet(it)
            }
        }
    }

    open fun getImageResultSet(imageSearchResults: BingImageSearchResults?): List<SearchBingImage>? {
        return imageSearchResults?.images?.items
    }
}
