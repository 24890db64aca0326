/*
 * Builds a ConversationCache for Dagger by fetching six dependencies from their providers and
 * passing them, with the HoundModule instance, to HoundModule.getConversationCache. The
 * constructor and create only store the module and the providers. Each get() goes through
 * provideInstance, which calls every provider's get() in parameter order and then
 * proxyGetConversationCache. That proxy rejects a null result from the module method, so a
 * ConversationCache returned here is never null. The factory keeps no result, so each get() runs
 * the module method again; any reuse of instances depends on the providers themselves.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.Timeline;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.db.cache.ConvoQueryCache;
import com.landarix.android.two.db.cache.ConvoResultCache;
import com.landarix.android.two.db.cache.TimelineCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConversationCacheFactory implements Factory<ConversationCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  /**
   * Typed TimelineCache despite the element-cache name; it fills the second argument of
   * getConversationCache.
   */
  private final Provider<TimelineCache> conversationElementCacheProvider;

  private final Provider<ConvoQueryCache> conversationQueryCacheProvider;

  /**
   * Both this provider and conversationResultCacheProvider yield ConvoResultCache, so the compiler
   * cannot catch the two being swapped; this one feeds the fourth argument.
   */
  private final Provider<ConvoResultCache> conversationStringCacheProvider;

  /**
   * Feeds the fifth argument. Position is the only thing that tells it apart from
   * conversationStringCacheProvider, so keep it after that provider in every call below.
   */
  private final Provider<ConvoResultCache> conversationResultCacheProvider;

  private final Provider<Timeline> conversationTimelineManagerProvider;

  /**
   * Holds references only; no provider is called until get() runs, so building the factory creates
   * no dependency.
   */
  public HoundModule_GetConversationCacheFactory(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<TimelineCache> conversationElementCacheProvider,
      Provider<ConvoQueryCache> conversationQueryCacheProvider,
      Provider<ConvoResultCache> conversationStringCacheProvider,
      Provider<ConvoResultCache> conversationResultCacheProvider,
      Provider<Timeline> conversationTimelineManagerProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
    this.conversationElementCacheProvider = conversationElementCacheProvider;
    this.conversationQueryCacheProvider = conversationQueryCacheProvider;
    this.conversationStringCacheProvider = conversationStringCacheProvider;
    this.conversationResultCacheProvider = conversationResultCacheProvider;
    this.conversationTimelineManagerProvider = conversationTimelineManagerProvider;
  }

  @Override
  public ConversationCache get() {
    // Passes the providers rather than their values, so all resolution happens inside
    // provideInstance.
    return provideInstance(
        module,
        conversationDaoProvider,
        conversationElementCacheProvider,
        conversationQueryCacheProvider,
        conversationStringCacheProvider,
        conversationResultCacheProvider,
        conversationTimelineManagerProvider);
  }

  public static ConversationCache provideInstance(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<TimelineCache> conversationElementCacheProvider,
      Provider<ConvoQueryCache> conversationQueryCacheProvider,
      Provider<ConvoResultCache> conversationStringCacheProvider,
      Provider<ConvoResultCache> conversationResultCacheProvider,
      Provider<Timeline> conversationTimelineManagerProvider) {
    // Each provider's get() runs here, left to right, before the module method. If one throws,
    // getConversationCache is never reached.
    return proxyGetConversationCache(
        module,
        conversationDaoProvider.get(),
        conversationElementCacheProvider.get(),
        conversationQueryCacheProvider.get(),
        conversationStringCacheProvider.get(),
        conversationResultCacheProvider.get(),
        conversationTimelineManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static HoundModule_GetConversationCacheFactory create(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<TimelineCache> conversationElementCacheProvider,
      Provider<ConvoQueryCache> conversationQueryCacheProvider,
      Provider<ConvoResultCache> conversationStringCacheProvider,
      Provider<ConvoResultCache> conversationResultCacheProvider,
      Provider<Timeline> conversationTimelineManagerProvider) {
    return new HoundModule_GetConversationCacheFactory(
        module,
        conversationDaoProvider,
        conversationElementCacheProvider,
        conversationQueryCacheProvider,
        conversationStringCacheProvider,
        conversationResultCacheProvider,
        conversationTimelineManagerProvider);
  }

  public static ConversationCache proxyGetConversationCache(
      HoundModule instance,
      ConversationDao conversationDao,
      TimelineCache conversationElementCache,
      ConvoQueryCache conversationQueryCache,
      ConvoResultCache conversationStringCache,
      ConvoResultCache conversationResultCache,
      Timeline conversationTimelineManager) {
    // Preconditions.checkNotNull returns the cache unchanged when it is non-null. Otherwise it
    // throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.getConversationCache(
            conversationDao,
            conversationElementCache,
            conversationQueryCache,
            conversationStringCache,
            conversationResultCache,
            conversationTimelineManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
