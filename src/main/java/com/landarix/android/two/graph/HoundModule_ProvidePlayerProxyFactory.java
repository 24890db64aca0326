/*
 * Supplies the PlayerProxy binding from the held HoundModule plus a PlayerCache and a
 * TwoPlayerMgr. get() forwards to provideInstance, which pulls one value from each provider and
 * hands both to providePlayerProxy through the null-checking proxy method. Nothing is stored
 * between calls.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.player.PlayerProxy;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.player.internal.PlayerCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvidePlayerProxyFactory implements Factory<PlayerProxy> {
  private final HoundModule module;

  /**
   * Asked once per get() call; whether it yields a shared or a fresh PlayerCache depends on the
   * provider passed in.
   */
  private final Provider<PlayerCache> playerCacheProvider;

  private final Provider<TwoPlayerMgr> twoPlayerMgrProvider;

  public HoundModule_ProvidePlayerProxyFactory(
      HoundModule module,
      Provider<PlayerCache> playerCacheProvider,
      Provider<TwoPlayerMgr> twoPlayerMgrProvider) {
    this.module = module;
    this.playerCacheProvider = playerCacheProvider;
    this.twoPlayerMgrProvider = twoPlayerMgrProvider;
  }

  @Override
  public PlayerProxy get() {
    return provideInstance(module, playerCacheProvider, twoPlayerMgrProvider);
  }

  public static PlayerProxy provideInstance(
      HoundModule module,
      Provider<PlayerCache> playerCacheProvider,
      Provider<TwoPlayerMgr> twoPlayerMgrProvider) {
    // Java evaluates arguments left to right, so the cache provider is queried before the manager
    // provider.
    return proxyProvidePlayerProxy(module, playerCacheProvider.get(), twoPlayerMgrProvider.get());
  }

  public static HoundModule_ProvidePlayerProxyFactory create(
      HoundModule module,
      Provider<PlayerCache> playerCacheProvider,
      Provider<TwoPlayerMgr> twoPlayerMgrProvider) {
    return new HoundModule_ProvidePlayerProxyFactory(module, playerCacheProvider, twoPlayerMgrProvider);
  }

  public static PlayerProxy proxyProvidePlayerProxy(
      HoundModule instance,
      PlayerCache playerCache,
      TwoPlayerMgr twoPlayerMgr) {
    // A null from providePlayerProxy becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.providePlayerProxy(playerCache, twoPlayerMgr),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
