package com.landarix.android.appcommon.image

import android.content.Context

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.landarix.android.domain.music.viewholder.transforms.AlbumImageTransformation
import com.landarix.android.domain.music.viewholder.transforms.ArtistImageTransformation
import com.miderio.android.components.extensions.px

import kotlin.jvm.JvmStatic

/**
 * Glide extension for Houndify.
 */
object HoundGlideExtension {

    /**
     * Apply rounded corner on image.
     *
     * @param cornerRadius Corner radius to be apply in Pixels.
     * If not defined 4dp will be used by default.
     */
    @JvmStatic
    fun BaseRequestOptions<*>.roundedCorners(cornerRadius: Int = 4.px): BaseRequestOptions<*> =
        this.transform(RoundedCorners(cornerRadius))

    /**
     * Apply center crop and rounded corner on image.
     *
     * @param cornerRadius Corner radius to be apply in Pixels.
     * If not defined 4dp will be used by default.
     */
    @JvmStatic
    fun BaseRequestOptions<*>.roundedCornersCenterCrop(cornerRadius: Int = 4.px): BaseRequestOptions<*> =
        this.transform(CenterCrop(), RoundedCorners(cornerRadius))


    /**
     * Apply center crop and circle on image.
     */
    @JvmStatic
    fun BaseRequestOptions<*>.circle(): BaseRequestOptions<*> =
        this.transform(CenterCrop(), CircleCrop())


    /**
     * Apply the blurred album image transformation.
     */
    @JvmStatic
    fun BaseRequestOptions<*>.blurAlbumImage(
        context: Context,
        blurRadius: Float,
        opacity: Float,
        squareRatio: Float
    ): BaseRequestOptions<*> {
        // No crop is applied here, unlike roundedCornersCenterCrop and circle, so framing depends
        // only on AlbumImageTransformation and its squareRatio.
        return transform(
            AlbumImageTransformation(context, blurRadius, opacity, squareRatio)
        )
    }

    /**
     * Apply the blurred artist image transformation.
     */
    @JvmStatic
    fun BaseRequestOptions<*>.blurArtistImage(
        context: Context,
        blurRadius: Float,
        opacity: Float,
        circleRatio: Float
    ): BaseRequestOptions<*> {
        // This takes circleRatio where the album variant takes squareRatio. Each value is passed
        // unchanged to its own transformation class.
        return transform(
            ArtistImageTransformation(context, blurRadius, opacity, circleRatio)
        )
    }
}
