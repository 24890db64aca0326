/*
 * Builds a FlightStatusListBinder by resolving a FlightStatusAnimationInterceder from its provider
 * and passing it to HoundModule.provideFlightStatusListBinder. It follows the same shape as the
 * convo response factory: both take the interceder through a Provider. Whether the two share one
 * interceder therefore depends on how that provider is scoped.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.flightstatus.binder.FlightStatusListBinder;
import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideFlightStatusListBinderFactory implements Factory<FlightStatusListBinder> {
  private final HoundModule module;

  /**
   * Not resolved at construction; stored so that each request can fetch the interceder when it is
   * needed.
   */
  private final Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider;

  public HoundModule_ProvideFlightStatusListBinderFactory(HoundModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    this.module = module;
    this.flightStatusAnimationIntercederProvider = flightStatusAnimationIntercederProvider;
  }

  @Override
  public FlightStatusListBinder get() {
    // Delegates to the static path, so instance and static callers go through the same provider
    // lookup and null check.
    return provideInstance(module, flightStatusAnimationIntercederProvider);
  }

  public static FlightStatusListBinder provideInstance(HoundModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    // The interceder is fetched on each call, just before the module method runs, and the binder
    // is checked for null afterwards.
    return proxyProvideFlightStatusListBinder(module, flightStatusAnimationIntercederProvider.get());
  }

  public static HoundModule_ProvideFlightStatusListBinderFactory create(HoundModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    return new HoundModule_ProvideFlightStatusListBinderFactory(module, flightStatusAnimationIntercederProvider);
  }

  public static FlightStatusListBinder proxyProvideFlightStatusListBinder(HoundModule instance,
      FlightStatusAnimationInterceder flightStatusAnimationInterceder) {
    return Preconditions.checkNotNull(instance.provideFlightStatusListBinder(flightStatusAnimationInterceder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
