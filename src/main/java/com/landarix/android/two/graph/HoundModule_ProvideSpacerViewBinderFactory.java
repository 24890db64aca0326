/*
 * Supplies a SpacerViewBinder to the dependency graph by forwarding each get() to
 * provideSpacerViewBinder on the HoundModule passed in at construction.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.viewbinder.SpacerViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSpacerViewBinderFactory implements Factory<SpacerViewBinder> {
  private final HoundModule module;

  public HoundModule_ProvideSpacerViewBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public SpacerViewBinder get() {
    // Each call goes back to the module, and this factory stores no instance.
    return provideSpacerViewBinder(module);
  }

  public static HoundModule_ProvideSpacerViewBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideSpacerViewBinderFactory(module);
  }

  public static SpacerViewBinder provideSpacerViewBinder(HoundModule instance) {
    // Callable without a factory instance; a null from the module method fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpacerViewBinder());
  }
}
