/*
 * Supplies an UberSuccessInterceder to Dagger by calling HoundModule.provideUberSuccessInterceder,
 * with no other dependencies. A null result is rejected. The UberAnnexer and UberBinder factories
 * both take this type.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.uber.UberSuccessInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideUberSuccessIntercederFactory implements Factory<UberSuccessInterceder> {
  /**
   * The module called on each get(). It must be non-null.
   */
  private final HoundModule module;

  public HoundModule_ProvideUberSuccessIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public UberSuccessInterceder get() {
    return provideInstance(module);
  }

  public static UberSuccessInterceder provideInstance(HoundModule module) {
    // Nothing is cached here, so each call runs the module method again.
    return proxyProvideUberSuccessInterceder(module);
  }

  public static HoundModule_ProvideUberSuccessIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideUberSuccessIntercederFactory(module);
  }

  public static UberSuccessInterceder proxyProvideUberSuccessInterceder(HoundModule instance) {
    // Turns a null from the module into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideUberSuccessInterceder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
