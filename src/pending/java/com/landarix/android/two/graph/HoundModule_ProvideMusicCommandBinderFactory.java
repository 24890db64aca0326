/*
 * Builds a MusicCommandBinder by resolving a PlaylistInterceder from its provider and passing it
 * to HoundModule.provideMusicCommandBinder. The music annexer factory in this package also takes a
 * PlaylistInterceder provider. Whether the binder and the annexer share one interceder therefore
 * depends on that provider's scoping.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.binder.MusicCommandBinder;
import com.landarix.android.domain.music.playlist.interceder.PlaylistInterceder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMusicCommandBinderFactory implements Factory<MusicCommandBinder> {
  private final HoundModule module;

  /**
   * Resolved on each get(), not when the factory is constructed.
   */
  private final Provider<PlaylistInterceder> playlistIntercederProvider;

  public HoundModule_ProvideMusicCommandBinderFactory(HoundModule module,
      Provider<PlaylistInterceder> playlistIntercederProvider) {
    this.module = module;
    this.playlistIntercederProvider = playlistIntercederProvider;
  }

  @Override
  public MusicCommandBinder get() {
    return provideInstance(module, playlistIntercederProvider);
  }

  public static MusicCommandBinder provideInstance(HoundModule module,
      Provider<PlaylistInterceder> playlistIntercederProvider) {
    // The interceder is fetched here, immediately before the module call, so each call gets
    // whatever the provider returns at that moment.
    return proxyProvideMusicCommandBinder(module, playlistIntercederProvider.get());
  }

  public static HoundModule_ProvideMusicCommandBinderFactory create(HoundModule module,
      Provider<PlaylistInterceder> playlistIntercederProvider) {
    return new HoundModule_ProvideMusicCommandBinderFactory(module, playlistIntercederProvider);
  }

  public static MusicCommandBinder proxyProvideMusicCommandBinder(HoundModule instance,
      PlaylistInterceder playlistInterceder) {
    // The module is called with the resolved interceder before the null check. A null binder
    // throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMusicCommandBinder(playlistInterceder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
