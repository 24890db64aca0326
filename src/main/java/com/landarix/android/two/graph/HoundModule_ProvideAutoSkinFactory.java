/*
 * Supplies an AutoSkin by calling HoundModule.provideAutoSkin, which takes no dependencies, and
 * refuses a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.skin.AutoSkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAutoSkinFactory implements Factory<AutoSkin> {
  private final HoundModule module;

  public HoundModule_ProvideAutoSkinFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AutoSkin get() {
    return provideAutoSkin(module);
  }

  public static HoundModule_ProvideAutoSkinFactory create(HoundModule module) {
    return new HoundModule_ProvideAutoSkinFactory(module);
  }

  /**
   * Lets a caller get the value without a factory instance; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null.
   */
  public static AutoSkin provideAutoSkin(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSkin());
  }
}
