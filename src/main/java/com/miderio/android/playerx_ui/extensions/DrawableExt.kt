/*
 * Extension that renders a Drawable into a newly allocated Bitmap, sized by default from the
 * drawable's intrinsic dimensions.
 */
package com.miderio.android.playerx_ui.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

// Draws the drawable into a new bitmap of the given size
fun Drawable.toBitmap(width: Int = this.intrinsicWidth,
                      height: Int = this.intrinsicHeight,
                      config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
    val bitmap = Bitmap.createBitmap(width, height, config)

    return if (bitmap != null) {
        val canvas = Canvas(bitmap)
        // Bounds are stretched to the whole canvas, so the drawable fills the bitmap; this
        // overwrites the drawable's previous bounds.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        bitmap
    } else {
        null
    }
}
