/*
 * Supplies EndpointGroups: get() takes a Config from its provider and the static helper passes it
 * to AppModule.provideEndpointGroups, throwing NullPointerException on a null result. The factory
 * keeps no groups, so each get() constructs new ones from whatever Config the provider returns.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.dev.EndpointGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEndpointGroupsFactory implements Factory<EndpointGroups> {
  private final AppModule module;

  private final Provider<Config> configProvider;

  public AppModule_ProvideEndpointGroupsFactory(
      AppModule module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public EndpointGroups get() {
    return provideEndpointGroups(module, configProvider.get());
  }

  public static AppModule_ProvideEndpointGroupsFactory create(
      AppModule module, Provider<Config> configProvider) {
    return new AppModule_ProvideEndpointGroupsFactory(module, configProvider);
  }

  public static EndpointGroups provideEndpointGroups(AppModule instance, Config config) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndpointGroups(config));
  }
}
