/*
 * Supplies LocalBinder by calling HoundModule.provideLocalBinder. It has no dependencies, and no
 * instance is kept between get() calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.local.binder.LocalBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLocalBinderFactory implements Factory<LocalBinder> {
  private final HoundModule module;

  public HoundModule_ProvideLocalBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LocalBinder get() {
    return provideLocalBinder(module);
  }

  public static HoundModule_ProvideLocalBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideLocalBinderFactory(module);
  }

  public static LocalBinder provideLocalBinder(HoundModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBinder());
  }
}
