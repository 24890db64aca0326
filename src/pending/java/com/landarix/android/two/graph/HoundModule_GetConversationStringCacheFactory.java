/*
 * Creates a ConversationStringCache from a ConversationDao by calling
 * HoundModule.getConversationStringCache. Each get() pulls a DAO from conversationDaoProvider and
 * calls the module, then throws a NullPointerException if the result is null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.cache.ConversationStringCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConversationStringCacheFactory
    implements Factory<ConversationStringCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  /**
   * The DAO provider is not touched here; it is first called in provideInstance.
   */
  public HoundModule_GetConversationStringCacheFactory(
      HoundModule module, Provider<ConversationDao> conversationDaoProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
  }

  @Override
  public ConversationStringCache get() {
    return provideInstance(module, conversationDaoProvider);
  }

  public static ConversationStringCache provideInstance(
      HoundModule module, Provider<ConversationDao> conversationDaoProvider) {
    // The DAO is fetched before the module call. If the provider throws,
    // getConversationStringCache does not run.
    return proxyGetConversationStringCache(module, conversationDaoProvider.get());
  }

  public static HoundModule_GetConversationStringCacheFactory create(
      HoundModule module, Provider<ConversationDao> conversationDaoProvider) {
    return new HoundModule_GetConversationStringCacheFactory(module, conversationDaoProvider);
  }

  public static ConversationStringCache proxyGetConversationStringCache(
      HoundModule instance, ConversationDao conversationDao) {
    // This class keeps nothing, so two get() calls mean two DAO lookups and two module calls.
    return Preconditions.checkNotNull(
        instance.getConversationStringCache(conversationDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
