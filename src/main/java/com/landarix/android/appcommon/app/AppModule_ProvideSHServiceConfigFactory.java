/*
 * Supplies an SHServiceConfig by passing the Application from its provider to
 * AppModule.provideSHServiceConfig, with a null result rejected by checkNotNullFromProvides.
 */
package com.landarix.android.appcommon.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSHServiceConfigFactory implements Factory<SHServiceConfig> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSHServiceConfigFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SHServiceConfig get() {
    // The Application is resolved on each call rather than stored at construction. The built
    // config is not kept, so every get() yields a fresh result from the module method.
    return provideSHServiceConfig(module, applicationProvider.get());
  }

  public static AppModule_ProvideSHServiceConfigFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSHServiceConfigFactory(module, applicationProvider);
  }

  public static SHServiceConfig provideSHServiceConfig(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSHServiceConfig(application));
  }
}
