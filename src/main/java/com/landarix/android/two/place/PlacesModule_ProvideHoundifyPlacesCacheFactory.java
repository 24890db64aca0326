/*
 * Dagger factory for the places cache: each get() calls the module's provideHoundifyPlacesCache
 * and fails with a NullPointerException if that returns null.
 */
package com.landarix.android.two.place;

import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesModule_ProvideHoundifyPlacesCacheFactory implements Factory<HoundifyPlacesCache> {
  private final PlacesModule module;

  public PlacesModule_ProvideHoundifyPlacesCacheFactory(PlacesModule module) {
    this.module = module;
  }

  @Override
  public HoundifyPlacesCache get() {
    return provideHoundifyPlacesCache(module);
  }

  public static PlacesModule_ProvideHoundifyPlacesCacheFactory create(PlacesModule module) {
    return new PlacesModule_ProvideHoundifyPlacesCacheFactory(module);
  }

  public static HoundifyPlacesCache provideHoundifyPlacesCache(PlacesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoundifyPlacesCache());
  }
}
