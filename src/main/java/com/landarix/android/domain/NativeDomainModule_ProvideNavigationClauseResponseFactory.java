/*
 * Supplies a NavigationClauseResponse that NativeDomainModule builds from an ActionTimerManager
 * and a ConvoDirector. Both come from providers stored when the factory is made. get() asks the
 * timer provider first and the director provider second, then passes both to the module. Nothing
 * is cached, so repeated get() calls repeat both lookups and the module call.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.navigation.clause.convoresponse.NavigationClauseResponse;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideNavigationClauseResponseFactory implements Factory<NavigationClauseResponse> {
  private final NativeDomainModule module;

  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  private final Provider<ConvoDirector> convoDirectorProvider;

  public NativeDomainModule_ProvideNavigationClauseResponseFactory(NativeDomainModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConvoDirector> convoDirectorProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.convoDirectorProvider = convoDirectorProvider;
  }

  @Override
  public NavigationClauseResponse get() {
    // If the timer provider throws, the director provider is never asked, because the arguments
    // are evaluated left to right.
    return provideNavigationClauseResponse(module, actionTimerManagerProvider.get(), convoDirectorProvider.get());
  }

  public static NativeDomainModule_ProvideNavigationClauseResponseFactory create(
      NativeDomainModule module, Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConvoDirector> convoDirectorProvider) {
    return new NativeDomainModule_ProvideNavigationClauseResponseFactory(module, actionTimerManagerProvider, convoDirectorProvider);
  }

  /**
   * Static entry point that takes resolved dependencies; the module's return value is checked, and
   * a null raises NullPointerException instead of reaching the caller.
   */
  public static NavigationClauseResponse provideNavigationClauseResponse(NativeDomainModule module,
      ActionTimerManager actionTimerManager, ConvoDirector convoDirector) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationClauseResponse(actionTimerManager, convoDirector));
  }
}
