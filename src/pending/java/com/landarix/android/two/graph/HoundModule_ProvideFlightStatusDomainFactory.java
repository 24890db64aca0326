/*
 * Assembles a FlightStatusDomain from three parts: a FlightStatusConvoResponse, a
 * FlightStatusBinder and a FlightStatusListBinder, each taken from its own Provider at request
 * time. get() hands all three providers to provideInstance, which resolves them and passes the
 * values to HoundModule.provideFlightStatusDomain through the proxy method. Nothing is cached
 * here, so each get() resolves every provider again and calls the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.alarm.FlightStatusDomain;
import com.landarix.android.domain.flightstatus.binder.FlightStatusBinder;
import com.landarix.android.domain.flightstatus.binder.FlightStatusListBinder;
import com.landarix.android.domain.flightstatus.convoresponse.FlightStatusConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideFlightStatusDomainFactory implements Factory<FlightStatusDomain> {
  private final HoundModule module;

  private final Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider;

  private final Provider<FlightStatusBinder> flightStatusBinderProvider;

  private final Provider<FlightStatusListBinder> flightStatusListBinderProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the three
   * parts.
   */
  public HoundModule_ProvideFlightStatusDomainFactory(HoundModule module,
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
    return provideInstance(module, flightStatusConvoResponseProvider, flightStatusBinderProvider, flightStatusListBinderProvider);
  }

  public static FlightStatusDomain provideInstance(HoundModule module,
      Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider,
      Provider<FlightStatusBinder> flightStatusBinderProvider,
      Provider<FlightStatusListBinder> flightStatusListBinderProvider) {
    // Java evaluates these arguments left to right. The convo response is resolved first, then the
    // binder, then the list binder. If one provider throws, the later ones are not called and the
    // module is never reached.
    return proxyProvideFlightStatusDomain(module, flightStatusConvoResponseProvider.get(), flightStatusBinderProvider.get(), flightStatusListBinderProvider.get());
  }

  public static HoundModule_ProvideFlightStatusDomainFactory create(HoundModule module,
      Provider<FlightStatusConvoResponse> flightStatusConvoResponseProvider,
      Provider<FlightStatusBinder> flightStatusBinderProvider,
      Provider<FlightStatusListBinder> flightStatusListBinderProvider) {
    return new HoundModule_ProvideFlightStatusDomainFactory(module, flightStatusConvoResponseProvider, flightStatusBinderProvider, flightStatusListBinderProvider);
  }

  public static FlightStatusDomain proxyProvideFlightStatusDomain(HoundModule instance,
      FlightStatusConvoResponse flightStatusConvoResponse,
      FlightStatusBinder flightStatusBinder,
      FlightStatusListBinder flightStatusListBinder) {
    // A null domain from the module throws a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideFlightStatusDomain(flightStatusConvoResponse, flightStatusBinder, flightStatusListBinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
