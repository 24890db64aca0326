/*
 * Builds the MapCommandDomain from five collaborators: an alert, a response assessor, a convo
 * response, a CommandIdentity binder and a geocode command annexer. The factory keeps one provider
 * per collaborator and resolves them only when get() runs. It then passes the results, with the
 * module, to the static provideMapCommandDomain, which calls HoundModule and rejects a null
 * result. The first four collaborator types are the ones the MapAlert, MapResponseAssessor,
 * MapCommandResponse and MapCommandBinder factories in this package produce.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.binder.MapBinder;
import com.landarix.android.domain.map.command.MapCommandDomain;
import com.landarix.android.domain.map.command.alert.MapAlert;
import com.landarix.android.domain.map.command.convoresponse.MapCommandConvoResponse;
import com.landarix.android.domain.map.command.dynamicresponse.MapResponseAssessor;
import com.landarix.android.two.geocode.GeocodeApiCommandAnnexer;
import com.landarix.android.two.resolver.identity.CommandIdentity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapCommandDomainFactory implements Factory<MapCommandDomain> {
  private final HoundModule module;
  private final Provider<MapAlert> mapAlertProvider;
  private final Provider<MapResponseAssessor> responseAssessorProvider;
  private final Provider<MapCommandConvoResponse> commandResponseProvider;
  private final Provider<MapBinder<CommandIdentity>> commandBinderProvider;
  private final Provider<GeocodeApiCommandAnnexer> annexerProvider;

  /**
   * Stores the providers without invoking any of them. The parameter order must match create's
   * signature.
   */
  public HoundModule_ProvideMapCommandDomainFactory(HoundModule module, Provider<MapAlert> mapAlertProvider, Provider<MapResponseAssessor> responseAssessorProvider, Provider<MapCommandConvoResponse> commandResponseProvider, Provider<MapBinder<CommandIdentity>> commandBinderProvider, Provider<GeocodeApiCommandAnnexer> annexerProvider) {
    this.module = module;
    this.mapAlertProvider = mapAlertProvider;
    this.responseAssessorProvider = responseAssessorProvider;
    this.commandResponseProvider = commandResponseProvider;
    this.commandBinderProvider = commandBinderProvider;
    this.annexerProvider = annexerProvider;
  }

  @Override
  public MapCommandDomain get() {
    // Providers are resolved left to right. If one throws, the later providers and the module
    // method are never reached.
    return provideMapCommandDomain(module, mapAlertProvider.get(), responseAssessorProvider.get(), commandResponseProvider.get(), commandBinderProvider.get(), annexerProvider.get());
  }

  public static HoundModule_ProvideMapCommandDomainFactory create(HoundModule module, Provider<MapAlert> mapAlertProvider, Provider<MapResponseAssessor> responseAssessorProvider, Provider<MapCommandConvoResponse> commandResponseProvider, Provider<MapBinder<CommandIdentity>> commandBinderProvider, Provider<GeocodeApiCommandAnnexer> annexerProvider) {
    return new HoundModule_ProvideMapCommandDomainFactory(module, mapAlertProvider, responseAssessorProvider, commandResponseProvider, commandBinderProvider, annexerProvider);
  }

  /**
   * Callers that already hold the five values can call this directly. A null from the module
   * raises NullPointerException instead of being returned.
   */
  public static MapCommandDomain provideMapCommandDomain(HoundModule module, MapAlert alert, MapResponseAssessor assessor, MapCommandConvoResponse response, MapBinder<CommandIdentity> binder, GeocodeApiCommandAnnexer annexer) {
    return Preconditions.checkNotNullFromProvides(module.provideMapCommandDomain(alert, assessor, response, binder, annexer));
  }
}
