/*
 * Provides LpqResultBinder via HoundModule.provideLpqResultBinder. It has no inputs besides the
 * module, and each get() calls the module method anew.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.lpq.LpqResultBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLpqResultBinderFactory implements Factory<LpqResultBinder> {
  private final HoundModule module;

  public HoundModule_ProvideLpqResultBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LpqResultBinder get() {
    return provideLpqResultBinder(module);
  }

  public static HoundModule_ProvideLpqResultBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideLpqResultBinderFactory(module);
  }

  public static LpqResultBinder provideLpqResultBinder(HoundModule instance) {
    // A null module result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLpqResultBinder());
  }
}
