/*
 * Dagger factory for the places provider. Each get() pulls a cache from the injected Provider and
 * passes it to the module, which wraps it in a new HoundifyPlacesProvider; a null result throws
 * NullPointerException.
 */
package com.landarix.android.two.place;

import com.landarix.android.two.place.data.HoundifyPlacesProvider;
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_ProvideHoundifyPlacesProviderFactory implements Factory<HoundifyPlacesProvider> {
  private final PlacesModule module;

  /**
   * The only dependency, fetched again on every get().
   */
  private final Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider;

  public PlacesModule_ProvideHoundifyPlacesProviderFactory(PlacesModule module,
      Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider) {
    this.module = module;
    this.houndifyPlacesCacheProvider = houndifyPlacesCacheProvider;
  }

  @Override
  public HoundifyPlacesProvider get() {
    // Each call builds a new provider object over whatever cache the Provider returns.
    return provideHoundifyPlacesProvider(module, houndifyPlacesCacheProvider.get());
  }

  /**
   * Static entry that builds the factory from the module and the cache Provider.
   */
  public static PlacesModule_ProvideHoundifyPlacesProviderFactory create(PlacesModule module,
      Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider) {
    return new PlacesModule_ProvideHoundifyPlacesProviderFactory(module, houndifyPlacesCacheProvider);
  }

  /**
   * Static path for callers that already hold a cache instead of a Provider.
   */
  public static HoundifyPlacesProvider provideHoundifyPlacesProvider(PlacesModule instance,
      HoundifyPlacesCache houndifyPlacesCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoundifyPlacesProvider(houndifyPlacesCache));
  }
}
