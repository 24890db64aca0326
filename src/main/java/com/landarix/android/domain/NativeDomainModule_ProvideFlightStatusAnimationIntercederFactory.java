/*
 * Supplies Dagger with a FlightStatusAnimationInterceder by calling the module's no-argument
 * method on each get(). The same type is taken as a dependency by the flight status convo response
 * and list binder factories in this package.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideFlightStatusAnimationIntercederFactory implements Factory<FlightStatusAnimationInterceder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideFlightStatusAnimationIntercederFactory(
      NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public FlightStatusAnimationInterceder get() {
    return provideFlightStatusAnimationInterceder(module);
  }

  public static NativeDomainModule_ProvideFlightStatusAnimationIntercederFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideFlightStatusAnimationIntercederFactory(module);
  }

  public static FlightStatusAnimationInterceder provideFlightStatusAnimationInterceder(
      NativeDomainModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusAnimationInterceder());
  }
}
