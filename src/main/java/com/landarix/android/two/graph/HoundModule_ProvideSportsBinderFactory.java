/*
 * Supplies a SportsBinder to the dependency graph by forwarding each request to
 * provideSportsBinder on the stored HoundModule.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.sports.binder.SportsBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSportsBinderFactory implements Factory<SportsBinder> {
  private final HoundModule module;

  public HoundModule_ProvideSportsBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SportsBinder get() {
    // Each call asks the module again, and no copy of the result is kept.
    return provideSportsBinder(module);
  }

  public static HoundModule_ProvideSportsBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideSportsBinderFactory(module);
  }

  public static SportsBinder provideSportsBinder(HoundModule instance) {
    // Dagger's check throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSportsBinder());
  }
}
