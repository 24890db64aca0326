/*
 * Supplies LocalListItemBinder by delegating to HoundModule.provideLocalListItemBinder. It has no
 * inputs besides the module, and each get() calls the module method again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.local.binder.LocalListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLocalListItemBinderFactory
    implements Factory<LocalListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProvideLocalListItemBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LocalListItemBinder get() {
    return provideLocalListItemBinder(module);
  }

  public static HoundModule_ProvideLocalListItemBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideLocalListItemBinderFactory(module);
  }

  public static LocalListItemBinder provideLocalListItemBinder(HoundModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalListItemBinder());
  }
}
