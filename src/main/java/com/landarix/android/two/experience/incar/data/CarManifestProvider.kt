/*
 * Serves a car manifest, taking an in-memory cached copy when there is one and otherwise fetching
 * synchronously from the server with a new CarManifestFetcher. Either way the raw manifest becomes
 * a CarManifestExt that keeps only widgets whose type parses to a supported InCarWidgetType. The
 * result is wrapped in a ProvidedManifest flagged with whether it came from the cache.
 * invalidateCache makes the next call go to the server.
 */
package com.landarix.android.two.experience.incar.data

import android.util.Log

import com.landarix.android.appcommon.util.MemoryCache
import com.landarix.android.two.experience.incar.InCarWidgetType
import com.landarix.android.two.experience.incar.model.CarManifest
import com.landarix.android.two.experience.incar.model.CarWidget
import com.landarix.android.two.experience.incar.model.ext.CarManifestExt
import com.landarix.android.two.experience.incar.model.ext.CarWidgetExt
import com.landarix.core.model.common.MapLocationSpec
import com.miderio.android.components.model.ModelResponse

class CarManifestProvider {

    private val cache = MemoryCache<CarManifest>(label =  "Car Manifest")
    /**
     * Kept so the last request can be inspected, and it is not replaced when the cache answers.
     */
    internal var lastFetcher: CarManifestFetcher? = null

    /**
     * home and work are used only when the cache is empty, so a cached manifest is returned even
     * if they have changed.
     */
    fun fetchBlocking(home: MapLocationSpec?, work: MapLocationSpec?, updateCache: Boolean = true): ModelResponse<ProvidedManifest> {
        val cachedManifest = cache.get()
        if (cachedManifest != null) {
            Log.d(TAG, "fetch: finished fetching car manifest from cache.")
            return ModelResponse.success(ProvidedManifest(transform(cachedManifest), true))
        }

        val fetcher = CarManifestFetcher(home, work)
        lastFetcher = fetcher
        val manifest = fetcher.fetchBlocking()

        // A null manifest is reported as an error carrying a null manifest and is never cached.
        return if (manifest == null) {
            Log.e(TAG, "fetch: finished fetching null car manifest from server.")
            ModelResponse.error("fetch: finished fetching null car manifest from server.",
                    ProvidedManifest(null, false))
        } else {
            if (updateCache) {
                cache.put(manifest)
            }
            Log.d(TAG, "fetch: finished fetching car manifest from server.")
            ModelResponse.success(ProvidedManifest(transform(manifest), false))
        }
    }

    fun invalidateCache() {
        cache.invalidate()
    }

    private fun transform(value: CarManifest): CarManifestExt {
        // Unsupported widget types are dropped, so the result can have fewer widgets than the
        // server sent, or none.
        val widgets = value.widgets.filter {
            InCarWidgetType.parse(it.type) != InCarWidgetType.NOT_SUPPORTED
        }.map {
            CarWidgetExt(it)
        }

        configureWidgets(widgets)

        return CarManifestExt(widgets, value.variant)
    }

    // Currently a no-op.
    private fun configureWidgets(widgets: List<CarWidgetExt<CarWidget>>) {
    }

    companion object {
        private val TAG = CarManifestProvider::class.java.simpleName
    }
}
