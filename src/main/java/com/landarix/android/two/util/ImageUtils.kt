/*
 * Creates a new RoundedCornersCenterCropTransformation on every call, passing it the given context
 * and the corner radius read from that context's two_thumbnail_corner_radius dimension resource.
 */
package com.landarix.android.two.util

import android.content.Context
import com.landarix.android.app.R
import com.miderio.android.components.transformation.GlideBitmapTransformation
import com.miderio.android.components.transformation.RoundedCornersCenterCropTransformation

class ImageUtils {
    companion object {
        /**
         * Note: this is not a getter.
         * Each call provides a new instance.
         */
        @JvmStatic
        fun getRoundedCornerCenterCropTransformation(context: Context): GlideBitmapTransformation {
            // Resources.getDimension returns the radius already converted to pixels for the
            // current display metrics.
            return RoundedCornersCenterCropTransformation(
                context, context.resources.getDimension(R.dimen.two_thumbnail_corner_radius)
            )
        }
    }
}
