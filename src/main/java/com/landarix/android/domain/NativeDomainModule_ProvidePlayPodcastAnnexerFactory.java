/*
 * Supplies a PlayPodcastAnnexer that NativeDomainModule builds from a OneTimeSingleton and a
 * HoundPlayerX. Both arrive through providers, which get() asks in that order on every call before
 * passing the results to the module. This factory stores no annexer, so repeated calls repeat the
 * lookups and the module call.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.podcast.command.PlayPodcastAnnexer;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvidePlayPodcastAnnexerFactory implements Factory<PlayPodcastAnnexer> {
  private final NativeDomainModule module;

  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  /**
   * Named playerX; it yields the HoundPlayerX that goes in as the module's second argument.
   */
  private final Provider<HoundPlayerX> playerXProvider;

  public NativeDomainModule_ProvidePlayPodcastAnnexerFactory(NativeDomainModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider,
      Provider<HoundPlayerX> playerXProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
    this.playerXProvider = playerXProvider;
  }

  @Override
  public PlayPodcastAnnexer get() {
    // The OneTimeSingleton is resolved before the player, so an exception from its provider
    // prevents the player lookup.
    return providePlayPodcastAnnexer(module, oneTimeSingletonProvider.get(), playerXProvider.get());
  }

  public static NativeDomainModule_ProvidePlayPodcastAnnexerFactory create(
      NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider,
      Provider<HoundPlayerX> playerXProvider) {
    return new NativeDomainModule_ProvidePlayPodcastAnnexerFactory(module, oneTimeSingletonProvider, playerXProvider);
  }

  /**
   * Static form for callers that already hold both dependencies; a null annexer from the module
   * throws NullPointerException.
   */
  public static PlayPodcastAnnexer providePlayPodcastAnnexer(NativeDomainModule module,
      OneTimeSingleton oneTimeSingleton, HoundPlayerX playerX) {
    return Preconditions.checkNotNullFromProvides(module.providePlayPodcastAnnexer(oneTimeSingleton, playerX));
  }
}
