/*
 * Hands out the EntNuggetBinder from the entertainment resolver package, built by
 * HoundModule.provideEntertainmentNuggetBinder with no inputs. get forwards to the static method
 * and keeps nothing between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideEntertainmentNuggetBinderFactory implements Factory<EntNuggetBinder> {
  private final HoundModule module;

  public HoundModule_ProvideEntertainmentNuggetBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntNuggetBinder get() {
    return provideEntertainmentNuggetBinder(module);
  }

  public static HoundModule_ProvideEntertainmentNuggetBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideEntertainmentNuggetBinderFactory(module);
  }

  public static EntNuggetBinder provideEntertainmentNuggetBinder(HoundModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEntertainmentNuggetBinder());
  }
}
