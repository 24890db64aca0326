/*
 * Supplies HoundifyUserAgent to the Dagger graph through HoundModule.provideHoundifyUserAgent. It
 * needs only the module, and this factory keeps no instance between calls to get().
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.network.HoundifyUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideHoundifyUserAgentFactory
    implements Factory<HoundifyUserAgent> {
  private final HoundModule module;

  public HoundModule_ProvideHoundifyUserAgentFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public HoundifyUserAgent get() {
    return provideHoundifyUserAgent(module);
  }

  public static HoundModule_ProvideHoundifyUserAgentFactory create(HoundModule module) {
    return new HoundModule_ProvideHoundifyUserAgentFactory(module);
  }

  public static HoundifyUserAgent provideHoundifyUserAgent(HoundModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundifyUserAgent());
  }
}
