/*
 * Supplies an InternalPlaybackReporter to Dagger by resolving a HoundPlayerX and a PlayerLogger
 * from their providers and passing both to PlayerXModule.provideInternalPlaybackReporter. The
 * player comes from the same kind of provider used by the navigation and recently-played
 * factories, so scope decides whether they share one player.
 */
package com.landarix.android.two.playerx;

import com.miderio.playerx.logging.InternalPlaybackReporter;
import com.miderio.playerx.logging.PlayerLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_ProvideInternalPlaybackReporterFactory implements Factory<InternalPlaybackReporter> {
  private final PlayerXModule module;

  private final Provider<HoundPlayerX> houndPlayerXProvider;

  private final Provider<PlayerLogger> playerLoggerProvider;

  public PlayerXModule_ProvideInternalPlaybackReporterFactory(PlayerXModule module,
      Provider<HoundPlayerX> houndPlayerXProvider,
      Provider<PlayerLogger> playerLoggerProvider) {
    this.module = module;
    this.houndPlayerXProvider = houndPlayerXProvider;
    this.playerLoggerProvider = playerLoggerProvider;
  }

  @Override
  public InternalPlaybackReporter get() {
    // The player is resolved before the logger, following parameter order; if either provider
    // throws, no reporter is built.
    return provideInternalPlaybackReporter(module, houndPlayerXProvider.get(), playerLoggerProvider.get());
  }

  public static PlayerXModule_ProvideInternalPlaybackReporterFactory create(PlayerXModule module,
      Provider<HoundPlayerX> houndPlayerXProvider,
      Provider<PlayerLogger> playerLoggerProvider) {
    return new PlayerXModule_ProvideInternalPlaybackReporterFactory(module, houndPlayerXProvider, playerLoggerProvider);
  }

  public static InternalPlaybackReporter provideInternalPlaybackReporter(PlayerXModule instance,
      HoundPlayerX houndPlayerX, PlayerLogger playerLogger) {
    // Static form for callers that already hold both values; a null reporter from the module
    // throws through Dagger's provides null check.
    return Preconditions.checkNotNullFromProvides(instance.provideInternalPlaybackReporter(houndPlayerX, playerLogger));
  }
}
