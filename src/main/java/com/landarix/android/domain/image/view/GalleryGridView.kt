/*
 * Shows image search results in a two-column vertical staggered grid backed by its own
 * GalleryAdapter. Each constructor applies the same layout manager, adapter and fixed-size
 * setting; reset empties the grid, and setImageResultSet fills it.
 */
package com.landarix.android.domain.image.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.landarix.android.vertical.web.util.WebUtils
import com.landarix.core.model.nugget.image.SearchBingImage

class GalleryGridView : RecyclerView {

    private val galleryAdapter: GalleryAdapter = GalleryAdapter()

    constructor(context: Context) : super(context) {
        layoutManager =  StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = galleryAdapter
        // Tells RecyclerView that adapter changes do not alter the view's own size.
        setHasFixedSize(true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager =  StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = galleryAdapter
        setHasFixedSize(true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutManager =  StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = galleryAdapter
        setHasFixedSize(true)
    }

    fun reset() {
        galleryAdapter.clear()
    }

    fun setImageResultSet(bingImages: List<SearchBingImage>, pageLoadPingUrl: String?) {
        // The page-load URL is pinged only when given, and before the images are handed to the
        // adapter.
        if (pageLoadPingUrl != null) {
            WebUtils.ping(pageLoadPingUrl)
        }
        galleryAdapter.setImages(bingImages)
    }
}
