/*
 * Supplies an NprBinder from a no-argument HoundModule method, calling the module on every get()
 * and throwing a NullPointerException if it returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.npr.binder.NprBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideNprBinderFactory implements Factory<NprBinder> {
  private final HoundModule module;

  public HoundModule_ProvideNprBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public NprBinder get() {
    return provideNprBinder(module);
  }

  public static HoundModule_ProvideNprBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideNprBinderFactory(module);
  }

  public static NprBinder provideNprBinder(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNprBinder());
  }
}
