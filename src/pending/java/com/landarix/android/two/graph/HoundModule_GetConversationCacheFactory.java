package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.db.cache.ConversationElementCache;
import com.landarix.android.two.db.cache.ConversationQueryCache;
import com.landarix.android.two.db.cache.ConversationResultCache;
import com.landarix.android.two.db.cache.ConversationStringCache;
import com.landarix.android.two.db.cache.ConversationTimelineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ConversationCache from HoundModule, resolving all six dependencies from their providers
 * on every get call.
 */
public final class HoundModule_GetConversationCacheFactory implements Factory<ConversationCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  private final Provider<ConversationElementCache> conversationElementCacheProvider;

  private final Provider<ConversationQueryCache> conversationQueryCacheProvider;

  private final Provider<ConversationStringCache> conversationStringCacheProvider;

  private final Provider<ConversationResultCache> conversationResultCacheProvider;

  private final Provider<ConversationTimelineManager> conversationTimelineManagerProvider;

  /**
   * Stores only providers, so nothing is created until get is called.
   */
  public HoundModule_GetConversationCacheFactory(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationElementCache> conversationElementCacheProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider,
      Provider<ConversationTimelineManager> conversationTimelineManagerProvider) {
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
    // There is no caching here; each call asks the module again, and scoping, if any, comes from
    // whoever wraps this factory.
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
      Provider<ConversationElementCache> conversationElementCacheProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider,
      Provider<ConversationTimelineManager> conversationTimelineManagerProvider) {
    // The providers are resolved in argument order before the module method runs, so a failure in
    // an earlier provider stops the later ones from being asked.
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
   * Static entry point used in place of the constructor; it takes the same arguments in the same
   * order.
   */
  public static HoundModule_GetConversationCacheFactory create(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationElementCache> conversationElementCacheProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider,
      Provider<ConversationTimelineManager> conversationTimelineManagerProvider) {
    return new HoundModule_GetConversationCacheFactory(
        module,
        conversationDaoProvider,
        conversationElementCacheProvider,
        conversationQueryCacheProvider,
        conversationStringCacheProvider,
        conversationResultCacheProvider,
        conversationTimelineManagerProvider);
  }

  /**
   * Calls the module method directly with already-resolved dependencies.
   */
  public static ConversationCache proxyGetConversationCache(
      HoundModule instance,
      ConversationDao conversationDao,
      ConversationElementCache conversationElementCache,
      ConversationQueryCache conversationQueryCache,
      ConversationStringCache conversationStringCache,
      ConversationResultCache conversationResultCache,
      ConversationTimelineManager conversationTimelineManager) {
    // A null result from the module throws NullPointerException with this message instead of being
    // passed to callers.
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
