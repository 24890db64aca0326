/*
 * Holds decoded album art in two parallel LRU caches keyed by image URL, one for full images and
 * one for thumbnails. Each holds at most 20 entries, because LruCache counts entries by default.
 */
package com.miderio.android.playerx_ui.notification

import android.graphics.Bitmap
import android.util.LruCache

internal object AlbumArtCache {

    private const val CACHE_SIZE = 20

    private val cache = LruCache<String, Bitmap>(CACHE_SIZE)
    private val thumbnailCache = LruCache<String, Bitmap>(CACHE_SIZE)

    fun put(url: String, bitmap: Bitmap, thumbnail: Bitmap) {
        cache.put(url, bitmap)
        thumbnailCache.put(url, thumbnail)
    }

    fun get(url: String): Bitmap? = cache[url]

    fun getThumbnail(url: String): Bitmap? = thumbnailCache[url]

    fun evictAll() {
        cache.evictAll()
        thumbnailCache.evictAll()
    }
}
