/*
 * Dagger factory for PhoneDomain: it resolves an ActionTimerManager and a ConversationCache from
 * their providers and hands both to HoundModule.providePhoneDomain. get() delegates to
 * provideInstance, which resolves the providers, and proxyProvidePhoneDomain calls the module and
 * rejects a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.appnative.phone.PhoneDomain;
import com.landarix.android.two.search.ActionTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvidePhoneDomainFactory implements Factory<PhoneDomain> {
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

  public HoundModule_ProvidePhoneDomainFactory(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {
    this.module = module;
    this.actionTimerManagerProvider = actionTimerManagerProvider;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  @Override
  public PhoneDomain get() {
    return provideInstance(module, actionTimerManagerProvider, conversationCacheProvider);
  }

  public static PhoneDomain provideInstance(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {
    // Both dependencies are resolved before the module method runs, so a failure in either
    // provider means providePhoneDomain is never called.
    return proxyProvidePhoneDomain(
        module, actionTimerManagerProvider.get(), conversationCacheProvider.get());
  }

  public static HoundModule_ProvidePhoneDomainFactory create(
      HoundModule module,
      Provider<ActionTimerManager> actionTimerManagerProvider,
      Provider<ConversationCache> conversationCacheProvider) {
    return new HoundModule_ProvidePhoneDomainFactory(
        module, actionTimerManagerProvider, conversationCacheProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding them can build a PhoneDomain
   * without providers.
   */
  public static PhoneDomain proxyProvidePhoneDomain(
      HoundModule instance,
      ActionTimerManager actionTimerManager,
      ConversationCache conversationCache) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePhoneDomain(actionTimerManager, conversationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
