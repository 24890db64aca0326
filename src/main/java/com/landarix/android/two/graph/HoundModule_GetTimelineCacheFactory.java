/*
 * Creates a TimelineCache from a ConversationDao, a ConvoQueryCache and a ConvoResultCache, each
 * pulled from its own provider and passed to HoundModule.getTimelineCache. The two cache inputs
 * are themselves built from a ConversationDao by their own factories in this package. So when
 * those providers are wired in, a single get() may ask for a ConversationDao up to three times,
 * and whether those are the same object depends on the DAO provider.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.cache.ConvoQueryCache;
import com.landarix.android.two.db.cache.ConvoResultCache;
import com.landarix.android.two.db.cache.TimelineCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetTimelineCacheFactory implements Factory<TimelineCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  private final Provider<ConvoQueryCache> convoQueryCacheProvider;

  private final Provider<ConvoResultCache> convoResultCacheProvider;

  /**
   * Only stores the providers; none is called or null-checked here, so a null provider fails only
   * once get() runs.
   */
  public HoundModule_GetTimelineCacheFactory(HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConvoQueryCache> convoQueryCacheProvider,
      Provider<ConvoResultCache> convoResultCacheProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
    this.convoQueryCacheProvider = convoQueryCacheProvider;
    this.convoResultCacheProvider = convoResultCacheProvider;
  }

  @Override
  public TimelineCache get() {
    // Arguments are evaluated left to right, so the DAO is resolved first, then the query cache,
    // then the result cache; an exception in any of them skips the rest and the module call.
    return getTimelineCache(module, conversationDaoProvider.get(), convoQueryCacheProvider.get(), convoResultCacheProvider.get());
  }

  public static HoundModule_GetTimelineCacheFactory create(HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConvoQueryCache> convoQueryCacheProvider,
      Provider<ConvoResultCache> convoResultCacheProvider) {
    return new HoundModule_GetTimelineCacheFactory(module, conversationDaoProvider, convoQueryCacheProvider, convoResultCacheProvider);
  }

  /**
   * Lets callers that already hold the DAO and both caches build a TimelineCache without a factory
   * object.
   */
  public static TimelineCache getTimelineCache(HoundModule instance,
      ConversationDao conversationDao, ConvoQueryCache convoQueryCache,
      ConvoResultCache convoResultCache) {
    // A null TimelineCache from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getTimelineCache(conversationDao, convoQueryCache, convoResultCache));
  }
}
