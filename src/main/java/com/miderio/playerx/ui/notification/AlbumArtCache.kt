package com.miderio.playerx.ui.notification

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Caches album art and its thumbnail by image URL so that it can be shared and not fetched again.
 */
object AlbumArtCache {
    /**
     * Capacity counts entries, not bytes, so at most 20 full-size images are held regardless of
     * their size.
     */
    private val cache = LruCache<String, Bitmap>(20)

    private val thumbnailCache = LruCache<String, Bitmap>(20)

    /**
     * Clears both caches together so neither keeps images the other has dropped.
     */
    fun evictAll() {
        cache.evictAll()
        thumbnailCache.evictAll()
    }

    fun get(url: String): Bitmap? = cache.get(url)

    fun getThumbnail(url: String): Bitmap? = thumbnailCache.get(url)

    /**
     * Both bitmaps are stored under the same URL so that a hit on get() can be followed by
     * getThumbnail() with the same key. The two caches evict independently, so a thumbnail can
     * still be missing when the full image is present.
     */
    fun put(url: String, bitmap: Bitmap, thumbnail: Bitmap) {
        cache.put(url, bitmap)
        thumbnailCache.put(url, thumbnail)
    }
}
