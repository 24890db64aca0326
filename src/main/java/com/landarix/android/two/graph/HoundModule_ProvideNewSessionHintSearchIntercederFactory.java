/*
 * Supplies a HintSearchInterceder that HoundModule builds from an OmniSearchCallback. The callback
 * Provider is kept from construction and asked for an instance on every get(). That instance goes
 * to the static provide method, which calls the module and throws a NullPointerException if it
 * returns null.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.viewholder.session.interceder.HintSearchInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideNewSessionHintSearchIntercederFactory implements Factory<HintSearchInterceder> {
  private final HoundModule module;

  /**
   * Resolved lazily, at each get(), rather than when this factory is created.
   */
  private final Provider<OmniSearchCallback> omniSearchCallbackProvider;

  public HoundModule_ProvideNewSessionHintSearchIntercederFactory(
      HoundModule module,
      Provider<OmniSearchCallback> omniSearchCallbackProvider) {
    this.module = module;
    this.omniSearchCallbackProvider = omniSearchCallbackProvider;
  }

  @Override
  public HintSearchInterceder get() {
    return provideNewSessionHintSearchInterceder(module, omniSearchCallbackProvider.get());
  }

  public static HoundModule_ProvideNewSessionHintSearchIntercederFactory create(
      HoundModule module,
      Provider<OmniSearchCallback> omniSearchCallbackProvider) {
    return new HoundModule_ProvideNewSessionHintSearchIntercederFactory(module, omniSearchCallbackProvider);
  }

  public static HintSearchInterceder provideNewSessionHintSearchInterceder(
      HoundModule instance,
      OmniSearchCallback omniSearchCallback) {
    // A null result from the module surfaces here as a NullPointerException, not as a null
    // interceder.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewSessionHintSearchInterceder(omniSearchCallback));
  }
}
