/*
 * Supplies EndpointManager from two providers, one for EndpointGroups and one for ConfigInterProc,
 * both queried each time get() runs. The static helper hands the resolved values to
 * AppModule.provideEndpointManager and throws NullPointerException if the module returns null. The
 * factory holds only the module and the two providers.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.dev.EndpointGroups;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.two.preferences.ConfigInterProc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEndpointManagerFactory implements Factory<EndpointManager> {
  private final AppModule module;

  private final Provider<EndpointGroups> endpointGroupsProvider;

  /**
   * Feeds the module's configInterProc parameter despite the different field name; create and the
   * constructor take it as the third argument.
   */
  private final Provider<ConfigInterProc> configInterProcessProvider;

  public AppModule_ProvideEndpointManagerFactory(
      AppModule module,
      Provider<EndpointGroups> endpointGroupsProvider,
      Provider<ConfigInterProc> configInterProcessProvider) {
    this.module = module;
    this.endpointGroupsProvider = endpointGroupsProvider;
    this.configInterProcessProvider = configInterProcessProvider;
  }

  @Override
  public EndpointManager get() {
    // The endpoint groups are fetched before the inter-process config, so a failure in the groups
    // provider stops the call before the second provider is asked.
    return provideEndpointManager(
        module, endpointGroupsProvider.get(), configInterProcessProvider.get());
  }

  public static AppModule_ProvideEndpointManagerFactory create(
      AppModule module,
      Provider<EndpointGroups> endpointGroupsProvider,
      Provider<ConfigInterProc> configInterProcessProvider) {
    return new AppModule_ProvideEndpointManagerFactory(
        module, endpointGroupsProvider, configInterProcessProvider);
  }

  public static EndpointManager provideEndpointManager(
      AppModule instance, EndpointGroups endpointGroups, ConfigInterProc configInterProc) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEndpointManager(endpointGroups, configInterProc));
  }
}
