/*
 * Creates a ConvoResultCache from a ConversationDao obtained through conversationDaoProvider, via
 * HoundModule.getConversationResultCache. Its output type is the input of
 * HoundModule_GetResultsFactory and HoundModule_GetTimelineCacheFactory, so when wired together
 * the path runs ConversationDao to ConvoResultCache and on to LtsResults or TimelineCache.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.cache.ConvoResultCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConversationResultCacheFactory implements Factory<ConvoResultCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  public HoundModule_GetConversationResultCacheFactory(HoundModule module,
      Provider<ConversationDao> conversationDaoProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
  }

  @Override
  public ConvoResultCache get() {
    // The DAO provider is asked each time before the module call; this factory holds no cache of
    // its own.
    return getConversationResultCache(module, conversationDaoProvider.get());
  }

  public static HoundModule_GetConversationResultCacheFactory create(HoundModule module,
      Provider<ConversationDao> conversationDaoProvider) {
    return new HoundModule_GetConversationResultCacheFactory(module, conversationDaoProvider);
  }

  public static ConvoResultCache getConversationResultCache(HoundModule instance,
      ConversationDao conversationDao) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // cache.
    return Preconditions.checkNotNullFromProvides(instance.getConversationResultCache(conversationDao));
  }
}
