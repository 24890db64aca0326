/*
 * Supplies a YoutubeMediaProvider to the Dagger graph by calling provideYoutubeMediaProvider on
 * the PlayerXModule held since construction. get() and the static helper share that path, so each
 * get() asks the module again and any reuse of one instance is up to the module.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.playerx.youtube.YoutubeMediaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerXModule_ProvideYoutubeMediaProviderFactory implements Factory<YoutubeMediaProvider> {
  private final PlayerXModule module;

  public PlayerXModule_ProvideYoutubeMediaProviderFactory(PlayerXModule module) {
    this.module = module;
  }

  @Override
  public YoutubeMediaProvider get() {
    return provideYoutubeMediaProvider(module);
  }

  public static PlayerXModule_ProvideYoutubeMediaProviderFactory create(PlayerXModule module) {
    return new PlayerXModule_ProvideYoutubeMediaProviderFactory(module);
  }

  public static YoutubeMediaProvider provideYoutubeMediaProvider(PlayerXModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideYoutubeMediaProvider());
  }
}
