/*
 * Supplies an OmniRequestStuffer from a no-argument HoundModule method. get() forwards to the
 * static method, which throws a NullPointerException if the module returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.search.builder.OmniRequestStuffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideOmniRequestStufferFactory implements Factory<OmniRequestStuffer> {
  private final HoundModule module;

  public HoundModule_ProvideOmniRequestStufferFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public OmniRequestStuffer get() {
    return provideOmniRequestStuffer(module);
  }

  public static HoundModule_ProvideOmniRequestStufferFactory create(HoundModule module) {
    return new HoundModule_ProvideOmniRequestStufferFactory(module);
  }

  /**
   * Called again on every get(), since this class keeps no instance.
   */
  public static OmniRequestStuffer provideOmniRequestStuffer(HoundModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOmniRequestStuffer());
  }
}
