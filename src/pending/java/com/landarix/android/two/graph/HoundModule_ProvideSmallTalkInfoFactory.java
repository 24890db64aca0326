/*
 * Dagger factory that supplies SmallTalkInfo from the held HoundModule, which needs a
 * ConversationCache. The cache comes from an injected Provider and is resolved inside
 * provideInstance on every get, not once at construction. It is then passed to
 * provideSmallTalkInfo, and a null result throws through Preconditions.checkNotNull.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.appnative.smalltalk.SmallTalkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideSmallTalkInfoFactory implements Factory<SmallTalkInfo> {
  private final HoundModule module;

  /**
   * Kept as a Provider rather than a resolved cache, so the dependency is only fetched when a
   * SmallTalkInfo is requested.
   */
  private final Provider<ConversationCache> conversationCacheProvider;

  public HoundModule_ProvideSmallTalkInfoFactory(HoundModule module,
      Provider<ConversationCache> conversationCacheProvider) {
    this.module = module;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  @Override
  public SmallTalkInfo get() {
    return provideInstance(module, conversationCacheProvider);
  }

  public static SmallTalkInfo provideInstance(HoundModule module,
      Provider<ConversationCache> conversationCacheProvider) {
    // Calls conversationCacheProvider.get once for each instance produced, so the cache that each
    // SmallTalkInfo receives is whatever that provider hands out at that moment.
    return proxyProvideSmallTalkInfo(module, conversationCacheProvider.get());
  }

  public static HoundModule_ProvideSmallTalkInfoFactory create(HoundModule module,
      Provider<ConversationCache> conversationCacheProvider) {
    return new HoundModule_ProvideSmallTalkInfoFactory(module, conversationCacheProvider);
  }

  public static SmallTalkInfo proxyProvideSmallTalkInfo(HoundModule instance,
      ConversationCache conversationCache) {
    return Preconditions.checkNotNull(
        instance.provideSmallTalkInfo(conversationCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
