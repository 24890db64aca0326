/*
 * Supplies a DynamicResponseResolver from HoundModule.provideDynamicResponseResolver. The instance
 * method get() and the static provideInstance both end in the proxy method, which makes the call.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.DynamicResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDynamicResponseResolverFactory implements Factory<DynamicResponseResolver> {
  private final HoundModule module;

  public HoundModule_ProvideDynamicResponseResolverFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DynamicResponseResolver get() {
    return provideInstance(module);
  }

  public static DynamicResponseResolver provideInstance(HoundModule module) {
    return proxyProvideDynamicResponseResolver(module);
  }

  public static HoundModule_ProvideDynamicResponseResolverFactory create(HoundModule module) {
    return new HoundModule_ProvideDynamicResponseResolverFactory(module);
  }

  public static DynamicResponseResolver proxyProvideDynamicResponseResolver(HoundModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideDynamicResponseResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
