/*
 * Dagger factory for ImageBinder: get() calls HoundModule.provideImageBinder through
 * provideInstance and proxyProvideImageBinder, which throws on a null result. It has no
 * dependencies besides the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.image.ImageBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideImageBinderFactory implements Factory<ImageBinder> {
  private final HoundModule module;

  public HoundModule_ProvideImageBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ImageBinder get() {
    return provideInstance(module);
  }

  public static ImageBinder provideInstance(HoundModule module) {
    return proxyProvideImageBinder(module);
  }

  public static HoundModule_ProvideImageBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideImageBinderFactory(module);
  }

  /**
   * Public and static, so the module method can be called with the null check but without a
   * factory instance.
   */
  public static ImageBinder proxyProvideImageBinder(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
