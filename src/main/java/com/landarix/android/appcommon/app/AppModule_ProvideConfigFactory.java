/*
 * Supplies Config: each get() asks the Context provider for a context, then the static helper
 * builds a new Config through the module and throws NullPointerException if the module returned
 * null. The factory holds only the module and the provider, never a built Config.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigFactory implements Factory<Config> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideConfigFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Config get() {
    return provideConfig(module, contextProvider.get());
  }

  public static AppModule_ProvideConfigFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideConfigFactory(module, contextProvider);
  }

  public static Config provideConfig(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(context));
  }
}
