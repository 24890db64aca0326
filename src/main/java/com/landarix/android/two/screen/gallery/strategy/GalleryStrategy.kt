/*
 * Drives a ViewPager from a list of images. restoreStateFromBundle loads the items and the start
 * page, init attaches a page adapter and jumps to that page, storeStateToBundle writes them back,
 * and destroy detaches everything. Subclasses give the page layout and fill each page, usually
 * through bindImage, and report taps through notifyPageClicked.
 */
package com.landarix.android.two.screen.gallery.strategy

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.landarix.android.vertical.common.parcel.HoundParcels

/**
 * Shows a list of images of one kind in a full-screen pager: one page per image, laid out from
 * [getPageLayoutResId] and filled by [bindPage]. The images and the current page travel in a
 * bundle under [EXTRA_IMAGE_DATA] and [EXTRA_PAGE_INDEX], with the strategy's type under
 * [EXTRA_GALLERY_STRATEGY_TYPE] to pick the strategy again.
 */
abstract class GalleryStrategy<T> {

    /**
     * Told when a page's image is tapped.
     */
    fun interface OnPageClickedListener {
        fun onPageClicked(pageData: Any?)
    }

    /**
     * The value stored under [EXTRA_GALLERY_STRATEGY_TYPE] for this strategy.
     */
    abstract val galleryStrategyType: Int

    @LayoutRes
    abstract fun getPageLayoutResId(): Int

    abstract fun bindPage(pageRoot: View, pageData: T)

    /**
     * Taps are passed on only while this is set; destroy clears it.
     */
    var onPageClickedListener: OnPageClickedListener? = null

    private var items: List<T> = emptyList()
    private var pageIndex = 0
    private var viewPager: ViewPager? = null

    fun init(context: Context, viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.adapter = PageAdapter(LayoutInflater.from(context))
        // An index outside the list, e.g. 5 with three images or any index with none, leaves the
        // pager on its first page.
        if (pageIndex in items.indices) {
            viewPager.currentItem = pageIndex
        }
    }

    fun destroy() {
        // Removing the adapter lets the pager drop its pages; viewPager stays null afterwards
        // until init runs again.
        viewPager?.adapter = null
        viewPager = null
        onPageClickedListener = null
    }

    fun storeStateToBundle(outState: Bundle) {
        outState.putInt(EXTRA_GALLERY_STRATEGY_TYPE, galleryStrategyType)
        outState.putParcelableArrayList(EXTRA_IMAGE_DATA, HoundParcels.wrap(items))
        // Takes the pager's live page once init has run, else the restored index.
        outState.putInt(EXTRA_PAGE_INDEX, viewPager?.currentItem ?: pageIndex)
    }

    fun restoreStateFromBundle(data: Bundle) {
        // A missing list becomes empty, so the adapter shows no pages.
        items = data.getParcelableArrayList<Parcelable>(EXTRA_IMAGE_DATA)
            ?.let { HoundParcels.unwrap<T>(it) }
            ?: emptyList()
        pageIndex = data.getInt(EXTRA_PAGE_INDEX, 0)
    }

    protected fun bindImage(pageRoot: View, imageView: ImageView, imageUrl: String?) {
        // Glide loads the URL into the view, bound to the page view's context.
        Glide.with(pageRoot.context)
            .load(imageUrl)
            .into(imageView)
    }

    protected fun notifyPageClicked(pageData: T) {
        onPageClickedListener?.onPageClicked(pageData)
    }

    private inner class PageAdapter(private val inflater: LayoutInflater) : PagerAdapter() {

        override fun getCount(): Int = items.size

        /**
         * A page is its own key, since instantiateItem returns the inflated view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching, then added by hand, because PagerAdapter expects
            // instantiateItem to add the page to the container.
            val page = inflater.inflate(getPageLayoutResId(), container, false)
            bindPage(page, items[position])
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the page added in instantiateItem.
            container.removeView(`object` as View)
        }
    }

    companion object {
        const val EXTRA_GALLERY_STRATEGY_TYPE = "EXTRA_GALLERY_STRATEGY_TYPE"
        const val EXTRA_IMAGE_DATA = "EXTRA_IMAGE_DATA"
        const val EXTRA_PAGE_INDEX = "EXTRA_PAGE_INDEX"
    }
}
