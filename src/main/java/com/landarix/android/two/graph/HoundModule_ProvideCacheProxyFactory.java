/*
 * Wraps a PlayerCache into a PlayerCacheProxy through HoundModule.provideCacheProxy. Each get()
 * asks playerCacheProvider for a PlayerCache and passes it to the module method, then rejects a
 * null result with a NullPointerException.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.player.PlayerCacheProxy;
import com.landarix.android.two.player.internal.PlayerCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideCacheProxyFactory implements Factory<PlayerCacheProxy> {
  private final HoundModule module;

  /**
   * Not called at construction; it is asked again on each get().
   */
  private final Provider<PlayerCache> playerCacheProvider;

  public HoundModule_ProvideCacheProxyFactory(
      HoundModule module, Provider<PlayerCache> playerCacheProvider) {
    this.module = module;
    this.playerCacheProvider = playerCacheProvider;
  }

  @Override
  public PlayerCacheProxy get() {
    return provideInstance(module, playerCacheProvider);
  }

  public static PlayerCacheProxy provideInstance(
      HoundModule module, Provider<PlayerCache> playerCacheProvider) {
    // The PlayerCache is fetched before provideCacheProxy runs. If the provider throws, the module
    // method is not called.
    return proxyProvideCacheProxy(module, playerCacheProvider.get());
  }

  public static HoundModule_ProvideCacheProxyFactory create(
      HoundModule module, Provider<PlayerCache> playerCacheProvider) {
    return new HoundModule_ProvideCacheProxyFactory(module, playerCacheProvider);
  }

  public static PlayerCacheProxy proxyProvideCacheProxy(
      HoundModule instance, PlayerCache playerCache) {
    // A null from provideCacheProxy fails here, with the message below, rather than reaching a
    // consumer.
    return Preconditions.checkNotNull(
        instance.provideCacheProxy(playerCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
