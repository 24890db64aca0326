/*
 * Supplies a VideoListItemBinder by calling HoundModule.providerVideoListItemBinder, which takes
 * no arguments, on every get(); this class keeps no state beyond the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.video.binder.VideoListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProviderVideoListItemBinderFactory implements Factory<VideoListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProviderVideoListItemBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public VideoListItemBinder get() {
    return providerVideoListItemBinder(module);
  }

  public static HoundModule_ProviderVideoListItemBinderFactory create(HoundModule module) {
    return new HoundModule_ProviderVideoListItemBinderFactory(module);
  }

  /**
   * Static form shared by get() and direct callers; a null from the module becomes a
   * NullPointerException.
   */
  public static VideoListItemBinder providerVideoListItemBinder(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.providerVideoListItemBinder());
  }
}
