/*
 * Supplies a HoundSpotifyClient to Dagger by passing a Context from its provider to
 * PlayerXModule.provideHoundSpotifyClient on each get call.
 */
package com.landarix.android.two.playerx;

import android.content.Context;

import com.landarix.android.two.playerx.spotify.auth.HoundSpotifyClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_ProvideHoundSpotifyClientFactory implements Factory<HoundSpotifyClient> {
  private final PlayerXModule module;

  private final Provider<Context> contextProvider;

  public PlayerXModule_ProvideHoundSpotifyClientFactory(PlayerXModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoundSpotifyClient get() {
    // The context is resolved lazily on each call, so the client is only built when something asks
    // for it.
    return provideHoundSpotifyClient(module, contextProvider.get());
  }

  public static PlayerXModule_ProvideHoundSpotifyClientFactory create(PlayerXModule module,
      Provider<Context> contextProvider) {
    return new PlayerXModule_ProvideHoundSpotifyClientFactory(module, contextProvider);
  }

  public static HoundSpotifyClient provideHoundSpotifyClient(PlayerXModule instance,
      Context context) {
    // Static form for callers that already hold a context; a null client from the module throws
    // through Dagger's provides null check.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundSpotifyClient(context));
  }
}
