/*
 * Produces a ClientRepeater, built by HoundModule.provideClientRepeater from an
 * OmniSearchCallback. The callback Provider is stored at construction and resolved only when get()
 * runs; the static method then makes the module call and applies a null check.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.client.repeat.ClientRepeater;
import com.landarix.android.two.search.OmniSearchCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideClientRepeaterFactory implements Factory<ClientRepeater> {
  private final HoundModule module;

  private final Provider<OmniSearchCallback> omniSearchCallbackProvider;

  public HoundModule_ProvideClientRepeaterFactory(HoundModule module,
      Provider<OmniSearchCallback> omniSearchCallbackProvider) {
    this.module = module;
    this.omniSearchCallbackProvider = omniSearchCallbackProvider;
  }

  @Override
  public ClientRepeater get() {
    // The callback is resolved from the Provider on every invocation rather than once, so which
    // callback instance each ClientRepeater receives depends on that Provider.
    return provideClientRepeater(module, omniSearchCallbackProvider.get());
  }

  public static HoundModule_ProvideClientRepeaterFactory create(HoundModule module,
      Provider<OmniSearchCallback> omniSearchCallbackProvider) {
    return new HoundModule_ProvideClientRepeaterFactory(module, omniSearchCallbackProvider);
  }

  public static ClientRepeater provideClientRepeater(HoundModule instance,
      OmniSearchCallback omniSearchCallback) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientRepeater(omniSearchCallback));
  }
}
