/*
 * Dagger factory for MapDomain: it resolves an ActionTimerManager and a ConversationCache from
 * their providers and passes both to HoundModule.provideMapDomain. get() delegates to
 * provideInstance, which resolves the providers, and proxyProvideMapDomain then calls the module
 * and rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.appnative.map.command.MapDomain;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMapDomainFactory implements Factory<MapDomain> {
  private final HoundModule module;

  /**
   * Queried on every get(), so it is the provider's scope that decides whether a shared instance
   * is reused.
   */
  private final Provider<ActionTimerManager> actionTimerManagerProvider;

  /**
   * Also queried on every get(); it is resolved after the timer manager because Java evaluates
   * arguments from left to right.
   */
  private final Provider<ConversationCache> conversationCacheProvider;

  public HoundModule_ProvideMapDomainFactory(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  @Override
  public MapDomain get() {
    return provideInstance(module, actionTimerManagerProvider, conversationCacheProvider);
  }

  public static MapDomain provideInstance(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {
    // Both dependencies are resolved before the module method runs, so a failure in either
    // provider means provideMapDomain is never called.
    return proxyProvideMapDomain(
        module, actionTimerManagerProvider.get(), conversationCacheProvider.get());
  }

  public static HoundModule_ProvideMapDomainFactory create(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {
    return new HoundModule_ProvideMapDomainFactory(
        module, actionTimerManagerProvider, conversationCacheProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding them can build a MapDomain
   * without providers.
   */
  public static MapDomain proxyProvideMapDomain(
      HoundModule instance,
      ActionTimerManager actionTimerManager,
      ConversationCache conversationCache) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideMapDomain(actionTimerManager, conversationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
