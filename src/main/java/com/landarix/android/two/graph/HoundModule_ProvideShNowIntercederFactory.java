/*
 * Supplies a ShNowInterceder to the dependency graph by passing each request to
 * provideShNowInterceder on the HoundModule held since construction.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.soundhoundnow.interceder.ShNowInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideShNowIntercederFactory implements Factory<ShNowInterceder> {
  private final HoundModule module;

  public HoundModule_ProvideShNowIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ShNowInterceder get() {
    // Nothing is cached here, so each get() asks the module again; whether callers share one
    // instance depends on what the module method returns.
    return provideShNowInterceder(module);
  }

  public static HoundModule_ProvideShNowIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvideShNowIntercederFactory(module);
  }

  public static ShNowInterceder provideShNowInterceder(HoundModule instance) {
    // If the module method returns null, Dagger's check throws a NullPointerException here, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideShNowInterceder());
  }
}
