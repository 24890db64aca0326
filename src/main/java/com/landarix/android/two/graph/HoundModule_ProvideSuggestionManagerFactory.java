/*
 * Builds a SuggestionManager that depends on an AlreadySuggestedCache. Each get() obtains a cache
 * from the stored provider and passes it to provideSuggestionManager on the HoundModule. Holding
 * the provider defers resolving the cache until a manager is actually requested.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.suggestions.AlreadySuggestedCache;
import com.landarix.android.two.suggestions.SuggestionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideSuggestionManagerFactory implements Factory<SuggestionManager> {
  private final HoundModule module;

  /**
   * Read on every get(); if this provider returns a new cache per call, separate managers will not
   * share suggestion history.
   */
  private final Provider<AlreadySuggestedCache> alreadySuggestedCacheProvider;

  public HoundModule_ProvideSuggestionManagerFactory(HoundModule module,
      Provider<AlreadySuggestedCache> alreadySuggestedCacheProvider) {
    this.module = module;
    this.alreadySuggestedCacheProvider = alreadySuggestedCacheProvider;
  }

  @Override
  public SuggestionManager get() {
    // Nothing is cached, so every call both fetches a cache and asks the module for a manager
    // again.
    return provideSuggestionManager(module, alreadySuggestedCacheProvider.get());
  }

  public static HoundModule_ProvideSuggestionManagerFactory create(HoundModule module,
      Provider<AlreadySuggestedCache> alreadySuggestedCacheProvider) {
    return new HoundModule_ProvideSuggestionManagerFactory(module, alreadySuggestedCacheProvider);
  }

  public static SuggestionManager provideSuggestionManager(HoundModule instance,
      AlreadySuggestedCache alreadySuggestedCache) {
    // Only the returned manager is null-checked, and a null result throws a NullPointerException;
    // the cache argument is passed through as given.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionManager(alreadySuggestedCache));
  }
}
