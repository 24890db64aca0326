/*
 * Supplies ModeMarkerViewBinder through HoundModule.provideModeMarkerViewBinder and needs no other
 * bindings. Every get() goes back to the module, since no result is stored here.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.viewbinder.ModeMarkerViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideModeMarkerViewBinderFactory implements Factory<ModeMarkerViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideModeMarkerViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ModeMarkerViewBinder get() {
    return provideModeMarkerViewBinder(module);
  }

  public static HoundModule_ProvideModeMarkerViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideModeMarkerViewBinderFactory(module);
  }

  /**
   * A null from the module ends in a NullPointerException instead of a null binder being handed
   * out.
   */
  public static ModeMarkerViewBinder provideModeMarkerViewBinder(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideModeMarkerViewBinder());
  }
}
