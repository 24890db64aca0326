/*
 * Supplies a PlaylistClauseBinder as a Dagger Factory. It asks
 * NativeDomainModule.providePlaylistClauseBinder for one and feeds it a PlaylistInterceder taken
 * from an injected Provider. Wiring code builds the factory through create or the constructor,
 * then calls get each time it needs an instance.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.clause.binder.PlaylistClauseBinder;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvidePlaylistClauseBinderFactory implements Factory<PlaylistClauseBinder> {
  private final NativeDomainModule module;

  /**
   * Resolved only inside get, so building the factory creates no interceder.
   */
  private final Provider<PlaylistInterceder> playlistIntercederProvider;

  public NativeDomainModule_ProvidePlaylistClauseBinderFactory(
      NativeDomainModule module, Provider<PlaylistInterceder> playlistIntercederProvider) {
    this.module = module;
    this.playlistIntercederProvider = playlistIntercederProvider;
  }

  @Override
  public PlaylistClauseBinder get() {
    // The interceder is fetched from its provider on every call before the module method runs, so
    // each binder gets whatever that provider yields at that moment.
    return providePlaylistClauseBinder(module, playlistIntercederProvider.get());
  }

  public static NativeDomainModule_ProvidePlaylistClauseBinderFactory create(
      NativeDomainModule module, Provider<PlaylistInterceder> playlistIntercederProvider) {
    return new NativeDomainModule_ProvidePlaylistClauseBinderFactory(module, playlistIntercederProvider);
  }

  public static PlaylistClauseBinder providePlaylistClauseBinder(NativeDomainModule instance, PlaylistInterceder playlistInterceder) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistClauseBinder(playlistInterceder));
  }
}
