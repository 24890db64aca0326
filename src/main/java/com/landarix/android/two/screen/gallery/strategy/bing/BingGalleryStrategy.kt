/*
 * Binds one gallery page for a Bing search image, showing its name, the host of its image address
 * as a link, and the image itself. The image URL first goes through getSecureImageUrl, and that
 * result feeds both the host label and the image load. The link click instead opens the unmodified
 * imageUrl through WebUtils, and a tap on the image reports the page through notifyPageClicked.
 */
package com.landarix.android.two.screen.gallery.strategy.bing

import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.landarix.android.R
import com.landarix.android.two.screen.gallery.strategy.GalleryStrategy
import com.landarix.android.two.screen.gallery.strategy.getSecureImageUrl
import com.landarix.android.vertical.web.util.WebUtils
import com.landarix.core.model.nugget.image.SearchBingImage

class BingGalleryStrategy : GalleryStrategy<SearchBingImage>() {

    override val galleryStrategyType: Int = 0

    override fun getPageLayoutResId(): Int = R.layout.two_image_gallery_page_bing

    override fun bindPage(pageRoot: View, pageData: SearchBingImage) {
        val secureImageUrl = pageData.imageUrl.getSecureImageUrl()
        // Derived from the secured URL, so it is null when that URL is null or has no host part.
        val host = getHost(secureImageUrl)

        pageRoot.findViewById<TextView>(R.id.tv_line1).text = pageData.name
        pageRoot.findViewById<TextView>(R.id.tv_link).apply {
            text = String.format("%s", host)
            setOnClickListener {
                // Uses the raw imageUrl rather than the secured one.
                WebUtils.launchBingUri(
                    pageRoot.context,
                    pageData.imageUrl
                )
            }
        }

        pageRoot.findViewById<AppCompatImageView>(R.id.iv_image).apply {
            bindImage(pageRoot, this, secureImageUrl)
            setOnClickListener { notifyPageClicked(pageData) }
        }
    }

    /**
     * A null input returns null without parsing, and a URL that has no host also yields null.
     */
    private fun getHost(fullUrl: String?): String? = fullUrl?.let { Uri.parse(it).host }


}
