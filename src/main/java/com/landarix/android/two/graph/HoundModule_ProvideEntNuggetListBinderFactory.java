/*
 * Hands out the EntNuggetListBinder built by HoundModule.provideEntNuggetListBinder, which takes
 * no inputs. get forwards to the static method and stores nothing, so each call reaches the module
 * again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.entertainment.binder.EntNuggetListBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideEntNuggetListBinderFactory implements Factory<EntNuggetListBinder> {
  private final HoundModule module;

  public HoundModule_ProvideEntNuggetListBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntNuggetListBinder get() {
    return provideEntNuggetListBinder(module);
  }

  public static HoundModule_ProvideEntNuggetListBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideEntNuggetListBinderFactory(module);
  }

  public static EntNuggetListBinder provideEntNuggetListBinder(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEntNuggetListBinder());
  }
}
