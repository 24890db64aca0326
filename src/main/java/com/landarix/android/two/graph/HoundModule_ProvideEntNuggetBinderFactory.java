/*
 * Hands out the EntNuggetBinder built by HoundModule.provideEntNuggetBinder, which takes no
 * inputs. get forwards to the static method, and no instance is kept here.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.entertainment.binder.EntNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideEntNuggetBinderFactory implements Factory<EntNuggetBinder> {
  private final HoundModule module;

  public HoundModule_ProvideEntNuggetBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntNuggetBinder get() {
    return provideEntNuggetBinder(module);
  }

  public static HoundModule_ProvideEntNuggetBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideEntNuggetBinderFactory(module);
  }

  public static EntNuggetBinder provideEntNuggetBinder(HoundModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEntNuggetBinder());
  }
}
