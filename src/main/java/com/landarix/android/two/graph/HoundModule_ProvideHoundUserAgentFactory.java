/*
 * Supplies HoundUserAgent to the Dagger graph by delegating to HoundModule.provideHoundUserAgent.
 * It has no dependencies of its own, and every get() calls the module method again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.network.HoundUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHoundUserAgentFactory implements Factory<HoundUserAgent> {
  private final HoundModule module;

  public HoundModule_ProvideHoundUserAgentFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HoundUserAgent get() {
    return provideHoundUserAgent(module);
  }

  public static HoundModule_ProvideHoundUserAgentFactory create(HoundModule module) {
    return new HoundModule_ProvideHoundUserAgentFactory(module);
  }

  public static HoundUserAgent provideHoundUserAgent(HoundModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundUserAgent());
  }
}
