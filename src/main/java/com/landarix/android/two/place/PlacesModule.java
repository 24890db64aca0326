/*
 * Dagger module for the places data classes. It builds a cache, then a persister, a provider and a
 * session listener that each take a cache. The module makes a new MemoryCache on every call, so
 * whether these objects share one cache is up to the Provider the component hands in.
 */
package com.landarix.android.two.place;

import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.place.data.HoundifyPlacesPersister;
import com.landarix.android.two.place.data.HoundifyPlacesProvider;
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;
import com.landarix.android.two.place.data.cache.MemoryCache;

import dagger.Module;
import dagger.Provides;

@Module
public class PlacesModule {

    /**
     * Unscoped, so each call returns a new MemoryCache.
     */
    @Provides
    HoundifyPlacesCache provideHoundifyPlacesCache() {
        return new MemoryCache();
    }

    /**
     * The persister also needs a CarManifestProvider, which comes from another module.
     */
    @Provides
    HoundifyPlacesPersister provideHoundifyPlacesPersister(HoundifyPlacesCache houndifyPlacesCache, CarManifestProvider carManifestProvider) {
        return new HoundifyPlacesPersister(houndifyPlacesCache, carManifestProvider);
    }


    /**
     * The provider only reads through the cache it is given.
     */
    @Provides
    HoundifyPlacesProvider provideHoundifyPlacesProvider(HoundifyPlacesCache houndifyPlacesCache) {
        return new HoundifyPlacesProvider(houndifyPlacesCache);
    }

    /**
     * Wraps the injected cache in its SessionListener.
     */
    @Provides

    HoundifyPlacesCache.SessionListener provideHoundifyPlacesCacheSessionListener(HoundifyPlacesCache houndifyPlacesCache) {
        return new HoundifyPlacesCache.SessionListener(houndifyPlacesCache);
    }
}
