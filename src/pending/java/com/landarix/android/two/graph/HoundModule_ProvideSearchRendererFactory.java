/*
 * Supplies a ConvoRenderer, built by HoundModule.provideSearchRenderer, to Dagger through get(),
 * provideInstance and the proxy. The proxy throws if the module returns null. The Uber factories
 * in this package also take a ConvoRenderer as input.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.convo.ConvoRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideSearchRendererFactory implements Factory<ConvoRenderer> {
  /**
   * The module that builds the renderer. It must be non-null.
   */
  private final HoundModule module;

  public HoundModule_ProvideSearchRendererFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public ConvoRenderer get() {
    return provideInstance(module);
  }

  public static ConvoRenderer provideInstance(HoundModule module) {
    return proxyProvideSearchRenderer(module);
  }

  public static HoundModule_ProvideSearchRendererFactory create(HoundModule module) {
    return new HoundModule_ProvideSearchRendererFactory(module);
  }

  public static ConvoRenderer proxyProvideSearchRenderer(HoundModule instance) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSearchRenderer(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
