/*
 * Supplies an AppLauncherCommandResponse built by the module's provideAppLauncherCommandResponse
 * method from an ActionTimerManager. The factory stores the module and the timer manager's
 * provider. get() resolves that provider and passes its value on, and the static proxy does the
 * same with a manager the caller supplies.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.applauncher.convoresponse.AppLauncherCommandResponse;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAppLauncherCommandResponseFactory
    implements Factory<AppLauncherCommandResponse> {
  private final HoundModule module;

  /**
   * Held unresolved, so the timer manager is looked up only when get() runs, once per call.
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  public HoundModule_ProvideAppLauncherCommandResponseFactory(
      HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
  }

  @Override
  public AppLauncherCommandResponse get() {
    // A null response from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAppLauncherCommandResponse(actionTimerManagerProvider.get()));
  }

  public static HoundModule_ProvideAppLauncherCommandResponseFactory create(
      HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider) {
    return new HoundModule_ProvideAppLauncherCommandResponseFactory(
        module, actionTimerManagerProvider);
  }

  /** Proxies {@link HoundModule#provideAppLauncherCommandResponse}. */
  public static AppLauncherCommandResponse provideAppLauncherCommandResponse(
      HoundModule instance, ActionTimerManager actionTimerManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppLauncherCommandResponse(actionTimerManager));
  }
}
