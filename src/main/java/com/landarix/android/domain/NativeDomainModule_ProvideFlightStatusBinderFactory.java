/*
 * Supplies Dagger with a FlightStatusBinder by calling the module's no-argument
 * provideFlightStatusBinder on every get(), keeping no instance.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.flightstatus.binder.FlightStatusBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvideFlightStatusBinderFactory implements Factory<FlightStatusBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvideFlightStatusBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public FlightStatusBinder get() {
    return provideFlightStatusBinder(module);
  }

  public static NativeDomainModule_ProvideFlightStatusBinderFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvideFlightStatusBinderFactory(module);
  }

  public static FlightStatusBinder provideFlightStatusBinder(NativeDomainModule instance) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusBinder());
  }
}
