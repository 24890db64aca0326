/*
 * Hands out the EntCommandListItemBinder built by
 * HoundModule.provideEntertainmentCommandListBinder, which takes no inputs. get forwards to the
 * static method and caches nothing, so each call reaches the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.appnative.entertainment.binder.EntCommandListItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideEntertainmentCommandListBinderFactory implements Factory<EntCommandListItemBinder> {
  private final HoundModule module;

  public HoundModule_ProvideEntertainmentCommandListBinderFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public EntCommandListItemBinder get() {
    return provideEntertainmentCommandListBinder(module);
  }

  public static HoundModule_ProvideEntertainmentCommandListBinderFactory create(HoundModule module) {
    return new HoundModule_ProvideEntertainmentCommandListBinderFactory(module);
  }

  public static EntCommandListItemBinder provideEntertainmentCommandListBinder(HoundModule instance) {
    // A null returned by the module method makes checkNotNullFromProvides throw a
    // NullPointerException rather than pass null on.
    return Preconditions.checkNotNullFromProvides(instance.provideEntertainmentCommandListBinder());
  }
}
