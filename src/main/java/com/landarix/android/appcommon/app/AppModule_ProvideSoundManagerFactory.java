/*
 * Supplies a SoundManager that the AppModule builds from a Context and a Config. Both come through
 * Providers held by the factory and are resolved in provideInstance on each call. They are then
 * passed to the proxy method, which calls the module and throws if the result is null.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import com.landarix.android.vertical.common.util.SoundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSoundManagerFactory implements Factory<SoundManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  /**
   * None of the three arguments is checked here.
   */
  public AppModule_ProvideSoundManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SoundManager get() {
    return provideInstance(module, contextProvider, configProvider);
  }

  public static SoundManager provideInstance(AppModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    // Java evaluates arguments left to right, so the Context Provider is asked before the Config
    // Provider on every call.
    return proxyProvideSoundManager(module, contextProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideSoundManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    return new AppModule_ProvideSoundManagerFactory(module, contextProvider, configProvider);
  }

  public static SoundManager proxyProvideSoundManager(AppModule instance, Context context,
      Config config) {
    return Preconditions.checkNotNull(instance.provideSoundManager(context, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
