/*
 * Image helpers for an ImageView: two fade-ins that set the image fully transparent and animate
 * alpha to opaque over 500 ms, and two Glide loads that decode the URL as a bitmap, crop it to a
 * circle or rounded corners, and show a placeholder until then.
 */
package com.landarix.android.two.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.landarix.android.appcommon.image.GlideApp

const val DISABLED_ALPHA = .45f

fun ImageView.fadeInBitmap(bmp: Bitmap?) {
    // A null bitmap leaves the view untouched, including its alpha.
    bmp?.also {
        alpha = 0f
        setImageBitmap(bmp)
        animate().apply {
            alpha(1f)
            interpolator = LinearInterpolator()
            duration = 500
            start()
        }
    }
}

fun ImageView.fadeInDrawable(drawable: Drawable?) {
    drawable?.also {
        alpha = 0f
        setImageDrawable(drawable)
        animate().apply {
            alpha(1f)
            // This eases in and out, unlike the linear bitmap fade.
            interpolator = FastOutSlowInInterpolator()
            duration = 500
            start()
        }
    }
}

/**
 * Center-crops before the circle crop, so a non-square image still fills the circle.
 */
fun ImageView.loadCircle(activeContext: Context, url: String?, @DrawableRes placeholder: Int) {
    Glide.with(activeContext)
        .asBitmap()
        .load(url)
        .transform(CenterCrop(), CircleCrop())
        .placeholder(placeholder)
        .into(this)
}

fun ImageView.loadRound(activeContext: Context, url: String?, @DrawableRes placeholder: Int, radius: Int) {
    GlideApp.with(activeContext)
        .asBitmap()
        .load(url)
        .roundedCornersCenterCrop(radius)
        .placeholder(placeholder)
        .into(this)
}
