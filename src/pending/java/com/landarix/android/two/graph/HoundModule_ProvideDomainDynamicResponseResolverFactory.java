/*
 * Supplies DomainDynamicResponseResolver values to Dagger by calling
 * provideDomainDynamicResponseResolver on the stored HoundModule. get() goes through the static
 * provideInstance to proxyProvideDomainDynamicResponseResolver, which holds the only module call
 * and its null check. The static create builds the factory without calling the module.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideDomainDynamicResponseResolverFactory implements Factory<DomainDynamicResponseResolver> {
  private final HoundModule module;

  public HoundModule_ProvideDomainDynamicResponseResolverFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public DomainDynamicResponseResolver get() {
    return provideInstance(module);
  }

  public static DomainDynamicResponseResolver provideInstance(HoundModule module) {
    return proxyProvideDomainDynamicResponseResolver(module);
  }

  public static HoundModule_ProvideDomainDynamicResponseResolverFactory create(
      HoundModule module) {
    return new HoundModule_ProvideDomainDynamicResponseResolverFactory(module);
  }

  public static DomainDynamicResponseResolver proxyProvideDomainDynamicResponseResolver(
      HoundModule instance) {
    // Each call reaches the module anew. A null return throws NullPointerException carrying the
    // message below instead of being passed on.
    return Preconditions.checkNotNull(
        instance.provideDomainDynamicResponseResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
