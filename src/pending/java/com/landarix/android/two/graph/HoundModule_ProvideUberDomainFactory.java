/*
 * Builds an UberDomain for Dagger from a ConversationCache. Each get() resolves the cache from its
 * provider and passes it to HoundModule.provideUberDomain. A null domain is rejected with a
 * NullPointerException. The SmsDomain factory takes a ConversationCache in the same way.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.appnative.uber.UberDomain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUberDomainFactory implements Factory<UberDomain> {
  private final HoundModule module;

  /**
   * Called once on every get(). Whether the cache is shared with other consumers is up to this
   * provider.
   */
  private final Provider<ConversationCache> conversationCacheProvider;

  /**
   * Both references are stored unchecked. A null fails only later, in get().
   */
  public HoundModule_ProvideUberDomainFactory(HoundModule module, Provider<ConversationCache> conversationCacheProvider) {  
    this.module = module;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  @Override
  public UberDomain get() {
    return provideInstance(module, conversationCacheProvider);
  }

  public static UberDomain provideInstance(HoundModule module, Provider<ConversationCache> conversationCacheProvider) {
    // The cache is fetched before the module call, so a provider failure means provideUberDomain
    // never runs.
    return proxyProvideUberDomain(module, conversationCacheProvider.get());
  }

  public static HoundModule_ProvideUberDomainFactory create(HoundModule module, Provider<ConversationCache> conversationCacheProvider) {
    return new HoundModule_ProvideUberDomainFactory(module, conversationCacheProvider);
  }

  public static UberDomain proxyProvideUberDomain(HoundModule instance, ConversationCache conversationCache) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUberDomain(conversationCache), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
