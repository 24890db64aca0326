/*
 * Supplies the MapBinder keyed by NuggetIdentity, built the same way as the command binder. get()
 * fetches a GeocodeRequestSet from its provider and passes it to
 * HoundModule.provideMapNuggetBinder.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.binder.MapBinder;
import com.landarix.android.two.geocode.GeocodeRequestSet;
import com.landarix.android.two.resolver.identity.NuggetIdentity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapNuggetBinderFactory implements Factory<MapBinder<NuggetIdentity>> {
  private final HoundModule module;
  /**
   * Used only inside get(), so the set is resolved on each call rather than fixed at construction.
   */
  private final Provider<GeocodeRequestSet> geocodeRequestSetProvider;

  public HoundModule_ProvideMapNuggetBinderFactory(HoundModule module, Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    this.module = module;
    this.geocodeRequestSetProvider = geocodeRequestSetProvider;
  }

  @Override
  public MapBinder<NuggetIdentity> get() {
    return provideMapNuggetBinder(module, geocodeRequestSetProvider.get());
  }

  public static HoundModule_ProvideMapNuggetBinderFactory create(HoundModule module, Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    return new HoundModule_ProvideMapNuggetBinderFactory(module, geocodeRequestSetProvider);
  }

  /**
   * A null binder from the module surfaces here as a NullPointerException. Otherwise the binder is
   * returned to get() or to a direct caller unchanged.
   */
  public static MapBinder<NuggetIdentity> provideMapNuggetBinder(HoundModule module, GeocodeRequestSet set) {
    return Preconditions.checkNotNullFromProvides(module.provideMapNuggetBinder(set));
  }
}
