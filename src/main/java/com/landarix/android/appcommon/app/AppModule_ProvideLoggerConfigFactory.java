/*
 * Supplies a LoggerConfig by handing the app's Config, taken from its provider, to
 * AppModule.provideLoggerConfig. Logger settings are therefore derived from Config at the time
 * get() is called.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.logger.LoggerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoggerConfigFactory implements Factory<LoggerConfig> {
  private final AppModule module;

  private final Provider<Config> configProvider;

  public AppModule_ProvideLoggerConfigFactory(AppModule module, Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public LoggerConfig get() {
    return provideLoggerConfig(module, configProvider.get());
  }

  public static AppModule_ProvideLoggerConfigFactory create(AppModule module,
      Provider<Config> configProvider) {
    return new AppModule_ProvideLoggerConfigFactory(module, configProvider);
  }

  public static LoggerConfig provideLoggerConfig(AppModule instance, Config config) {
    // A null LoggerConfig from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerConfig(config));
  }
}
