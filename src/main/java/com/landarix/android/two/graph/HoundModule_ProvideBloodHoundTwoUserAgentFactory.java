/*
 * Dagger Factory for HoundUserAgent, which needs a Context as well as HoundModule. Each get()
 * resolves the Context through contextProvider, then passes it with the module to the static
 * provideBloodHoundTwoUserAgent, which calls the module's provider method. The static method can
 * also be used directly with a module and a Context.
 */
package com.landarix.android.two.graph;

import android.content.Context;
import com.landarix.android.two.bloodhound.HoundUserAgent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HoundUserAgent from HoundModule.provideBloodHoundTwoUserAgent; each get() asks the
 * module again, so sharing one instance is up to the scope the component wraps around this
 * factory.
 */
public final class HoundModule_ProvideBloodHoundTwoUserAgentFactory implements Factory<HoundUserAgent> {
  /**
   * The module whose provideBloodHoundTwoUserAgent runs on every get().
   */
  private final HoundModule module;

  /**
   * Kept as a provider, so the Context is looked up on each get() instead of when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  public HoundModule_ProvideBloodHoundTwoUserAgentFactory(HoundModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoundUserAgent get() {
    // The Context is fetched before the module is called, once per call.
    return provideBloodHoundTwoUserAgent(module, contextProvider.get());
  }

  public static HoundModule_ProvideBloodHoundTwoUserAgentFactory create(HoundModule module, Provider<Context> contextProvider) {
    return new HoundModule_ProvideBloodHoundTwoUserAgentFactory(module, contextProvider);
  }

  public static HoundUserAgent provideBloodHoundTwoUserAgent(HoundModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null user agent.
    return Preconditions.checkNotNullFromProvides(instance.provideBloodHoundTwoUserAgent(context));
  }
}
