/*
 * Produces a WebLauncherConvoResponse by giving an ActionTimerManager to
 * HoundModule.provideWebLauncherConvoResponse. The manager comes from a provider that is read each
 * time get() runs. The static helper makes sure the result is never null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.weblauncher.convoresponse.WebLauncherConvoResponse;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideWebLauncherConvoResponseFactory
    implements Factory<WebLauncherConvoResponse> {
  private final HoundModule module;

  /**
   * Kept as a Provider, so the ActionTimerManager is obtained only when a response is requested,
   * not when the factory is built.
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  public HoundModule_ProvideWebLauncherConvoResponseFactory(
      HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
  }

  @Override
  public WebLauncherConvoResponse get() {
    // Reads the manager provider and calls the module on every call; this class keeps no result.
    return provideWebLauncherConvoResponse(module, actionTimerManagerProvider.get());
  }

  public static HoundModule_ProvideWebLauncherConvoResponseFactory create(
      HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider) {
    return new HoundModule_ProvideWebLauncherConvoResponseFactory(
        module, actionTimerManagerProvider);
  }

  public static WebLauncherConvoResponse provideWebLauncherConvoResponse(
      HoundModule instance, ActionTimerManager actionTimerManager) {
    // A null response from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWebLauncherConvoResponse(actionTimerManager));
  }
}
