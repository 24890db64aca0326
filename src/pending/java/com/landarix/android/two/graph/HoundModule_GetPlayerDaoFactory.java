/*
 * Dagger factory that turns an AppDatabase obtained from its provider into a PlayerDao by calling
 * HoundModule.getPlayerDao.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.AppDatabase;
import com.landarix.android.two.player.db.PlayerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetPlayerDaoFactory implements Factory<PlayerDao> {
  private final HoundModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public HoundModule_GetPlayerDaoFactory(HoundModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Asks the provider for a database on each call; whether that is the same instance depends on
   * how the provider is bound.
   */
  @Override
  public PlayerDao get() {
    return getPlayerDao(module, appDatabaseProvider.get());
  }

  public static HoundModule_GetPlayerDaoFactory create(HoundModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new HoundModule_GetPlayerDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null DAO from the module method becomes a NullPointerException instead of reaching
   * consumers.
   */
  public static PlayerDao getPlayerDao(HoundModule module, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(module.getPlayerDao(appDatabase));
  }
}
