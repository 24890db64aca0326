/*
 * Supplies a PlayerDao to Dagger by getting an AppDatabase from its provider on each get call and
 * passing it to PlayerXModule.getPlayerDao. The static getPlayerDao helper applies Dagger's
 * provides null check, so a null result from the module throws instead of being injected.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.db.AppDatabase;
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_GetPlayerDaoFactory implements Factory<PlayerDao> {
  private final PlayerXModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PlayerXModule_GetPlayerDaoFactory(PlayerXModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlayerDao get() {
    // The database is requested from its provider on every call; any reuse depends on that
    // provider's scope.
    return getPlayerDao(module, appDatabaseProvider.get());
  }

  public static PlayerXModule_GetPlayerDaoFactory create(PlayerXModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PlayerXModule_GetPlayerDaoFactory(module, appDatabaseProvider);
  }

  public static PlayerDao getPlayerDao(PlayerXModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.getPlayerDao(appDatabase));
  }
}
