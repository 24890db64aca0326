/*
 * Supplies a NavigationConvoResponse built by NativeDomainModule.provideNavigationResponse from an
 * ActionTimerManager and a ConvoDirector. Both dependencies sit behind providers and are resolved
 * inside get(), timer first, then director. No result is retained, so each get() produces whatever
 * a fresh module call returns.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.navigation.command.convoresponse.NavigationConvoResponse;
import com.landarix.android.two.db.ConvoDirector;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvideNavigationResponseFactory implements Factory<NavigationConvoResponse> {
  private final NativeDomainModule module;

  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  private final Provider<ConvoDirector> convoDirectorProvider;

  public NativeDomainModule_ProvideNavigationResponseFactory(NativeDomainModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConvoDirector> convoDirectorProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.convoDirectorProvider = convoDirectorProvider;
  }

  @Override
  public NavigationConvoResponse get() {
    // Left-to-right evaluation means a failure in the timer provider stops the call before the
    // director provider is touched.
    return provideNavigationResponse(module, actionTimerManagerProvider.get(), convoDirectorProvider.get());
  }

  public static NativeDomainModule_ProvideNavigationResponseFactory create(
      NativeDomainModule module, Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConvoDirector> convoDirectorProvider) {
    return new NativeDomainModule_ProvideNavigationResponseFactory(module, actionTimerManagerProvider, convoDirectorProvider);
  }

  /**
   * Lets callers supply both dependencies themselves; a null from the module becomes a
   * NullPointerException.
   */
  public static NavigationConvoResponse provideNavigationResponse(NativeDomainModule module,
      ActionTimerManager actionTimerManager, ConvoDirector convoDirector) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationResponse(actionTimerManager, convoDirector));
  }
}
