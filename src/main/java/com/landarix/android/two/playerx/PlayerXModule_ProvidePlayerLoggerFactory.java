/*
 * Supplies a PlayerLogger to Dagger by calling PlayerXModule.providePlayerLogger, which takes no
 * dependencies, on each get call.
 */
package com.landarix.android.two.playerx;

import com.miderio.playerx.logging.PlayerLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerXModule_ProvidePlayerLoggerFactory implements Factory<PlayerLogger> {
  private final PlayerXModule module;

  public PlayerXModule_ProvidePlayerLoggerFactory(PlayerXModule module) {
    this.module = module;
  }

  @Override
  public PlayerLogger get() {
    return providePlayerLogger(module);
  }

  public static PlayerXModule_ProvidePlayerLoggerFactory create(PlayerXModule module) {
    return new PlayerXModule_ProvidePlayerLoggerFactory(module);
  }

  /**
   * A null logger from the module throws through Dagger's provides null check.
   */
  public static PlayerLogger providePlayerLogger(PlayerXModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerLogger());
  }
}
