/*
 * Builds a FlightStatusDomain for Dagger from three parts: a FlightStatusConvoResponse, a
 * FlightStatusBinder and a FlightStatusListBinder. get() resolves the three providers and hands
 * the results to the module's provideFlightStatusDomain, whose result is checked for null. The
 * constructor and create only store the providers. Every get() repeats the lookups, so any sharing
 * of the parts comes from the providers.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.flightstatus.FlightStatusDomain;
import com.landarix.android.domain.flightstatus.binder.FlightStatusBinder;
import com.landarix.android.domain.flightstatus.binder.FlightStatusListBinder;
import com.landarix.android.domain.flightstatus.convoresponse.FlightStatusConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideFlightStatusDomainFactory implements Factory<FlightStatusDomain> {
  private final NativeDomainModule module;

  /**
   * The three provider fields are resolved only in get(), once per call, in declaration order.
   */
  private final Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider;

  private final Provider<FlightStatusBinder> flightStatusBinderProvider;

  private final Provider<FlightStatusListBinder> flightStatusListBinderProvider;

  public NativeDomainModule_ProvideFlightStatusDomainFactory(NativeDomainModule module,
      Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider,
      Provider<FlightStatusBinder> flightStatusBinderProvider,
      Provider<FlightStatusListBinder> flightStatusListBinderProvider) {
    this.module = module;
    this.flightStatusConvoResponseProvider = flightStatusConvoResponseProvider;
    this.flightStatusBinderProvider = flightStatusBinderProvider;
    this.flightStatusListBinderProvider = flightStatusListBinderProvider;
  }

  @Override
  public FlightStatusDomain get() {
    // Provider calls run left to right: convo response, then binder, then list binder. An
    // exception from one stops the later ones and the module call.
    return provideFlightStatusDomain(module, flightStatusConvoResponseProvider.get(), flightStatusBinderProvider.get(), flightStatusListBinderProvider.get());
  }

  public static NativeDomainModule_ProvideFlightStatusDomainFactory create(NativeDomainModule module,
      Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider,
      Provider<FlightStatusBinder> flightStatusBinderProvider,
      Provider<FlightStatusListBinder> flightStatusListBinderProvider) {
    return new NativeDomainModule_ProvideFlightStatusDomainFactory(module, flightStatusConvoResponseProvider, flightStatusBinderProvider, flightStatusListBinderProvider);
  }

  public static FlightStatusDomain provideFlightStatusDomain(NativeDomainModule instance,
      FlightStatusConvoResponse flightStatusConvoResponse, FlightStatusBinder flightStatusBinder,
      FlightStatusListBinder flightStatusListBinder) {
    // A null from provideFlightStatusDomain makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightStatusDomain(flightStatusConvoResponse, flightStatusBinder, flightStatusListBinder));
  }
}
