package com.landarix.android.two.experience.shortcuts.data

import android.util.Log
import com.landarix.android.appcommon.util.MemoryCache
import com.landarix.android.two.experience.shortcuts.model.Shortcuts
import com.miderio.android.components.model.ModelResponse

/**
 * Fetches shortcuts from BloodHound keeping it in memory while the app is running.
 * To re-fetch the shortcuts from BloodHound call [invalidateCache] then call [fetch].
 */
class ShortcutsProvider {

    /**
     * In memory cache for storing the shortcuts we get the first time the data is fetched.
     */
    private val cache = MemoryCache<Shortcuts>("Shortcuts")

    /**
     * Fetches the shortcuts and populates cache.
     *
     * **Important**: once the data is refetched and not coming from cache it will create another instance.
     *
     */
    fun fetch(onFetched: (ModelResponse<Shortcuts>, isFromCache: Boolean) -> Unit) {
        // check if found in cache
        cache.get()?.also {
            // A cache hit reports isFromCache true and returns early, so no network request is
            // made.
            onFetched(ModelResponse.success(it), true)
            Log.d(TAG, "fetch: finished fetching shortcuts from cache.")
            return
        }

        // Only runs on a cache miss; each call builds a fresh fetcher.
        ShortcutsFetcher().fetch({ shortcuts: Shortcuts?, isFromCache: Boolean ->
            shortcuts?.also {
                // Only non-null results are stored, so a null response leaves the cache empty and
                // the next fetch retries.
                cache.put(shortcuts)

                onFetched(ModelResponse.success(shortcuts), false)
                Log.d(TAG, "fetch: finished fetching shortcuts from server.")

            } ?: run {
                // A null result is reported as an error response rather than skipped, so callers
                // always get exactly one callback.
                onFetched(
                    ModelResponse.error(
                        "fetch: finished fetching null shortcuts from server.",
                        null
                    ),
                    false
                )
                Log.e(TAG, "fetch: finished fetching null shortcuts from server.")
            }

        }, true)
    }

    /**
     * Clears the cache.
     */
    fun invalidateCache() = cache.invalidate()

    companion object {
        // Log tag shared by every fetch path.
        private val TAG = ShortcutsProvider::class.java.simpleName
    }
}
