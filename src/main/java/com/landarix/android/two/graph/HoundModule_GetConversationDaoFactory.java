/*
 * Turns an AppDatabase, taken from its provider, into a ConversationDao through
 * HoundModule.getConversationDao. ConversationDao is the input type of the mode, query, result and
 * timeline cache factories in this package, so when those are wired to this factory a failure here
 * shows up in all of them.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.db.AppDatabase;
import com.landarix.android.two.db.ConversationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetConversationDaoFactory implements Factory<ConversationDao> {
  private final HoundModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public HoundModule_GetConversationDaoFactory(HoundModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ConversationDao get() {
    // The database is fetched first and passed straight through; nothing is cached between calls.
    return getConversationDao(module, appDatabaseProvider.get());
  }

  public static HoundModule_GetConversationDaoFactory create(HoundModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new HoundModule_GetConversationDaoFactory(module, appDatabaseProvider);
  }

  public static ConversationDao getConversationDao(HoundModule instance, AppDatabase appDatabase) {
    // Null from the module raises NullPointerException rather than reaching a DAO consumer.
    return Preconditions.checkNotNullFromProvides(instance.getConversationDao(appDatabase));
  }
}
