/*
 * Supplies a BindingCache by calling HoundModule.provideBindingCache, which takes no inputs, and
 * fails on a null result.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.BindingCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideBindingCacheFactory implements Factory<BindingCache> {
  private final HoundModule module;

  public HoundModule_ProvideBindingCacheFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public BindingCache get() {
    return provideBindingCache(module);
  }

  public static HoundModule_ProvideBindingCacheFactory create(HoundModule module) {
    return new HoundModule_ProvideBindingCacheFactory(module);
  }

  public static BindingCache provideBindingCache(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBindingCache());
  }
}
