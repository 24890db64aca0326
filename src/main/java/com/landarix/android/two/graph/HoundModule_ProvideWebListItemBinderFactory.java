/*
 * Supplies a WebListItemBinder from the no-argument HoundModule.provideWebListItemBinder, keeping
 * only the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.web.binder.WebListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideWebListItemBinderFactory
    implements Factory<WebListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProvideWebListItemBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public WebListItemBinder get() {
    // Calls the module again on each request; this class keeps no result.
    return provideWebListItemBinder(module);
  }

  public static HoundModule_ProvideWebListItemBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideWebListItemBinderFactory(module);
  }

  public static WebListItemBinder provideWebListItemBinder(HoundModule instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWebListItemBinder());
  }
}
