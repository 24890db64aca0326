/*
 * Supplies ConvoResponseResolver values to Dagger by calling provideConvoResponseResolver on the
 * stored HoundModule. get() goes through the static provideInstance to
 * proxyProvideConvoResponseResolver, where the module call and the null check happen.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.resolver.ConvoResponseResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideConvoResponseResolverFactory implements Factory<ConvoResponseResolver> {
  private final HoundModule module;

  public HoundModule_ProvideConvoResponseResolverFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ConvoResponseResolver get() {
    return provideInstance(module);
  }

  public static ConvoResponseResolver provideInstance(HoundModule module) {
    return proxyProvideConvoResponseResolver(module);
  }

  public static HoundModule_ProvideConvoResponseResolverFactory create(HoundModule module) {
    return new HoundModule_ProvideConvoResponseResolverFactory(module);
  }

  public static ConvoResponseResolver proxyProvideConvoResponseResolver(HoundModule instance) {
    // Each call reaches the module anew. A null return throws NullPointerException instead of
    // being injected into dependents such as the DeviceControlAnnexer factory.
    return Preconditions.checkNotNull(
        instance.provideConvoResponseResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
