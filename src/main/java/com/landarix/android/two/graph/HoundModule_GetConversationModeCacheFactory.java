/*
 * Creates a ConvoModeCache from a ConversationDao fetched through conversationDaoProvider, calling
 * HoundModule.getConversationModeCache. Its output type is what HoundModule_GetLtsModesFactory
 * consumes, so when the providers are chained the path runs AppDatabase to ConversationDao to
 * ConvoModeCache to LtsModes.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.cache.ConvoModeCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConversationModeCacheFactory implements Factory<ConvoModeCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  public HoundModule_GetConversationModeCacheFactory(HoundModule module,
      Provider<ConversationDao> conversationDaoProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
  }

  @Override
  public ConvoModeCache get() {
    // Each call asks for a DAO and then builds through the module; this factory retains no cache
    // instance of its own.
    return getConversationModeCache(module, conversationDaoProvider.get());
  }

  public static HoundModule_GetConversationModeCacheFactory create(HoundModule module,
      Provider<ConversationDao> conversationDaoProvider) {
    return new HoundModule_GetConversationModeCacheFactory(module, conversationDaoProvider);
  }

  public static ConvoModeCache getConversationModeCache(HoundModule instance,
      ConversationDao conversationDao) {
    // A null cache from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.getConversationModeCache(conversationDao));
  }
}
