/*
 * Supplies a PlaylistInterceder to Dagger by calling HoundModule.providePlaylistInterceder. get(),
 * provideInstance and the proxy run in that order, and the proxy refuses a null result. Each get()
 * asks the module again, because no result is cached here.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvidePlaylistIntercederFactory implements Factory<PlaylistInterceder> {
  /**
   * Module that builds each PlaylistInterceder. It must be non-null for get() to work.
   */
  private final HoundModule module;

  public HoundModule_ProvidePlaylistIntercederFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public PlaylistInterceder get() {
    return provideInstance(module);
  }

  public static PlaylistInterceder provideInstance(HoundModule module) {
    return proxyProvidePlaylistInterceder(module);
  }

  public static HoundModule_ProvidePlaylistIntercederFactory create(HoundModule module) {
    return new HoundModule_ProvidePlaylistIntercederFactory(module);
  }

  public static PlaylistInterceder proxyProvidePlaylistInterceder(HoundModule instance) {
    // Returning null from the module fails here with a NullPointerException instead of later at
    // use.
    return Preconditions.checkNotNull(
        instance.providePlaylistInterceder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
