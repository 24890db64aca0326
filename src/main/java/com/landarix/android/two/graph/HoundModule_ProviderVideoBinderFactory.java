/*
 * Supplies a VideoBinder by calling HoundModule.providerVideoBinder, which takes no arguments,
 * once for each get().
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.video.binder.VideoBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProviderVideoBinderFactory implements Factory<VideoBinder> {
  private final HoundModule module;

  public HoundModule_ProviderVideoBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public VideoBinder get() {
    return providerVideoBinder(module);
  }

  public static HoundModule_ProviderVideoBinderFactory create(HoundModule module) {
    return new HoundModule_ProviderVideoBinderFactory(module);
  }

  /**
   * Throws a NullPointerException through Dagger's Preconditions if the module gives back null, so
   * get() never returns null.
   */
  public static VideoBinder providerVideoBinder(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.providerVideoBinder());
  }
}
