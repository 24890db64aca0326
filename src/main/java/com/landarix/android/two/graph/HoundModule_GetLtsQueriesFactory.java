/*
 * Builds LtsQueries from a ConvoQueryCache obtained through convoQueryCacheProvider, via
 * HoundModule.getLtsQueries. Its output type is one of the four inputs of
 * HoundModule_GetConvoDirectorFactory, so it links the query cache to the director when those
 * providers are wired together.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.LtsQueries;
import com.landarix.android.two.db.cache.ConvoQueryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetLtsQueriesFactory implements Factory<LtsQueries> {
  private final HoundModule module;

  private final Provider<ConvoQueryCache> convoQueryCacheProvider;

  public HoundModule_GetLtsQueriesFactory(HoundModule module,
      Provider<ConvoQueryCache> convoQueryCacheProvider) {
    this.module = module;
    this.convoQueryCacheProvider = convoQueryCacheProvider;
  }

  @Override
  public LtsQueries get() {
    // The query cache is requested anew on every call before the module runs; this class keeps no
    // result.
    return getLtsQueries(module, convoQueryCacheProvider.get());
  }

  public static HoundModule_GetLtsQueriesFactory create(HoundModule module,
      Provider<ConvoQueryCache> convoQueryCacheProvider) {
    return new HoundModule_GetLtsQueriesFactory(module, convoQueryCacheProvider);
  }

  public static LtsQueries getLtsQueries(HoundModule instance, ConvoQueryCache convoQueryCache) {
    // A null from the module raises NullPointerException instead of passing on.
    return Preconditions.checkNotNullFromProvides(instance.getLtsQueries(convoQueryCache));
  }
}
