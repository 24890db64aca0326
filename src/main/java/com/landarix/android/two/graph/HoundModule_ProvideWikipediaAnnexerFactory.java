/*
 * Supplies a WikipediaAnnexer by calling the no-argument HoundModule.provideWikipediaAnnexer on
 * every get(), with no caching in between.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.wikipedia.WikipediaAnnexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideWikipediaAnnexerFactory implements Factory<WikipediaAnnexer> {
  private final HoundModule module;

  public HoundModule_ProvideWikipediaAnnexerFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WikipediaAnnexer get() {
    return provideWikipediaAnnexer(module);
  }

  public static HoundModule_ProvideWikipediaAnnexerFactory create(HoundModule module) {
    return new HoundModule_ProvideWikipediaAnnexerFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException by checkNotNullFromProvides
   * rather than being handed on.
   */
  public static WikipediaAnnexer provideWikipediaAnnexer(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWikipediaAnnexer());
  }
}
