/*
 * Dagger factory for LocalMapBinder: get() calls HoundModule.provideLocalMapBinder through
 * provideInstance and proxyProvideLocalMapBinder, which throws on a null result. It has no
 * dependencies besides the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.local.LocalMapBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLocalMapBinderFactory implements Factory<LocalMapBinder> {
  private final HoundModule module;

  public HoundModule_ProvideLocalMapBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LocalMapBinder get() {
    return provideInstance(module);
  }

  public static LocalMapBinder provideInstance(HoundModule module) {
    return proxyProvideLocalMapBinder(module);
  }

  public static HoundModule_ProvideLocalMapBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideLocalMapBinderFactory(module);
  }

  /**
   * Public and static, so the module method can be called with the null check but without a
   * factory instance; a null result raises a NullPointerException.
   */
  public static LocalMapBinder proxyProvideLocalMapBinder(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocalMapBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
