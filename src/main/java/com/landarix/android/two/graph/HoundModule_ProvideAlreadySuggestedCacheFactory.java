/*
 * Supplies an AlreadySuggestedCache built by the module's provideAlreadySuggestedCache method from
 * a ConversationDao. The factory keeps the module and the DAO provider. get() resolves the DAO at
 * call time and passes it in, while the static proxy takes a DAO the caller already has. Both
 * paths reject a null cache from the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.suggestions.AlreadySuggestedCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAlreadySuggestedCacheFactory
    implements Factory<AlreadySuggestedCache> {
  private final HoundModule module;

  private final Provider<ConversationDao> conversationDaoProvider;

  public HoundModule_ProvideAlreadySuggestedCacheFactory(
      HoundModule module, Provider<ConversationDao> conversationDaoProvider) {
    this.module = module;
    this.conversationDaoProvider = conversationDaoProvider;
  }

  @Override
  public AlreadySuggestedCache get() {
    // The DAO provider is asked on every get() rather than once at construction. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAlreadySuggestedCache(conversationDaoProvider.get()));
  }

  public static HoundModule_ProvideAlreadySuggestedCacheFactory create(
      HoundModule module, Provider<ConversationDao> conversationDaoProvider) {
    return new HoundModule_ProvideAlreadySuggestedCacheFactory(module, conversationDaoProvider);
  }

  /** Proxies {@link HoundModule#provideAlreadySuggestedCache}. */
  public static AlreadySuggestedCache provideAlreadySuggestedCache(
      HoundModule instance, ConversationDao conversationDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAlreadySuggestedCache(conversationDao));
  }
}
