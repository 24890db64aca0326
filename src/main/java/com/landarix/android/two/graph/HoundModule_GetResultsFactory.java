/*
 * Builds LtsResults from a ConvoResultCache obtained through convoResultCacheProvider, via
 * HoundModule.getResults. Its output type is one of the four inputs of
 * HoundModule_GetConvoDirectorFactory, linking the result cache to the director when those
 * providers are wired together.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.LtsResults;
import com.landarix.android.two.db.cache.ConvoResultCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetResultsFactory implements Factory<LtsResults> {
  private final HoundModule module;

  private final Provider<ConvoResultCache> convoResultCacheProvider;

  public HoundModule_GetResultsFactory(HoundModule module,
      Provider<ConvoResultCache> convoResultCacheProvider) {
    this.module = module;
    this.convoResultCacheProvider = convoResultCacheProvider;
  }

  @Override
  public LtsResults get() {
    // The result cache is requested on every call before the module runs; no LtsResults instance
    // is retained.
    return getResults(module, convoResultCacheProvider.get());
  }

  public static HoundModule_GetResultsFactory create(HoundModule module,
      Provider<ConvoResultCache> convoResultCacheProvider) {
    return new HoundModule_GetResultsFactory(module, convoResultCacheProvider);
  }

  public static LtsResults getResults(HoundModule instance, ConvoResultCache convoResultCache) {
    // Throws NullPointerException if the module returns null, so no null reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.getResults(convoResultCache));
  }
}
