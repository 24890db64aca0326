/*
 * Supplies a TimerServiceCacheManager by passing the app's Config to
 * AppModule.provideTimerServiceCacheManager. get() resolves Config and forwards it through the
 * static provide method.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTimerServiceCacheManagerFactory implements Factory<TimerServiceCacheManager> {
  private final AppModule module;

  private final Provider<Config> configProvider;

  public AppModule_ProvideTimerServiceCacheManagerFactory(AppModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TimerServiceCacheManager get() {
    // Config is taken from its provider at call time, so the manager is built from whatever Config
    // that provider returns then. No manager is retained between calls.
    return provideTimerServiceCacheManager(module, configProvider.get());
  }

  public static AppModule_ProvideTimerServiceCacheManagerFactory create(AppModule module,
      Provider<Config> configProvider) {
    return new AppModule_ProvideTimerServiceCacheManagerFactory(module, configProvider);
  }

  public static TimerServiceCacheManager provideTimerServiceCacheManager(AppModule instance,
      Config config) {
    // A null manager from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimerServiceCacheManager(config));
  }
}
