/*
 * Circle-crops bitmaps through Glide's TransformationUtils; having no settings, every instance is
 * equal and shares one cache key built from a fixed id string.
 */
package com.miderio.android.components.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops a bitmap to a circle of the requested size, as round contact images are shown.
 */
class RoundedBitmapTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The UTF-8 bytes of the fixed id, encoded once in the companion, make the disk cache key
        // the same on every run.
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?): Boolean = other is RoundedBitmapTransformation

    /**
     * Any two instances hash alike, as equals requires.
     */
    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "com.miderio.android.components.transformation.RoundedBitmapTransformation"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
