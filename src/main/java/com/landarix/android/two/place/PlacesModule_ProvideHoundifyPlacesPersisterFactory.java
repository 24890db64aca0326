/*
 * Dagger factory for the places persister. It holds the module and two Providers, one for the
 * cache and one for the car manifest provider. Each get() pulls one value from each Provider, in
 * that order, then passes both to the module method, which builds a new persister. A null result
 * throws NullPointerException.
 */
package com.landarix.android.two.place;

import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.place.data.HoundifyPlacesPersister;
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_ProvideHoundifyPlacesPersisterFactory implements Factory<HoundifyPlacesPersister> {
  private final PlacesModule module;

  /**
   * Queried on every get(); no value is kept between calls.
   */
  private final Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider;

  /**
   * Also queried on every get(), after the cache Provider.
   */
  private final Provider<CarManifestProvider> carManifestProvider;

  public PlacesModule_ProvideHoundifyPlacesPersisterFactory(PlacesModule module,
      Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider,
      Provider<CarManifestProvider> carManifestProvider) {
    this.module = module;
    this.houndifyPlacesCacheProvider = houndifyPlacesCacheProvider;
    this.carManifestProvider = carManifestProvider;
  }

  /**
   * Creates a new persister each call from freshly fetched dependencies.
   */
  @Override
  public HoundifyPlacesPersister get() {
    return provideHoundifyPlacesPersister(module, houndifyPlacesCacheProvider.get(), carManifestProvider.get());
  }

  /**
   * Static entry that builds the factory from the module and both Providers.
   */
  public static PlacesModule_ProvideHoundifyPlacesPersisterFactory create(PlacesModule module,
      Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider,
      Provider<CarManifestProvider> carManifestProvider) {
    return new PlacesModule_ProvideHoundifyPlacesPersisterFactory(module, houndifyPlacesCacheProvider, carManifestProvider);
  }

  /**
   * Takes ready values and skips the Providers; the argument order matches the module method.
   */
  public static HoundifyPlacesPersister provideHoundifyPlacesPersister(PlacesModule instance,
      HoundifyPlacesCache houndifyPlacesCache, CarManifestProvider carManifestProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoundifyPlacesPersister(houndifyPlacesCache, carManifestProvider));
  }
}
