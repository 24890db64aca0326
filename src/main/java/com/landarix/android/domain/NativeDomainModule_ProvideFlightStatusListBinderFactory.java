/*
 * Builds a FlightStatusListBinder for Dagger. get() resolves a FlightStatusAnimationInterceder
 * from its provider and passes it to the module's provideFlightStatusListBinder, rejecting a null
 * result.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.flightstatus.binder.FlightStatusListBinder;
import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideFlightStatusListBinderFactory implements Factory<FlightStatusListBinder> {
  private final NativeDomainModule module;

  /**
   * This provider is asked for a value on every get(), so whether the interceder is shared depends
   * on the provider supplied.
   */
  private final Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider;

  public NativeDomainModule_ProvideFlightStatusListBinderFactory(NativeDomainModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    this.module = module;
    this.flightStatusAnimationIntercederProvider = flightStatusAnimationIntercederProvider;
  }

  @Override
  public FlightStatusListBinder get() {
    return provideFlightStatusListBinder(module, flightStatusAnimationIntercederProvider.get());
  }

  public static NativeDomainModule_ProvideFlightStatusListBinderFactory create(
      NativeDomainModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    return new NativeDomainModule_ProvideFlightStatusListBinderFactory(module, flightStatusAnimationIntercederProvider);
  }

  public static FlightStatusListBinder provideFlightStatusListBinder(NativeDomainModule instance,
      FlightStatusAnimationInterceder flightStatusAnimationInterceder) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusListBinder(flightStatusAnimationInterceder));
  }
}
