/*
 * Builds a SportsDomain from a convo response, a binder and a list binder. On each get() it pulls
 * one value from each provider and passes them to provideSportsDomain on the stored HoundModule.
 * Because providers are held instead of values, the collaborators are resolved only when a domain
 * is requested, not when the factory is constructed.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.sports.SportsDomain;
import com.landarix.android.domain.sports.binder.SportsBinder;
import com.landarix.android.domain.sports.binder.SportsListBinder;
import com.landarix.android.domain.sports.convoresponse.SportsConvoResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideSportsDomainFactory implements Factory<SportsDomain> {
  private final HoundModule module;

  /**
   * Queried on every get(), so a provider that does not reuse instances gives each domain its own
   * convo response.
   */
  private final Provider<SportsConvoResponse> sportsConvoResponseProvider;

  private final Provider<SportsBinder> sportsBinderProvider;

  private final Provider<SportsListBinder> sportsListBinderProvider;

  public HoundModule_ProvideSportsDomainFactory(
      HoundModule module,
      Provider<SportsConvoResponse> sportsConvoResponseProvider,
      Provider<SportsBinder> sportsBinderProvider,
      Provider<SportsListBinder> sportsListBinderProvider) {
    this.module = module;
    this.sportsConvoResponseProvider = sportsConvoResponseProvider;
    this.sportsBinderProvider = sportsBinderProvider;
    this.sportsListBinderProvider = sportsListBinderProvider;
  }

  @Override
  public SportsDomain get() {
    // Providers are read left to right, in the module method's parameter order. This repeats on
    // every call, so two calls may produce domains backed by different collaborators.
    return provideSportsDomain(module, sportsConvoResponseProvider.get(), sportsBinderProvider.get(), sportsListBinderProvider.get());
  }

  public static HoundModule_ProvideSportsDomainFactory create(HoundModule module,
      Provider<SportsConvoResponse> sportsConvoResponseProvider,
      Provider<SportsBinder> sportsBinderProvider,
      Provider<SportsListBinder> sportsListBinderProvider) {
    return new HoundModule_ProvideSportsDomainFactory(module, sportsConvoResponseProvider, sportsBinderProvider, sportsListBinderProvider);
  }

  /**
   * Accepts already-resolved collaborators, so the domain can be built without providers. Only the
   * result is checked here, and a null from the module throws a NullPointerException.
   */
  public static SportsDomain provideSportsDomain(HoundModule instance,
      SportsConvoResponse sportsConvoResponse, SportsBinder sportsBinder,
      SportsListBinder sportsListBinder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSportsDomain(sportsConvoResponse, sportsBinder, sportsListBinder));
  }
}
