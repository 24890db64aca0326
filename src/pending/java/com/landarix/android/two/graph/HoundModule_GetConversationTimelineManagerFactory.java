/*
 * Assembles a ConversationTimelineManager from a ConversationDao plus query, result and string
 * caches by calling HoundModule.getConversationTimelineManager. The constructor and create just
 * keep the module and the four providers. get() hands them to provideInstance, which fetches each
 * provider in order and forwards the values to proxyGetConversationTimelineManager. The proxy's
 * null check makes a null return from the module method fail here with a NullPointerException. The
 * factory keeps no result, so every get() fetches all four providers and calls the module method
 * again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.cache.ConversationQueryCache;
import com.landarix.android.two.db.cache.ConversationResultCache;
import com.landarix.android.two.db.cache.ConversationStringCache;
import com.landarix.android.two.db.cache.ConversationTimelineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConversationTimelineManagerFactory
    implements Factory<ConversationTimelineManager> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  private final Provider<ConversationQueryCache> conversationQueryCacheProvider;

  /**
   * Comes before the string cache provider, unlike in the element cache factory. The order follows
   * getConversationTimelineManager's parameters.
   */
  private final Provider<ConversationResultCache> conversationResultCacheProvider;

  private final Provider<ConversationStringCache> conversationStringCacheProvider;

  /**
   * Nothing is resolved during construction.
   */
  public HoundModule_GetConversationTimelineManagerFactory(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
    this.conversationQueryCacheProvider = conversationQueryCacheProvider;
    this.conversationResultCacheProvider = conversationResultCacheProvider;
    this.conversationStringCacheProvider = conversationStringCacheProvider;
  }

  @Override
  public ConversationTimelineManager get() {
    // Forwards the providers themselves, so all resolution happens inside provideInstance.
    return provideInstance(
        module,
        conversationDaoProvider,
        conversationQueryCacheProvider,
        conversationResultCacheProvider,
        conversationStringCacheProvider);
  }

  public static ConversationTimelineManager provideInstance(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider) {
    // If any provider's get() throws, the later providers are not asked and the module method is
    // not called.
    return proxyGetConversationTimelineManager(
        module,
        conversationDaoProvider.get(),
        conversationQueryCacheProvider.get(),
        conversationResultCacheProvider.get(),
        conversationStringCacheProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical arguments.
   */
  public static HoundModule_GetConversationTimelineManagerFactory create(
      HoundModule module,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationQueryCache> conversationQueryCacheProvider,
      Provider<ConversationResultCache> conversationResultCacheProvider,
      Provider<ConversationStringCache> conversationStringCacheProvider) {
    return new HoundModule_GetConversationTimelineManagerFactory(
        module,
        conversationDaoProvider,
        conversationQueryCacheProvider,
        conversationResultCacheProvider,
        conversationStringCacheProvider);
  }

  public static ConversationTimelineManager proxyGetConversationTimelineManager(
      HoundModule instance,
      ConversationDao conversationDao,
      ConversationQueryCache conversationQueryCache,
      ConversationResultCache conversationResultCache,
      ConversationStringCache conversationStringCache) {
    // checkNotNull returns the manager unchanged when it is non-null. Otherwise it throws with the
    // message below.
    return Preconditions.checkNotNull(
        instance.getConversationTimelineManager(
            conversationDao,
            conversationQueryCache,
            conversationResultCache,
            conversationStringCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
