/*
 * Resolves an AppDatabase through its provider and hands it to HoundModule.getBtDao to obtain a
 * BtDao, so a database has to be obtainable before any DAO can be produced.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.bluetooth.db.BtDao;
import com.landarix.android.two.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetBtDaoFactory implements Factory<BtDao> {
  private final HoundModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public HoundModule_GetBtDaoFactory(HoundModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BtDao get() {
    // The database provider is asked on every call; whether the same AppDatabase comes back
    // depends on that provider, not on this class.
    return getBtDao(module, appDatabaseProvider.get());
  }

  public static HoundModule_GetBtDaoFactory create(HoundModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new HoundModule_GetBtDaoFactory(module, appDatabaseProvider);
  }

  public static BtDao getBtDao(HoundModule instance, AppDatabase appDatabase) {
    // A null DAO from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getBtDao(appDatabase));
  }
}
