/*
 * Produces a HoundifyMapper by taking a BindingCache from bindingCacheProvider and handing it to
 * HoundModule.getHoundifyMapper. Each get() repeats both steps, since this class stores no mapper.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.BindingCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetHoundifyMapperFactory implements Factory<HoundifyMapper> {
  private final HoundModule module;

  private final Provider<BindingCache> bindingCacheProvider;

  public HoundModule_GetHoundifyMapperFactory(HoundModule module,
      Provider<BindingCache> bindingCacheProvider) {
    this.module = module;
    this.bindingCacheProvider = bindingCacheProvider;
  }

  @Override
  public HoundifyMapper get() {
    // The BindingCache is fetched before the module call, so a failing cache provider keeps the
    // module method from running.
    return getHoundifyMapper(module, bindingCacheProvider.get());
  }

  public static HoundModule_GetHoundifyMapperFactory create(HoundModule module,
      Provider<BindingCache> bindingCacheProvider) {
    return new HoundModule_GetHoundifyMapperFactory(module, bindingCacheProvider);
  }

  public static HoundifyMapper getHoundifyMapper(HoundModule instance,
      BindingCache bindingCache) {
    // Converts a null mapper from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getHoundifyMapper(bindingCache));
  }
}
