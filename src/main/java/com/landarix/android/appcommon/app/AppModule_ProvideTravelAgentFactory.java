/*
 * Supplies a TravelAgent by handing the stored AppModule down from get through provideInstance to
 * the proxy method. That method calls the module and throws a NullPointerException with the fixed
 * message on a null result.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.onboarding.adventure.TravelAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTravelAgentFactory implements Factory<TravelAgent> {
  private final AppModule module;

  public AppModule_ProvideTravelAgentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TravelAgent get() {
    return provideInstance(module);
  }

  public static TravelAgent provideInstance(AppModule module) {
    return proxyProvideTravelAgent(module);
  }

  /**
   * Builds the factory without calling the module.
   */
  public static AppModule_ProvideTravelAgentFactory create(AppModule module) {
    return new AppModule_ProvideTravelAgentFactory(module);
  }

  public static TravelAgent proxyProvideTravelAgent(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTravelAgent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
