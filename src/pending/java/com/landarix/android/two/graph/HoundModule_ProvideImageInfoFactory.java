/*
 * Dagger factory for ImageInfo: get() calls HoundModule.provideImageInfo through provideInstance
 * and proxyProvideImageInfo, which throws on a null result. It has no dependencies besides the
 * module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.image.ImageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideImageInfoFactory implements Factory<ImageInfo> {
  private final HoundModule module;

  public HoundModule_ProvideImageInfoFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ImageInfo get() {
    return provideInstance(module);
  }

  public static ImageInfo provideInstance(HoundModule module) {
    return proxyProvideImageInfo(module);
  }

  public static HoundModule_ProvideImageInfoFactory create(HoundModule module) {
    return new HoundModule_ProvideImageInfoFactory(module);
  }

  /**
   * Public and static, so the module method can be called with the null check but without a
   * factory instance.
   */
  public static ImageInfo proxyProvideImageInfo(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
