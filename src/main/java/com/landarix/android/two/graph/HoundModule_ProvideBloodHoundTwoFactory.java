/*
 * Dagger factory that supplies BloodhoundTwo.Service by calling HoundModule.provideBloodHoundTwo
 * with a HoundUserAgent taken from its provider. get() goes through provideInstance, which
 * resolves the user agent and hands it to proxyProvideBloodHoundTwo. That method turns a null
 * result into a NullPointerException through Preconditions.checkNotNull.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.bloodhound.BloodhoundTwo;
import com.landarix.android.two.bloodhound.HoundUserAgent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideBloodHoundTwoFactory implements Factory<BloodhoundTwo.Service> {
  private final HoundModule module;

  private final Provider<HoundUserAgent> userAgentProvider;

  public HoundModule_ProvideBloodHoundTwoFactory(
      HoundModule module, Provider<HoundUserAgent> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public BloodhoundTwo.Service get() {
    return provideInstance(module, userAgentProvider);
  }

  public static BloodhoundTwo.Service provideInstance(
      HoundModule module, Provider<HoundUserAgent> userAgentProvider) {
    // The user agent is fetched from the provider on every call, so whether callers share one
    // instance depends on that provider's scope.
    return proxyProvideBloodHoundTwo(module, userAgentProvider.get());
  }

  public static HoundModule_ProvideBloodHoundTwoFactory create(
      HoundModule module, Provider<HoundUserAgent> userAgentProvider) {
    return new HoundModule_ProvideBloodHoundTwoFactory(module, userAgentProvider);
  }

  /**
   * Being public and static, this can call the module method without a factory instance; the null
   * check still applies.
   */
  public static BloodhoundTwo.Service proxyProvideBloodHoundTwo(HoundModule instance, HoundUserAgent userAgent) {
    return Preconditions.checkNotNull(
        instance.provideBloodHoundTwo(userAgent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
