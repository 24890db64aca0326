/*
 * Builds a FlightStatusConvoResponse for Dagger. get() resolves a FlightStatusAnimationInterceder
 * from its provider and passes it to the module's provideFlightStatusConvoResponse, rejecting a
 * null result. The interceder is looked up on each call, not at construction.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.flightstatus.convoresponse.FlightStatusConvoResponse;
import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideFlightStatusConvoResponseFactory implements Factory<FlightStatusConvoResponse> {
  private final NativeDomainModule module;

  /**
   * Whether repeated get() calls, or this factory and the list binder factory, receive the same
   * interceder depends on the Provider passed in; this class simply calls get() on it each time.
   */
  private final Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider;

  public NativeDomainModule_ProvideFlightStatusConvoResponseFactory(NativeDomainModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    this.module = module;
    this.flightStatusAnimationIntercederProvider = flightStatusAnimationIntercederProvider;
  }

  @Override
  public FlightStatusConvoResponse get() {
    return provideFlightStatusConvoResponse(module, flightStatusAnimationIntercederProvider.get());
  }

  public static NativeDomainModule_ProvideFlightStatusConvoResponseFactory create(
      NativeDomainModule module,
      Provider<FlightStatusAnimationInterceder> flightStatusAnimationIntercederProvider) {
    return new NativeDomainModule_ProvideFlightStatusConvoResponseFactory(module, flightStatusAnimationIntercederProvider);
  }

  public static FlightStatusConvoResponse provideFlightStatusConvoResponse(NativeDomainModule instance,
      FlightStatusAnimationInterceder flightStatusAnimationInterceder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusConvoResponse(flightStatusAnimationInterceder));
  }
}
