/*
 * Supplies a SportsListBinder to the dependency graph by forwarding each request to
 * provideSportsListBinder on the HoundModule held since construction.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.sports.binder.SportsListBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSportsListBinderFactory implements Factory<SportsListBinder> {
  private final HoundModule module;

  public HoundModule_ProvideSportsListBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SportsListBinder get() {
    // No instance is cached, so each call goes back to the module.
    return provideSportsListBinder(module);
  }

  public static HoundModule_ProvideSportsListBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideSportsListBinderFactory(module);
  }

  public static SportsListBinder provideSportsListBinder(HoundModule instance) {
    // Being static, this needs no factory object; a null from the module method raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSportsListBinder());
  }
}
