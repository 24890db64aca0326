/*
 * Dagger Factory for the graph's Context. get first asks applicationProvider for the Application,
 * then passes it to the static getContext, which anyone holding a module and an Application can
 * also call directly.
 */
package com.landarix.android.two.graph;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the graph's Context by delegating to HoundModule.getContext, which hands out the
 * Application itself. The binding is unscoped: each get() asks the module again.
 */
public final class HoundModule_GetContextFactory implements Factory<Context> {
  private final HoundModule module;

  /**
   * Kept as a provider, so the Application is resolved at each get() rather than when the factory
   * is built.
   */
  private final Provider<Application> applicationProvider;

  public HoundModule_GetContextFactory(
      HoundModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is fetched before the module is called.
    return getContext(module, applicationProvider.get());
  }

  public static HoundModule_GetContextFactory create(
      HoundModule module, Provider<Application> applicationProvider) {
    return new HoundModule_GetContextFactory(module, applicationProvider);
  }

  public static Context getContext(HoundModule instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.getContext(application));
  }
}
