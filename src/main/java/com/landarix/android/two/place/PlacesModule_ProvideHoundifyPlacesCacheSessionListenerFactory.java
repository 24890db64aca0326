/*
 * Dagger factory for the cache session listener. Each get() first pulls a cache from the injected
 * Provider, then hands it to the module's provider method and checks the result is not null.
 */
package com.landarix.android.two.place;

import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_ProvideHoundifyPlacesCacheSessionListenerFactory implements Factory<HoundifyPlacesCache.SessionListener> {
  private final PlacesModule module;

  /**
   * Asked once per get(), so what cache the listener wraps depends on how this Provider is scoped.
   */
  private final Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider;

  public PlacesModule_ProvideHoundifyPlacesCacheSessionListenerFactory(
      PlacesModule module, Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider) {
    this.module = module;
    this.houndifyPlacesCacheProvider = houndifyPlacesCacheProvider;
  }

  /**
   * The cache is fetched before the module method runs, on every call.
   */
  @Override
  public HoundifyPlacesCache.SessionListener get() {
    return provideHoundifyPlacesCacheSessionListener(module, houndifyPlacesCacheProvider.get());
  }

  public static PlacesModule_ProvideHoundifyPlacesCacheSessionListenerFactory create(
      PlacesModule module, Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider) {
    return new PlacesModule_ProvideHoundifyPlacesCacheSessionListenerFactory(module, houndifyPlacesCacheProvider);
  }

  /**
   * Static path that takes a ready cache, for callers that already hold one; a null result throws
   * NullPointerException.
   */
  public static HoundifyPlacesCache.SessionListener provideHoundifyPlacesCacheSessionListener(
      PlacesModule instance, HoundifyPlacesCache houndifyPlacesCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoundifyPlacesCacheSessionListener(houndifyPlacesCache));
  }
}
