/*
 * Turns the bound Application into the graph's Context through AppModule.provideContext, with the
 * same null check as the other module factories.
 */
package com.landarix.android.appcommon.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Context factory backed by the Application bound through the component builder. The component
 * wraps it in DoubleCheck, so the graph hands out one Context.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application provider is asked on every call; only the component's outer wrapping keeps
    // the result single.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    // A null from the module throws NullPointerException here instead of reaching a dependant.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
