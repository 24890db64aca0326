/*
 * Supplies an EntertainmentInfo by calling HoundModule.provideMovieInfo. The bound type is
 * EntertainmentInfo even though the module method is named provideMovieInfo.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.entertainment.EntertainmentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMovieInfoFactory implements Factory<EntertainmentInfo> {
  private final HoundModule module;

  public HoundModule_ProvideMovieInfoFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntertainmentInfo get() {
    return provideMovieInfo(module);
  }

  public static HoundModule_ProvideMovieInfoFactory create(HoundModule module) {
    return new HoundModule_ProvideMovieInfoFactory(module);
  }

  /**
   * A null from the module throws NullPointerException. Otherwise the value is returned unchanged.
   */
  public static EntertainmentInfo provideMovieInfo(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMovieInfo());
  }
}
