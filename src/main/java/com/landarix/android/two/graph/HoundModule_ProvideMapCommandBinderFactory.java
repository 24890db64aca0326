/*
 * Supplies the MapBinder keyed by CommandIdentity. get() pulls a GeocodeRequestSet from its
 * provider at call time, hands it to HoundModule.provideMapCommandBinder and returns the non-null
 * result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.binder.MapBinder;
import com.landarix.android.two.geocode.GeocodeRequestSet;
import com.landarix.android.two.resolver.identity.CommandIdentity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapCommandBinderFactory implements Factory<MapBinder<CommandIdentity>> {
  private final HoundModule module;
  /**
   * Resolved on every get() rather than at construction, so the set is whatever the provider
   * yields at that moment.
   */
  private final Provider<GeocodeRequestSet> geocodeRequestSetProvider;

  public HoundModule_ProvideMapCommandBinderFactory(HoundModule module, Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    this.module = module;
    this.geocodeRequestSetProvider = geocodeRequestSetProvider;
  }

  @Override
  public MapBinder<CommandIdentity> get() {
    return provideMapCommandBinder(module, geocodeRequestSetProvider.get());
  }

  public static HoundModule_ProvideMapCommandBinderFactory create(HoundModule module, Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    return new HoundModule_ProvideMapCommandBinderFactory(module, geocodeRequestSetProvider);
  }

  /**
   * Static entry point that works without a factory instance. A null from the module becomes a
   * NullPointerException here instead of reaching the caller.
   */
  public static MapBinder<CommandIdentity> provideMapCommandBinder(HoundModule module, GeocodeRequestSet set) {
    return Preconditions.checkNotNullFromProvides(module.provideMapCommandBinder(set));
  }
}
