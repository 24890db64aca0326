/*
 * Dagger factory for MapInfo: get() resolves an ActionTimerManager from its provider through
 * provideInstance and passes it to HoundModule.provideMapInfo via proxyProvideMapInfo. That call
 * rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.map.nugget.MapInfo;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapInfoFactory implements Factory<MapInfo> {
  private final HoundModule module;

  /**
   * Queried on every get(), so reuse of one timer manager depends on the provider's scope.
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  public HoundModule_ProvideMapInfoFactory(
      HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
  }

  @Override
  public MapInfo get() {
    return provideInstance(module, actionTimerManagerProvider);
  }

  public static MapInfo provideInstance(
      HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider) {
    // The dependency is resolved before the module method runs.
    return proxyProvideMapInfo(module, actionTimerManagerProvider.get());
  }

  public static HoundModule_ProvideMapInfoFactory create(
      HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider) {
    return new HoundModule_ProvideMapInfoFactory(module, actionTimerManagerProvider);
  }

  public static MapInfo proxyProvideMapInfo(
      HoundModule instance, ActionTimerManager actionTimerManager) {
    // A null return becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideMapInfo(actionTimerManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
