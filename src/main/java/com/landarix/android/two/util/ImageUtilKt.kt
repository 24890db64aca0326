/*
 * Builds a bordered Glide transformation for radio thumbnails from dimension and color resources,
 * and JvmName sets the class name that Java callers use to reach it.
 */
@file:JvmName("ImageUtilKt")

package com.landarix.android.two.util

import android.content.Context

import com.landarix.android.R
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.components.extensions.getDimenPx
import com.miderio.android.components.transformation.BorderBitmapTransformation
import com.miderio.android.components.transformation.GlideBitmapTransformation

/**
 * toInt() converts the corner radius and stroke width to whole numbers, and the border color comes
 * from divider_fill.
 */
fun getRadioTransformation(context: Context): GlideBitmapTransformation {
    return BorderBitmapTransformation(
        context,
        context.getDimenPx(R.dimen.radio_thumbnail_corner_radius).toInt(),
        context.getColorCompat(R.color.divider_fill),
        context.getDimenPx(R.dimen.radio_thumbnail_stroke_width).toInt()
    )
}
