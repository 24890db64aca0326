/*
 * Builds a FlightStatusConvoResponse from one dependency. get() asks the
 * FlightStatusAnimationInterceder provider for a value and passes it to
 * HoundModule.provideFlightStatusConvoResponse. The interceder is fetched again on every get(), so
 * whether two responses share one interceder depends on how that provider is scoped, not on this
 * class. A null response from the module becomes a NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.flightstatus.convoresponse.FlightStatusConvoResponse;
import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideFlightStatusConvoResponseFactory implements Factory<FlightStatusConvoResponse> {
  private final HoundModule module;

  /**
   * Kept as a Provider rather than a value, so no interceder is created until a response is
   * requested.
   */
  private final Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider;

  public HoundModule_ProvideFlightStatusConvoResponseFactory(HoundModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    this.module = module;
    this.flightStatusAnimationIntercederProvider = flightStatusAnimationIntercederProvider;
  }

  @Override
  public FlightStatusConvoResponse get() {
    return provideInstance(module, flightStatusAnimationIntercederProvider);
  }

  public static FlightStatusConvoResponse provideInstance(HoundModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    return proxyProvideFlightStatusConvoResponse(module, flightStatusAnimationIntercederProvider.get());
  }

  public static HoundModule_ProvideFlightStatusConvoResponseFactory create(HoundModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    return new HoundModule_ProvideFlightStatusConvoResponseFactory(module, flightStatusAnimationIntercederProvider);
  }

  public static FlightStatusConvoResponse proxyProvideFlightStatusConvoResponse(
      HoundModule instance, FlightStatusAnimationInterceder flightStatusAnimationInterceder) {
    // The module call runs first with the interceder as given, then the result is checked for
    // null.
    return Preconditions.checkNotNull(instance.provideFlightStatusConvoResponse(flightStatusAnimationInterceder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
