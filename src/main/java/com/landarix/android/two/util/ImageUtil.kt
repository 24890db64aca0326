/*
 * Builds a Glide bitmap transformation that center-crops an image and rounds its corners, with the
 * radius read from a dimension resource.
 */
package com.landarix.android.two.util

import android.content.Context

import com.landarix.android.R
import com.miderio.android.components.transformation.GlideBitmapTransformation
import com.miderio.android.components.transformation.RoundedCornersCenterCropTransformation

import kotlin.jvm.JvmStatic

class ImageUtil {

    companion object {
        @JvmStatic
        fun getRoundedCornerCenterCropTransformation(context: Context): GlideBitmapTransformation {
            // Resources.getDimension returns the value already converted to pixels as a float.
            val radius = context.resources.getDimension(R.dimen.two_thumbnail_corner_radius)
            return RoundedCornersCenterCropTransformation(
                context,
                radius
            )
        }
    }
}
