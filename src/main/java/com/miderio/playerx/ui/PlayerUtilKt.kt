/*
 * Loads album art through Glide as a bitmap from a width-resized URL, with an optional placeholder
 * and fade-in, then wraps the result in a rounded drawable. A null URL sets the image directly and
 * starts no request. onSetResource receives the bitmap before rounding.
 */
package com.miderio.playerx.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.miderio.dogpark.treats.util.CommonUtil

/**
 * Loads the resized album art into [imageView] with rounded corners. When no url is given,
 * the placeholder is shown (or the image is cleared).
 */
fun loadAlbumArt(
        albumArtUrl: String?,
        imageView: ImageView,
        context: Context,
        maxImageWidth: Int = context.resources.displayMetrics.widthPixels,
        cornerRadius: Float = context.resources.getDimensionPixelSize(R.dimen.player_album_art_corner_radius).toFloat(),
        withFadeIn: Boolean = false,
        withPlaceHolder: Boolean = true,
        @DrawableRes placeholder: Int = R.drawable.ic_album_art_placeholder,
        onSetResource: (Bitmap?) -> Unit = {}
) {
    // With no URL, withPlaceHolder false clears any earlier image rather than leaving it in place.
    if (albumArtUrl == null) {
        if (withPlaceHolder) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, placeholder))
        } else {
            imageView.setImageDrawable(null)
        }
        return
    }
    // maxImageWidth defaults to the display width in pixels, so on a 1080-pixel-wide screen the
    // URL is resized for width 1080.
    val resizedApiUrl = CommonUtil.getResizedAPIImageUrl(albumArtUrl, maxImageWidth)
    imageView.run {
        val loadRequestBuilder = Glide.with(context)
                                      .asBitmap()
                                      .load(resizedApiUrl)
        if (withPlaceHolder) {
            loadRequestBuilder.placeholder(placeholder)
        }

        if (withFadeIn) {
            loadRequestBuilder.transition(GenericTransitionOptions.with(R.anim.player_album_art_fade_in))
        }
        // A custom ImageViewTarget lets the bitmap be rounded before display instead of being set
        // directly.
        loadRequestBuilder.into(object : ImageViewTarget<Bitmap>(this) {

            override fun setResource(resource: Bitmap?) {
                onSetResource(resource)
                // Inside apply, this.cornerRadius is the drawable's property and the bare
                // cornerRadius is the function parameter.
                RoundedBitmapDrawableFactory.create(context.resources, resource).apply {
                    this.cornerRadius = cornerRadius
                }.run {
                    imageView.setImageDrawable(this)
                }
            }
        })
    }
}
