/*
 * Binds one gallery page for a source image. Its layout holds only an image view, loaded from the
 * secured form of the image's url, and a tap on it reports the page data through
 * notifyPageClicked.
 */
package com.landarix.android.two.screen.gallery.strategy.srcimage

import android.view.View
import android.widget.ImageView

import com.landarix.android.R
import com.landarix.android.two.screen.gallery.strategy.GalleryStrategy
import com.landarix.android.two.screen.gallery.strategy.getSecureImageUrl
import com.landarix.core.model.ent.SrcImage

class SrcImageGalleryStrategy : GalleryStrategy<SrcImage>() {

    override val galleryStrategyType: Int = 1

    override fun getPageLayoutResId(): Int = R.layout.two_image_gallery_page_src_image

    override fun bindPage(pageRoot: View, pageData: SrcImage) {
        pageRoot.findViewById<ImageView>(R.id.iv_image).apply {
            bindImage(pageRoot, this, pageData.url.getSecureImageUrl())
            setOnClickListener { notifyPageClicked(pageData) }
        }
    }
}
