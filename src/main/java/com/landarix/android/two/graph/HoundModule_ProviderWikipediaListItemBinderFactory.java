/*
 * Supplies a WikipediaListItemBinder by calling HoundModule.providerWikipediaListItemBinder, which
 * takes no arguments, each time get() runs; nothing is cached between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.wikipedia.binder.WikipediaListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProviderWikipediaListItemBinderFactory implements Factory<WikipediaListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProviderWikipediaListItemBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WikipediaListItemBinder get() {
    return providerWikipediaListItemBinder(module);
  }

  public static HoundModule_ProviderWikipediaListItemBinderFactory create(HoundModule module) {
    return new HoundModule_ProviderWikipediaListItemBinderFactory(module);
  }

  /**
   * Static form used by get() and by callers without a factory instance; a null from the module is
   * rejected with a NullPointerException.
   */
  public static WikipediaListItemBinder providerWikipediaListItemBinder(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.providerWikipediaListItemBinder());
  }
}
