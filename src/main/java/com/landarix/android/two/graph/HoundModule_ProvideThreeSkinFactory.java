/*
 * Supplies a ThreeSkin to the dependency graph by forwarding each get() to provideThreeSkin on the
 * stored HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.skin.ThreeSkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideThreeSkinFactory implements Factory<ThreeSkin> {
  private final HoundModule module;

  public HoundModule_ProvideThreeSkinFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ThreeSkin get() {
    // Each call goes back to the module, and no result is kept here.
    return provideThreeSkin(module);
  }

  public static HoundModule_ProvideThreeSkinFactory create(HoundModule module) {
    return new HoundModule_ProvideThreeSkinFactory(module);
  }

  public static ThreeSkin provideThreeSkin(HoundModule instance) {
    // A null return from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideThreeSkin());
  }
}
