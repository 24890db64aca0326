/*
 * Supplies the PlayerCache binding: get() passes the held HoundModule to providePlayerCache and
 * rejects a null result. No instance is kept here, so each get() call asks the module again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.player.internal.PlayerCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvidePlayerCacheFactory implements Factory<PlayerCache> {
  private final HoundModule module;

  public HoundModule_ProvidePlayerCacheFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public PlayerCache get() {
    return provideInstance(module);
  }

  public static PlayerCache provideInstance(HoundModule module) {
    return proxyProvidePlayerCache(module);
  }

  public static HoundModule_ProvidePlayerCacheFactory create(HoundModule module) {
    return new HoundModule_ProvidePlayerCacheFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message when providePlayerCache returns null, so
   * callers never receive null.
   */
  public static PlayerCache proxyProvidePlayerCache(HoundModule instance) {
    return Preconditions.checkNotNull(
        instance.providePlayerCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
