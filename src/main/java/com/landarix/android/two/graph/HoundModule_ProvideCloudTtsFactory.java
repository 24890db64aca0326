/*
 * Produces CloudTts by passing an application Context, a ConfigInterProc and an ExternalUserAgent
 * into HoundModule.provideCloudTts. The constructor only stores Providers. get() resolves all
 * three in that order and passes them, with the module, to the static provideCloudTts, which
 * null-checks the result.
 */
package com.landarix.android.two.graph;

import android.content.Context;

import com.landarix.android.two.network.ExternalUserAgent;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.tts.cloudTts.CloudTts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCloudTtsFactory implements Factory<CloudTts> {
  private final HoundModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<ConfigInterProc> configInterProcProvider;

  private final Provider<ExternalUserAgent> externalUserAgentProvider;

  public HoundModule_ProvideCloudTtsFactory(HoundModule module,
      Provider<Context> appContextProvider,
      Provider<ConfigInterProc> configInterProcProvider,
      Provider<ExternalUserAgent> externalUserAgentProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.configInterProcProvider = configInterProcProvider;
    this.externalUserAgentProvider = externalUserAgentProvider;
  }

  @Override
  public CloudTts get() {
    // Each call re-resolves all three Providers. Nothing is fetched until a CloudTts is requested,
    // and nothing is kept between requests.
    return provideCloudTts(module, appContextProvider.get(), configInterProcProvider.get(), externalUserAgentProvider.get());
  }

  public static HoundModule_ProvideCloudTtsFactory create(HoundModule module,
      Provider<Context> appContextProvider,
      Provider<ConfigInterProc> configInterProcProvider,
      Provider<ExternalUserAgent> externalUserAgentProvider) {
    return new HoundModule_ProvideCloudTtsFactory(module, appContextProvider, configInterProcProvider, externalUserAgentProvider);
  }

  /**
   * Arguments must follow the module method's order: context, config, user agent. A null CloudTts
   * from the module throws NullPointerException.
   */
  public static CloudTts provideCloudTts(HoundModule instance, Context appContext,
      ConfigInterProc configInterProc, ExternalUserAgent externalUserAgent) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudTts(appContext, configInterProc, externalUserAgent));
  }
}
