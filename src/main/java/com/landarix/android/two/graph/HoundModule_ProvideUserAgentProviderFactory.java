/*
 * Builds a UserAgentProvider for Dagger by handing four inputs to
 * HoundModule.provideUserAgentProvider. The constructor only stores the module and four providers.
 * Each get() call reads every provider once, in the order external agent, Houndify agent, Hound
 * agent, context, and passes the values to the static helper, which calls the module and rejects a
 * null result. This class caches nothing, so how often the module method runs depends on how
 * callers hold this factory.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.two.network.ExternalUserAgent;
import com.landarix.android.two.network.HoundUserAgent;
import com.landarix.android.two.network.HoundifyUserAgent;
import com.miderio.android.components.config.UserAgentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideUserAgentProviderFactory
    implements Factory<UserAgentProvider> {
  /**
   * The module whose provideUserAgentProvider does the real construction; it stays fixed for the
   * factory's lifetime.
   */
  private final HoundModule module;

  private final Provider<ExternalUserAgent> externalUserAgentProvider;

  private final Provider<HoundifyUserAgent> houndifyUserAgentProvider;

  private final Provider<HoundUserAgent> houndUserAgentProvider;

  private final Provider<Context> contextProvider;

  public HoundModule_ProvideUserAgentProviderFactory(
      HoundModule module,
      Provider<ExternalUserAgent> externalUserAgentProvider,
      Provider<HoundifyUserAgent> houndifyUserAgentProvider,
      Provider<HoundUserAgent> houndUserAgentProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.externalUserAgentProvider = externalUserAgentProvider;
    this.houndifyUserAgentProvider = houndifyUserAgentProvider;
    this.houndUserAgentProvider = houndUserAgentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentProvider get() {
    // The providers are resolved here, each time get() runs, rather than once when the factory is
    // built.
    return provideUserAgentProvider(
        module,
        externalUserAgentProvider.get(),
        houndifyUserAgentProvider.get(),
        houndUserAgentProvider.get(),
        contextProvider.get());
  }

  public static HoundModule_ProvideUserAgentProviderFactory create(
      HoundModule module,
      Provider<ExternalUserAgent> externalUserAgentProvider,
      Provider<HoundifyUserAgent> houndifyUserAgentProvider,
      Provider<HoundUserAgent> houndUserAgentProvider,
      Provider<Context> contextProvider) {
    return new HoundModule_ProvideUserAgentProviderFactory(
        module,
        externalUserAgentProvider,
        houndifyUserAgentProvider,
        houndUserAgentProvider,
        contextProvider);
  }

  public static UserAgentProvider provideUserAgentProvider(
      HoundModule instance,
      ExternalUserAgent externalUserAgent,
      HoundifyUserAgent houndifyUserAgent,
      HoundUserAgent houndUserAgent,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserAgentProvider(
            externalUserAgent, houndifyUserAgent, houndUserAgent, context));
  }
}
