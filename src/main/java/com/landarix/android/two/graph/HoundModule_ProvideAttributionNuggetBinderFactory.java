/*
 * Supplies an AttributionNuggetBinder by calling the module's provideAttributionNuggetBinder
 * method. The call goes either through a factory instance built by the constructor or create, or
 * through the static proxy that takes the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.attribution.AttributionNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAttributionNuggetBinderFactory
    implements Factory<AttributionNuggetBinder> {
  private final HoundModule module;

  public HoundModule_ProvideAttributionNuggetBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AttributionNuggetBinder get() {
    // No result is kept here, so the module runs on every get(); a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAttributionNuggetBinder());
  }

  public static HoundModule_ProvideAttributionNuggetBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideAttributionNuggetBinderFactory(module);
  }

  /** Proxies {@link HoundModule#provideAttributionNuggetBinder()}. */
  public static AttributionNuggetBinder provideAttributionNuggetBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttributionNuggetBinder());
  }
}
