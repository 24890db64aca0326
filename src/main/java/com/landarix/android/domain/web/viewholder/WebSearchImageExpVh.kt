/*
 * Fills a GalleryGridView with every image in the model's Bing search results, with no cap on the
 * count, and empties the gallery on reset so a recycled holder shows no earlier images.
 */
package com.landarix.android.domain.web.viewholder

import android.view.ViewGroup

import com.landarix.android.R
import com.landarix.android.domain.image.view.GalleryGridView
import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.web.WebNuggetModel

class WebSearchImageExpVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<WebNuggetModel, NuggetIdentity>(parent, layoutRes, false) {

    private val galleryView: GalleryGridView by lazy {
        itemView.findViewById<GalleryGridView>(R.id.gallery_recycler)
    }

    override fun reset() {
        super.reset()
        galleryView.removeAllViews()
    }

    override fun bind(nuggetModel: WebNuggetModel?, identity: NuggetIdentity) {
        super.bind(nuggetModel, identity)

        val bingSearchResults = WebModelProvider.getBingSearchResults(nuggetModel)
        val bingPhotos = bingSearchResults?.images?.items

        // A null images list leaves the gallery as reset emptied it.
        bingPhotos?.let { galleryView.setImageResultSet(it, null) }
    }
}
