/*
 * Dagger factory for PlayerPlatform that takes no dependencies and delegates straight to
 * HoundModule.providePlayerPlatform on each get, without caching.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.player.init.PlayerPlatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvidePlayerPlatformFactory implements Factory<PlayerPlatform> {
  private final HoundModule module;

  public HoundModule_ProvidePlayerPlatformFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public PlayerPlatform get() {
    return providePlayerPlatform(module);
  }

  public static HoundModule_ProvidePlayerPlatformFactory create(HoundModule module) {
    return new HoundModule_ProvidePlayerPlatformFactory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so consumers never receive a
   * null PlayerPlatform.
   */
  public static PlayerPlatform providePlayerPlatform(HoundModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePlayerPlatform());
  }
}
