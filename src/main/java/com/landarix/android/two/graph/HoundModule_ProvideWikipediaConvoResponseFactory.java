/*
 * Supplies a WikipediaConvoReponse by calling HoundModule.provideWikipediaConvoResponse, which
 * takes no arguments; each get() calls the module once more and keeps nothing.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.wikipedia.convoresponse.WikipediaConvoReponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideWikipediaConvoResponseFactory implements Factory<WikipediaConvoReponse> {
  private final HoundModule module;

  public HoundModule_ProvideWikipediaConvoResponseFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WikipediaConvoReponse get() {
    return provideWikipediaConvoResponse(module);
  }

  public static HoundModule_ProvideWikipediaConvoResponseFactory create(HoundModule module) {
    return new HoundModule_ProvideWikipediaConvoResponseFactory(module);
  }

  /**
   * Static form used by get(); checkNotNullFromProvides throws if the module returns null, so
   * every caller of this method gets a non-null value.
   */
  public static WikipediaConvoReponse provideWikipediaConvoResponse(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWikipediaConvoResponse());
  }
}
