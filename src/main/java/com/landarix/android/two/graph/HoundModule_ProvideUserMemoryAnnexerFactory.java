/*
 * Supplies a UserMemoryAnnexer by passing an interceder, a Houndify places cache and a car
 * manifest provider to HoundModule.provideUserMemoryAnnexer. The constructor only keeps the module
 * and the three providers. get() reads each provider once per call and sends the values through
 * the static provideUserMemoryAnnexer, which wraps the module call in Dagger's non-null check.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.devicecontrol.command.annexer.UserMemoryAnnexer;
import com.landarix.android.domain.usermemory.UserMemoryInterceder;
import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.place.data.cache.HoundifyPlacesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUserMemoryAnnexerFactory
    implements Factory<UserMemoryAnnexer> {
  private final HoundModule module;

  private final Provider<UserMemoryInterceder> intercederProvider;

  private final Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider;

  /**
   * This field is a Provider of CarManifestProvider, so get() must call get() on it to obtain the
   * CarManifestProvider that the module expects.
   */
  private final Provider<CarManifestProvider> carManifestProvider;

  public HoundModule_ProvideUserMemoryAnnexerFactory(
      HoundModule module,
      Provider<UserMemoryInterceder> intercederProvider,
      Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider,
      Provider<CarManifestProvider> carManifestProvider) {
    this.module = module;
    this.intercederProvider = intercederProvider;
    this.houndifyPlacesCacheProvider = houndifyPlacesCacheProvider;
    this.carManifestProvider = carManifestProvider;
  }

  @Override
  public UserMemoryAnnexer get() {
    // The arguments follow the module method's parameter order: interceder, places cache, car
    // manifest provider.
    return provideUserMemoryAnnexer(
        module,
        intercederProvider.get(),
        houndifyPlacesCacheProvider.get(),
        carManifestProvider.get());
  }

  /**
   * Static alternative to the constructor; it passes its arguments through without checking them.
   */
  public static HoundModule_ProvideUserMemoryAnnexerFactory create(
      HoundModule module,
      Provider<UserMemoryInterceder> intercederProvider,
      Provider<HoundifyPlacesCache> houndifyPlacesCacheProvider,
      Provider<CarManifestProvider> carManifestProvider) {
    return new HoundModule_ProvideUserMemoryAnnexerFactory(
        module, intercederProvider, houndifyPlacesCacheProvider, carManifestProvider);
  }

  public static UserMemoryAnnexer provideUserMemoryAnnexer(
      HoundModule instance,
      UserMemoryInterceder interceder,
      HoundifyPlacesCache houndifyPlacesCache,
      CarManifestProvider carManifestProvider) {
    // A null from the module becomes a NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserMemoryAnnexer(interceder, houndifyPlacesCache, carManifestProvider));
  }
}
