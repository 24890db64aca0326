/*
 * Supplies a PlatformHost to Dagger by pulling an application Context, HoundPlatformSettings and
 * ExternalUserAgent from their providers and passing them to
 * PlayerXModule.provideHoundPlatformHost. The constructor and create only store the providers.
 * Nothing is resolved until get is called.
 */
package com.landarix.android.two.playerx;

import android.content.Context;

import com.landarix.android.two.network.ExternalUserAgent;
import com.miderio.playerx.platform.PlatformHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_ProvideHoundPlatformHostFactory implements Factory<PlatformHost> {
  private final PlayerXModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<HoundPlatformSettings> settingsProvider;

  private final Provider<ExternalUserAgent> externalUserAgentProvider;

  public PlayerXModule_ProvideHoundPlatformHostFactory(PlayerXModule module,
      Provider<Context> appContextProvider,
      Provider<HoundPlatformSettings> settingsProvider,
      Provider<ExternalUserAgent> externalUserAgentProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.settingsProvider = settingsProvider;
    this.externalUserAgentProvider = externalUserAgentProvider;
  }

  @Override
  public PlatformHost get() {
    // Each call resolves all three providers in parameter order before the module runs, so a
    // failure in any of them stops the call before a host is built.
    return provideHoundPlatformHost(module, appContextProvider.get(), settingsProvider.get(), externalUserAgentProvider.get());
  }

  public static PlayerXModule_ProvideHoundPlatformHostFactory create(PlayerXModule module,
      Provider<Context> appContextProvider,
      Provider<HoundPlatformSettings> settingsProvider,
      Provider<ExternalUserAgent> externalUserAgentProvider) {
    return new PlayerXModule_ProvideHoundPlatformHostFactory(module, appContextProvider, settingsProvider, externalUserAgentProvider);
  }

  public static PlatformHost provideHoundPlatformHost(PlayerXModule instance, Context appContext,
      HoundPlatformSettings settings, ExternalUserAgent externalUserAgent) {
    // Static form for callers that already hold the three values; a null host from the module
    // throws through Dagger's provides null check.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundPlatformHost(appContext, settings, externalUserAgent));
  }
}
