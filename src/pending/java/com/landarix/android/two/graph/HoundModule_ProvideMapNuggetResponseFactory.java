/*
 * Supplies a MapNuggetResponse by resolving an ActionTimerManager provider and a ConversationCache
 * provider and passing both to provideMapNuggetResponse on the held HoundModule. The factory keeps
 * no instance, so each get() resolves both providers again and calls the module, and any sharing
 * of the result depends on those providers and the module. create and the static proxy method let
 * callers build the factory or supply resolved dependencies directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.map.nugget.convoresponse.MapNuggetResponse;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapNuggetResponseFactory implements Factory<MapNuggetResponse> {
  private final HoundModule module;

  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  private final Provider<ConversationCache> conversationCacheProvider;

  public HoundModule_ProvideMapNuggetResponseFactory(HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConversationCache> conversationCacheProvider) {  
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  @Override 
  public MapNuggetResponse get() {  
    return provideInstance(module, actionTimerManagerProvider, conversationCacheProvider);
  }

  public static MapNuggetResponse provideInstance(HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConversationCache> conversationCacheProvider) {  
    // Resolves the timer manager before the conversation cache, matching the module method's
    // parameter order.
    return proxyProvideMapNuggetResponse(module, actionTimerManagerProvider.get(), conversationCacheProvider.get());
  }

  public static HoundModule_ProvideMapNuggetResponseFactory create(HoundModule module, Provider<ActionTimerManager> actionTimerManagerProvider, Provider<ConversationCache> conversationCacheProvider) {  
    return new HoundModule_ProvideMapNuggetResponseFactory(module, actionTimerManagerProvider, conversationCacheProvider);
  }

  public static MapNuggetResponse proxyProvideMapNuggetResponse(HoundModule instance, ActionTimerManager actionTimerManager, ConversationCache conversationCache) {  
    // A null from the module throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideMapNuggetResponse(actionTimerManager, conversationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
