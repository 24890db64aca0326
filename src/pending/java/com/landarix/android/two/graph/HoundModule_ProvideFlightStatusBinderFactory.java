/*
 * Supplies a FlightStatusBinder by calling HoundModule.provideFlightStatusBinder, which takes no
 * arguments. get() passes through provideInstance to the proxy method, where a null result fails.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.flightstatus.binder.FlightStatusBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideFlightStatusBinderFactory implements Factory<FlightStatusBinder> {
  private final HoundModule module;

  public HoundModule_ProvideFlightStatusBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public FlightStatusBinder get() {
    return provideInstance(module);
  }

  public static FlightStatusBinder provideInstance(HoundModule module) {
    return proxyProvideFlightStatusBinder(module);
  }

  /**
   * Static constructor used to wire this factory into a graph. It only stores the module and calls
   * nothing on it yet.
   */
  public static HoundModule_ProvideFlightStatusBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideFlightStatusBinderFactory(module);
  }

  public static FlightStatusBinder proxyProvideFlightStatusBinder(HoundModule instance) {
    return Preconditions.checkNotNull(instance.provideFlightStatusBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
