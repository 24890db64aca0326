/*
 * Supplies a HoundLoggerManager by resolving a Context, an ApplicationObserver and a LoggerConfig
 * and passing them to AppModule.provideHoundLoggerManager. All three arrive through providers, so
 * none of them is obtained until get() is called.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.logger.LoggerConfig;
import com.landarix.android.two.ApplicationObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHoundLoggerManagerFactory implements Factory<HoundLoggerManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  /**
   * Source of the LoggerConfig argument; it is read afresh on every get(), so the manager is built
   * with whatever config the provider returns at that moment.
   */
  private final Provider<LoggerConfig> configProvider;

  public AppModule_ProvideHoundLoggerManagerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<LoggerConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationObserverProvider = applicationObserverProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HoundLoggerManager get() {
    // Providers are queried in argument order: Context, then ApplicationObserver, then
    // LoggerConfig. No instance is retained, so repeated get() calls invoke the module method each
    // time.
    return provideHoundLoggerManager(module, contextProvider.get(), applicationObserverProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideHoundLoggerManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<LoggerConfig> configProvider) {
    return new AppModule_ProvideHoundLoggerManagerFactory(module, contextProvider, applicationObserverProvider, configProvider);
  }

  public static HoundLoggerManager provideHoundLoggerManager(AppModule instance, Context context,
      ApplicationObserver applicationObserver, LoggerConfig config) {
    // Rejects a null return from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundLoggerManager(context, applicationObserver, config));
  }
}
