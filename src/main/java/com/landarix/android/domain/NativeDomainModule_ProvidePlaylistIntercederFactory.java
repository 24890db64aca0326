/*
 * Hands out a PlaylistInterceder by calling NativeDomainModule.providePlaylistInterceder, which
 * needs no other dependencies.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvidePlaylistIntercederFactory implements Factory<PlaylistInterceder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvidePlaylistIntercederFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public PlaylistInterceder get() {
    // Nothing is cached here, so every get call runs the module method again.
    return providePlaylistInterceder(module);
  }

  public static NativeDomainModule_ProvidePlaylistIntercederFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvidePlaylistIntercederFactory(module);
  }

  public static PlaylistInterceder providePlaylistInterceder(NativeDomainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistInterceder());
  }
}
