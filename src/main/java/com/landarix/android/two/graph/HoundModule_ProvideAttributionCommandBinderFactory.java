/*
 * Supplies an AttributionCommandBinder by calling the module's provideAttributionCommandBinder
 * method. The call goes either through a factory instance built by the constructor or create, or
 * through the static proxy that takes the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.attribution.AttributionCommandBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideAttributionCommandBinderFactory
    implements Factory<AttributionCommandBinder> {
  private final HoundModule module;

  public HoundModule_ProvideAttributionCommandBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public AttributionCommandBinder get() {
    // No result is kept here, so the module runs on every get(); a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAttributionCommandBinder());
  }

  public static HoundModule_ProvideAttributionCommandBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideAttributionCommandBinderFactory(module);
  }

  /** Proxies {@link HoundModule#provideAttributionCommandBinder()}. */
  public static AttributionCommandBinder provideAttributionCommandBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttributionCommandBinder());
  }
}
