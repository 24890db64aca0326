/*
 * Supplies LpqListItemBinder through HoundModule.provideLpqListItemBinder. It needs nothing else,
 * and this factory does not cache what get() returns.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.lpq.LpqListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLpqListItemBinderFactory
    implements Factory<LpqListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProvideLpqListItemBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LpqListItemBinder get() {
    return provideLpqListItemBinder(module);
  }

  public static HoundModule_ProvideLpqListItemBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideLpqListItemBinderFactory(module);
  }

  public static LpqListItemBinder provideLpqListItemBinder(HoundModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLpqListItemBinder());
  }
}
