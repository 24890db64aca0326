/*
 * Supplies MockDemoSkin by calling HoundModule.provideMockDemoSkin on each get(). The factory
 * holds only the module and caches nothing.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.skin.MockDemoSkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMockDemoSkinFactory implements Factory<MockDemoSkin> {
  private final HoundModule module;

  public HoundModule_ProvideMockDemoSkinFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MockDemoSkin get() {
    return provideMockDemoSkin(module);
  }

  public static HoundModule_ProvideMockDemoSkinFactory create(HoundModule module) {
    return new HoundModule_ProvideMockDemoSkinFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so get() never yields null.
   */
  public static MockDemoSkin provideMockDemoSkin(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMockDemoSkin());
  }
}
