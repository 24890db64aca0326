/*
 * Supplies a WikipediaBinder by calling HoundModule.providerWikipediaBinder, which takes no
 * arguments; each get() asks the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.wikipedia.binder.WikipediaBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProviderWikipediaBinderFactory implements Factory<WikipediaBinder> {
  private final HoundModule module;

  public HoundModule_ProviderWikipediaBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WikipediaBinder get() {
    return providerWikipediaBinder(module);
  }

  public static HoundModule_ProviderWikipediaBinderFactory create(HoundModule module) {
    return new HoundModule_ProviderWikipediaBinderFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null binder never reaches
   * callers of get().
   */
  public static WikipediaBinder providerWikipediaBinder(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.providerWikipediaBinder());
  }
}
