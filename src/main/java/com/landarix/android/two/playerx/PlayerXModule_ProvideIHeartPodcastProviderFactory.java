/*
 * Supplies an IHeartPodcastProvider to Dagger by calling
 * PlayerXModule.provideIHeartPodcastProvider, which takes no dependencies, on each get call.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.playerx.podcast.IHeartPodcastProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerXModule_ProvideIHeartPodcastProviderFactory implements Factory<IHeartPodcastProvider> {
  private final PlayerXModule module;

  public PlayerXModule_ProvideIHeartPodcastProviderFactory(PlayerXModule module) {
    this.module = module;
  }

  @Override
  public IHeartPodcastProvider get() {
    return provideIHeartPodcastProvider(module);
  }

  public static PlayerXModule_ProvideIHeartPodcastProviderFactory create(PlayerXModule module) {
    return new PlayerXModule_ProvideIHeartPodcastProviderFactory(module);
  }

  /**
   * A null return from the module throws through Dagger's provides null check instead of being
   * injected.
   */
  public static IHeartPodcastProvider provideIHeartPodcastProvider(PlayerXModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIHeartPodcastProvider());
  }
}
