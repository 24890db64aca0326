/*
 * Supplies the NavigationConvoResponse binding, which HoundModule.provideNavigationResponse builds
 * from an ActionTimerManager and a ConversationCache. Both arrive as providers stored at
 * construction. On each get(), provideInstance resolves them and passes the values to
 * proxyProvideNavigationResponse, which calls the module and rejects null. The method names say
 * NavigationResponse while the bound type is NavigationConvoResponse.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.navigation.convoresponse.NavigationConvoResponse;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNavigationResponseFactory
    implements Factory<NavigationConvoResponse> {
  private final HoundModule module;

  /**
   * Resolved on every get(); whether the ActionTimerManager is shared across calls depends on this
   * provider.
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  private final Provider<ConversationCache> conversationCacheProvider;

  public HoundModule_ProvideNavigationResponseFactory(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  @Override
  public NavigationConvoResponse get() {  
    return provideInstance(module, actionTimerManagerProvider, conversationCacheProvider);
  }

  public static NavigationConvoResponse provideInstance(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {  
    // The timer manager provider is asked before the conversation cache provider because Java
    // evaluates arguments left to right.
    return proxyProvideNavigationResponse(
        module, actionTimerManagerProvider.get(), conversationCacheProvider.get());
  }

  public static HoundModule_ProvideNavigationResponseFactory create(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {  
    return new HoundModule_ProvideNavigationResponseFactory(
        module, actionTimerManagerProvider, conversationCacheProvider);
  }

  public static NavigationConvoResponse proxyProvideNavigationResponse(
      HoundModule instance,
      ActionTimerManager actionTimerManager,
      ConversationCache conversationCache) {  
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNavigationResponse(actionTimerManager, conversationCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
