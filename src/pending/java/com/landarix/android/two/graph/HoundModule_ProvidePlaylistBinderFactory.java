/*
 * Supplies the PlaylistBinder binding by passing a PlaylistInterceder from its provider to
 * HoundModule.providePlaylistBinder. The chain of get(), provideInstance and
 * proxyProvidePlaylistBinder resolves the interceder once per call and rejects a null binder. No
 * result is kept, so repeated get() calls go through the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.playlist.binder.PlaylistBinder;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvidePlaylistBinderFactory implements Factory<PlaylistBinder> {
  private final HoundModule module;

  /**
   * Queried inside provideInstance on each get(), not at construction.
   */
  private final Provider<PlaylistInterceder> playlistIntercederProvider;

  public HoundModule_ProvidePlaylistBinderFactory(
      HoundModule module,
      Provider<PlaylistInterceder> playlistIntercederProvider) {
    this.module = module;
    this.playlistIntercederProvider = playlistIntercederProvider;
  }

  @Override
  public PlaylistBinder get() {  
    return provideInstance(module, playlistIntercederProvider);
  }

  public static PlaylistBinder provideInstance(
      HoundModule module, Provider<PlaylistInterceder> playlistIntercederProvider) {  
    return proxyProvidePlaylistBinder(module, playlistIntercederProvider.get());
  }

  public static HoundModule_ProvidePlaylistBinderFactory create(
      HoundModule module,
      Provider<PlaylistInterceder> playlistIntercederProvider) {  
    return new HoundModule_ProvidePlaylistBinderFactory(module, playlistIntercederProvider);
  }

  public static PlaylistBinder proxyProvidePlaylistBinder(HoundModule instance,
      PlaylistInterceder playlistInterceder) {  
    // If providePlaylistBinder returns null, NullPointerException with this message is thrown
    // instead.
    return Preconditions.checkNotNull(
        instance.providePlaylistBinder(playlistInterceder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
