/*
 * Assembles MapNuggetDomain from a MapNuggetConvoResponse, a NuggetIdentity binder and a
 * GeocodeApiNuggetAnnexer. Each arrives as a provider and is resolved only when get() runs, so
 * building this factory does not build the domain's parts. The resolved values flow through the
 * static provideMapNuggetDomain into HoundModule, and the non-null result is returned. The first
 * two types match what the nugget convo response and nugget binder factories in this package
 * produce.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.binder.MapBinder;
import com.landarix.android.domain.map.nugget.MapNuggetConvoResponse;
import com.landarix.android.domain.map.nugget.MapNuggetDomain;
import com.landarix.android.two.geocode.GeocodeApiNuggetAnnexer;
import com.landarix.android.two.resolver.identity.NuggetIdentity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapNuggetDomainFactory implements Factory<MapNuggetDomain> {
  private final HoundModule module;
  private final Provider<MapNuggetConvoResponse> mapNuggetConvoResponseProvider;
  private final Provider<MapBinder<NuggetIdentity>> mapNuggetBinderProvider;
  private final Provider<GeocodeApiNuggetAnnexer> geocodeApiNuggetAnnexerProvider;

  /**
   * Stores the three providers without calling them.
   */
  public HoundModule_ProvideMapNuggetDomainFactory(HoundModule module, Provider<MapNuggetConvoResponse> mapNuggetConvoResponseProvider, Provider<MapBinder<NuggetIdentity>> mapNuggetBinderProvider, Provider<GeocodeApiNuggetAnnexer> geocodeApiNuggetAnnexerProvider) {
    this.module = module;
    this.mapNuggetConvoResponseProvider = mapNuggetConvoResponseProvider;
    this.mapNuggetBinderProvider = mapNuggetBinderProvider;
    this.geocodeApiNuggetAnnexerProvider = geocodeApiNuggetAnnexerProvider;
  }

  @Override
  public MapNuggetDomain get() {
    // Resolution order is response, then binder, then annexer. A throw from any provider stops the
    // chain before the module is called.
    return provideMapNuggetDomain(module, mapNuggetConvoResponseProvider.get(), mapNuggetBinderProvider.get(), geocodeApiNuggetAnnexerProvider.get());
  }

  public static HoundModule_ProvideMapNuggetDomainFactory create(HoundModule module, Provider<MapNuggetConvoResponse> mapNuggetConvoResponseProvider, Provider<MapBinder<NuggetIdentity>> mapNuggetBinderProvider, Provider<GeocodeApiNuggetAnnexer> geocodeApiNuggetAnnexerProvider) {
    return new HoundModule_ProvideMapNuggetDomainFactory(module, mapNuggetConvoResponseProvider, mapNuggetBinderProvider, geocodeApiNuggetAnnexerProvider);
  }

  /**
   * Does the same work as get() for callers that already hold resolved values. A null from the
   * module throws NullPointerException.
   */
  public static MapNuggetDomain provideMapNuggetDomain(HoundModule module, MapNuggetConvoResponse response, MapBinder<NuggetIdentity> binder, GeocodeApiNuggetAnnexer annexer) {
    return Preconditions.checkNotNullFromProvides(module.provideMapNuggetDomain(response, binder, annexer));
  }
}
