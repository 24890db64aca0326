/*
 * Creates a UserMemoryBinder from a UserMemoryInterceder and a GeocodeRequestSet through
 * HoundModule.provideUserMemoryBinder. Both inputs are fetched from their providers each time
 * get() runs. The static helper makes sure the module never hands back null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.usermemory.UserMemoryInterceder;
import com.landarix.android.domain.usermemory.binder.UserMemoryBinder;
import com.landarix.android.two.geocode.GeocodeRequestSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUserMemoryBinderFactory
    implements Factory<UserMemoryBinder> {
  private final HoundModule module;

  private final Provider<UserMemoryInterceder> intercederProvider;

  private final Provider<GeocodeRequestSet> geocodeRequestSetProvider;

  public HoundModule_ProvideUserMemoryBinderFactory(
      HoundModule module,
      Provider<UserMemoryInterceder> intercederProvider,
      Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    this.module = module;
    this.intercederProvider = intercederProvider;
    this.geocodeRequestSetProvider = geocodeRequestSetProvider;
  }

  @Override
  public UserMemoryBinder get() {
    // The interceder is read before the geocode request set, and both providers are read again on
    // every call.
    return provideUserMemoryBinder(
        module, intercederProvider.get(), geocodeRequestSetProvider.get());
  }

  public static HoundModule_ProvideUserMemoryBinderFactory create(
      HoundModule module,
      Provider<UserMemoryInterceder> intercederProvider,
      Provider<GeocodeRequestSet> geocodeRequestSetProvider) {
    return new HoundModule_ProvideUserMemoryBinderFactory(
        module, intercederProvider, geocodeRequestSetProvider);
  }

  /**
   * Can be called without a factory instance when the arguments are already at hand. A null result
   * from the module makes it throw NullPointerException, just as get() does.
   */
  public static UserMemoryBinder provideUserMemoryBinder(
      HoundModule instance,
      UserMemoryInterceder interceder,
      GeocodeRequestSet geocodeRequestSet) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserMemoryBinder(interceder, geocodeRequestSet));
  }
}
