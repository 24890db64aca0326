/*
 * Hands out the EntCommandBinder built by HoundModule.provideEntertainmentCommandBinder, which
 * takes no inputs. get forwards to the static method and keeps no instance, so every call reaches
 * the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideEntertainmentCommandBinderFactory implements Factory<EntCommandBinder> {
  private final HoundModule module;

  public HoundModule_ProvideEntertainmentCommandBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntCommandBinder get() {
    return provideEntertainmentCommandBinder(module);
  }

  public static HoundModule_ProvideEntertainmentCommandBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideEntertainmentCommandBinderFactory(module);
  }

  public static EntCommandBinder provideEntertainmentCommandBinder(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEntertainmentCommandBinder());
  }
}
