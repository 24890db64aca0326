/*
 * Supplies an UberRequestInterceder to Dagger by calling HoundModule.provideUberRequestInterceder,
 * with no other dependencies. The result is checked for null. It is used as an input by the
 * UberAnnexer and UberBinder factories.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.uber.UberRequestInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideUberRequestIntercederFactory implements Factory<UberRequestInterceder> {
  /**
   * The module called on every get(). It must be non-null.
   */
  private final HoundModule module;

  public HoundModule_ProvideUberRequestIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public UberRequestInterceder get() {
    return provideInstance(module);
  }

  public static UberRequestInterceder provideInstance(HoundModule module) {
    // No caching happens here. Each call asks the module again.
    return proxyProvideUberRequestInterceder(module);
  }

  public static HoundModule_ProvideUberRequestIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideUberRequestIntercederFactory(module);
  }

  public static UberRequestInterceder proxyProvideUberRequestInterceder(HoundModule instance) {
    // A null return throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideUberRequestInterceder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
