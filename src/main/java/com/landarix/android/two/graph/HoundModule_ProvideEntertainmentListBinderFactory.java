/*
 * Hands out the EntNuggetListItemBinder built by HoundModule.provideEntertainmentListBinder, which
 * takes no inputs. get forwards to the static method and stores no result, so every call reaches
 * the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.entertainment.binder.EntNuggetListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideEntertainmentListBinderFactory implements Factory<EntNuggetListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProvideEntertainmentListBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntNuggetListItemBinder get() {
    return provideEntertainmentListBinder(module);
  }

  public static HoundModule_ProvideEntertainmentListBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideEntertainmentListBinderFactory(module);
  }

  public static EntNuggetListItemBinder provideEntertainmentListBinder(HoundModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEntertainmentListBinder());
  }
}
