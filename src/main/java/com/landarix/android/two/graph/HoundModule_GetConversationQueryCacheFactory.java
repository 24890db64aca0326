/*
 * Creates a ConvoQueryCache from a ConversationDao obtained through conversationDaoProvider, via
 * HoundModule.getConversationQueryCache. Its output type feeds HoundModule_GetLtsQueriesFactory
 * and HoundModule_GetTimelineCacheFactory, so when wired together the path runs ConversationDao to
 * ConvoQueryCache and on to LtsQueries or TimelineCache.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.cache.ConvoQueryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConversationQueryCacheFactory implements Factory<ConvoQueryCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  public HoundModule_GetConversationQueryCacheFactory(HoundModule module,
      Provider<ConversationDao> conversationDaoProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
  }

  @Override
  public ConvoQueryCache get() {
    // The DAO is requested on every call before the module method runs; no cache object is kept
    // here.
    return getConversationQueryCache(module, conversationDaoProvider.get());
  }

  public static HoundModule_GetConversationQueryCacheFactory create(HoundModule module,
      Provider<ConversationDao> conversationDaoProvider) {
    return new HoundModule_GetConversationQueryCacheFactory(module, conversationDaoProvider);
  }

  public static ConvoQueryCache getConversationQueryCache(HoundModule instance,
      ConversationDao conversationDao) {
    // A null cache from the module is stopped here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getConversationQueryCache(conversationDao));
  }
}
