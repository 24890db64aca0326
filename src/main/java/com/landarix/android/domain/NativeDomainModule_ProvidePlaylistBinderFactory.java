/*
 * Supplies a PlaylistBinder that NativeDomainModule builds around a PlaylistInterceder. The
 * interceder comes from a provider and is fetched each time get() runs. The binder itself is not
 * stored, so two get() calls yield whatever two module calls return.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.playlist.binder.PlaylistBinder;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvidePlaylistBinderFactory implements Factory<PlaylistBinder> {
  private final NativeDomainModule module;

  private final Provider<PlaylistInterceder> playlistIntercederProvider;

  public NativeDomainModule_ProvidePlaylistBinderFactory(NativeDomainModule module,
      Provider<PlaylistInterceder> playlistIntercederProvider) {
    this.module = module;
    this.playlistIntercederProvider = playlistIntercederProvider;
  }

  @Override
  public PlaylistBinder get() {
    return providePlaylistBinder(module, playlistIntercederProvider.get());
  }

  public static NativeDomainModule_ProvidePlaylistBinderFactory create(NativeDomainModule module,
      Provider<PlaylistInterceder> playlistIntercederProvider) {
    return new NativeDomainModule_ProvidePlaylistBinderFactory(module, playlistIntercederProvider);
  }

  /**
   * Accepts an interceder that is already resolved; a null binder from the module causes a
   * NullPointerException rather than a null result.
   */
  public static PlaylistBinder providePlaylistBinder(NativeDomainModule module,
      PlaylistInterceder playlistInterceder) {
    return Preconditions.checkNotNullFromProvides(module.providePlaylistBinder(playlistInterceder));
  }
}
