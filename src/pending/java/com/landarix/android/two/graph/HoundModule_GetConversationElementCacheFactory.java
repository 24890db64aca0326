/*
 * Produces a ConversationElementCache by fetching a DAO and three caches (query, string and
 * result) from their providers and passing them to HoundModule.getConversationElementCache. The
 * constructor and create only store references. get() delegates to provideInstance, which fetches
 * the providers in field order and calls proxyGetConversationElementCache. That proxy enforces the
 * non-null contract of the module method by throwing a NullPointerException with a fixed message.
 * No instance is held between calls, so each get() runs the module method again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.cache.ConversationElementCache;
import com.landarix.android.two.db.cache.ConversationQueryCache;
import com.landarix.android.two.db.cache.ConversationResultCache;
import com.landarix.android.two.db.cache.ConversationStringCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConversationElementCacheFactory
    implements Factory<ConversationElementCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  private final Provider<ConversationQueryCache> conversationQueryCacheProvider;

  private final Provider<ConversationStringCache> conversationStringCacheProvider;

  private final Provider<ConversationResultCache> conversationResultCacheProvider;

  /**
   * Stores the four providers without calling them, so building this factory creates no cache.
   */
  public HoundModule_GetConversationElementCacheFactory(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
    this.conversationQueryCacheProvider = conversationQueryCacheProvider;
    this.conversationStringCacheProvider = conversationStringCacheProvider;
    this.conversationResultCacheProvider = conversationResultCacheProvider;
  }

  @Override
  public ConversationElementCache get() {
    // Passes the providers, not their values, so each resolution happens inside provideInstance.
    return provideInstance(
        module,
        conversationDaoProvider,
        conversationQueryCacheProvider,
        conversationStringCacheProvider,
        conversationResultCacheProvider);
  }

  public static ConversationElementCache provideInstance(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider) {
    // The string-then-result order follows getConversationElementCache's parameters. These types
    // all differ, so a swap would fail to compile. If any provider throws, the providers after it
    // are not asked.
    return proxyGetConversationElementCache(
        module,
        conversationDaoProvider.get(),
        conversationQueryCacheProvider.get(),
        conversationStringCacheProvider.get(),
        conversationResultCacheProvider.get());
  }

  /**
   * Static alternative to the constructor, taking identical arguments.
   */
  public static HoundModule_GetConversationElementCacheFactory create(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider) {
    return new HoundModule_GetConversationElementCacheFactory(
        module,
        conversationDaoProvider,
        conversationQueryCacheProvider,
        conversationStringCacheProvider,
        conversationResultCacheProvider);
  }

  public static ConversationElementCache proxyGetConversationElementCache(
      HoundModule instance,
      ConversationDao conversationDao,
      ConversationQueryCache conversationQueryCache,
      ConversationStringCache conversationStringCache,
      ConversationResultCache conversationResultCache) {
    // If getConversationElementCache returns null, checkNotNull throws here with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.getConversationElementCache(
            conversationDao,
            conversationQueryCache,
            conversationStringCache,
            conversationResultCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
