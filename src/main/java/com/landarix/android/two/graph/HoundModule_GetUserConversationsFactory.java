/*
 * Supplies a Timeline by calling the module's getUserConversations method with a conversation DAO
 * and four caches taken from their providers. The constructor or the static create method stores
 * the module and the five providers, and get() then resolves each provider and hands the results
 * to the module. The static getUserConversations method makes the same call with arguments the
 * caller already holds. Both paths reject a null return from the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.Timeline;
import com.landarix.android.two.db.cache.ConvoModeCache;
import com.landarix.android.two.db.cache.ConvoQueryCache;
import com.landarix.android.two.db.cache.ConvoResultCache;
import com.landarix.android.two.db.cache.TimelineCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetUserConversationsFactory implements Factory<Timeline> {
  /**
   * The module whose getUserConversations method builds the Timeline; this factory keeps no
   * Timeline of its own.
   */
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  private final Provider<TimelineCache> timelineCacheProvider;

  private final Provider<ConvoQueryCache> convoQueryCacheProvider;

  private final Provider<ConvoResultCache> convoResultCacheProvider;

  private final Provider<ConvoModeCache> convoModeCacheProvider;

  public HoundModule_GetUserConversationsFactory(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<TimelineCache> timelineCacheProvider,
      Provider<ConvoQueryCache> convoQueryCacheProvider,
      Provider<ConvoResultCache> convoResultCacheProvider,
      Provider<ConvoModeCache> convoModeCacheProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
    this.timelineCacheProvider = timelineCacheProvider;
    this.convoQueryCacheProvider = convoQueryCacheProvider;
    this.convoResultCacheProvider = convoResultCacheProvider;
    this.convoModeCacheProvider = convoModeCacheProvider;
  }

  @Override
  public Timeline get() {
    // Nothing is cached here. Each get() resolves all five providers, in left-to-right argument
    // order, and calls the module again, so whether callers share one Timeline depends on the
    // module method and on how this factory is wrapped. checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.getUserConversations(
            conversationDaoProvider.get(),
            timelineCacheProvider.get(),
            convoQueryCacheProvider.get(),
            convoResultCacheProvider.get(),
            convoModeCacheProvider.get()));
  }

  public static HoundModule_GetUserConversationsFactory create(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<TimelineCache> timelineCacheProvider,
      Provider<ConvoQueryCache> convoQueryCacheProvider,
      Provider<ConvoResultCache> convoResultCacheProvider,
      Provider<ConvoModeCache> convoModeCacheProvider) {
    return new HoundModule_GetUserConversationsFactory(
        module,
        conversationDaoProvider,
        timelineCacheProvider,
        convoQueryCacheProvider,
        convoResultCacheProvider,
        convoModeCacheProvider);
  }

  /** Proxies {@link HoundModule#getUserConversations}. */
  public static Timeline getUserConversations(
      HoundModule instance,
      ConversationDao conversationDao,
      TimelineCache timelineCache,
      ConvoQueryCache convoQueryCache,
      ConvoResultCache convoResultCache,
      ConvoModeCache convoModeCache) {
    // Same null check as get(), but the caller passes the dependencies in directly, so no provider
    // is consulted.
    return Preconditions.checkNotNullFromProvides(
        instance.getUserConversations(
            conversationDao,
            timelineCache,
            convoQueryCache,
            convoResultCache,
            convoModeCache));
  }
}
