/*
 * Builds a single Glide request: a resized URL, a placeholder, an optional crop and corner
 * rounding, an optional cross-fade, then loads it into the view. A null URL skips Glide and sets
 * the placeholder directly.
 */
package com.miderio.android.playerx_ui

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.miderio.dogpark.treats.util.CommonUtil

/**
 * Loads the album art at [imageUrl] into [imageView], resized through the image API to
 * [roundedCornerSizePixels] (the view's size when given, else the screen width). With [centerCrop]
 * the art fills the view; with [roundedCorners] its corners are rounded by [cornerRadius] pixels;
 * [crossFade] fades the new art in. A null url shows the placeholder.
 */
fun loadAlbumArt(
    imageUrl: String?,
    imageView: ImageView,
    context: Context,
    cornerRadius: Float = context.resources.getDimensionPixelSize(R.dimen.player_album_art_corner_radius).toFloat(),
    roundedCorners: Boolean = false,
    roundedCornerSizePixels: Int? = null,
    centerCrop: Boolean = false,
    crossFade: Boolean = true
) {
    // A null URL never reaches Glide; the placeholder resource is set directly.
    if (imageUrl == null) {
        imageView.setImageResource(R.drawable.ic_album_art_placeholder)
        return
    }
    // Without an explicit size, the screen width in pixels is requested from the image API.
    val size = roundedCornerSizePixels ?: context.resources.displayMetrics.widthPixels
    var request = Glide.with(context)
        .load(CommonUtil.getResizedAPIImageUrl(imageUrl, size))
        .placeholder(R.drawable.ic_album_art_placeholder)
    // Cropping runs before rounding, so the corners are cut from the already cropped image.
    request = when {
        // The radius is truncated to whole pixels and kept at least 1, so a radius of 0.5 becomes
        // 1.
        centerCrop && roundedCorners -> request.transform(CenterCrop(), RoundedCorners(cornerRadius.toInt().coerceAtLeast(1)))
        centerCrop -> request.transform(CenterCrop())
        roundedCorners -> request.transform(RoundedCorners(cornerRadius.toInt().coerceAtLeast(1)))
        else -> request
    }
    if (crossFade) {
        // The cross-fade is added last and applies on top of whichever transform was chosen.
        request = request.transition(DrawableTransitionOptions.withCrossFade())
    }
    request.into(imageView)
}
