/*
 * Implements Dagger's Factory for BloodhoundService. Each get() takes a Retrofit from its provider
 * and passes it to BloodHoundModule.providesBloodHoundService, throwing a NullPointerException
 * instead of returning null if that method yields null.
 */
package com.landarix.android.two.bloodhound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BloodHoundModule_ProvidesBloodHoundServiceFactory implements Factory<BloodhoundService> {
  private final BloodHoundModule module;

  /**
   * Holding a Provider rather than a Retrofit defers obtaining the Retrofit until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BloodHoundModule_ProvidesBloodHoundServiceFactory(BloodHoundModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BloodhoundService get() {
    return providesBloodHoundService(module, retrofitProvider.get());
  }

  public static BloodHoundModule_ProvidesBloodHoundServiceFactory create(BloodHoundModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BloodHoundModule_ProvidesBloodHoundServiceFactory(module, retrofitProvider);
  }

  public static BloodhoundService providesBloodHoundService(BloodHoundModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesBloodHoundService(retrofit));
  }
}
