/*
 * Supplies a TwoSkin by calling HoundModule on each get(), checked for null, with static helpers
 * to build the factory or fetch one directly.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.skin.TwoSkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideTwoSkinFactory implements Factory<TwoSkin> {
  private final HoundModule module;

  public HoundModule_ProvideTwoSkinFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public TwoSkin get() {
    return provideTwoSkin(module);
  }

  public static HoundModule_ProvideTwoSkinFactory create(HoundModule module) {
    return new HoundModule_ProvideTwoSkinFactory(module);
  }

  public static TwoSkin provideTwoSkin(HoundModule instance) {
    // Any sharing of one skin object across callers depends on HoundModule, since this calls it
    // afresh each time.
    return Preconditions.checkNotNullFromProvides(instance.provideTwoSkin());
  }
}
