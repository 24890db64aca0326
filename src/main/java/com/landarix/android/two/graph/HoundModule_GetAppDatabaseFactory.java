/*
 * Supplies an AppDatabase on request: get() reads the Application from its provider and passes it
 * to HoundModule.getAppDatabase, and the result is null-checked before being returned.
 */
package com.landarix.android.two.graph;

import android.app.Application;

import com.landarix.android.two.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_GetAppDatabaseFactory implements Factory<AppDatabase> {
  private final HoundModule module;

  private final Provider<Application> applicationProvider;

  public HoundModule_GetAppDatabaseFactory(
      HoundModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return getAppDatabase(module, applicationProvider.get());
  }

  public static HoundModule_GetAppDatabaseFactory create(
      HoundModule module, Provider<Application> applicationProvider) {
    return new HoundModule_GetAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase getAppDatabase(HoundModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; nothing
    // is cached here, so every get() calls the module method again.
    return Preconditions.checkNotNullFromProvides(instance.getAppDatabase(application));
  }
}
