/*
 * Supplies a HoundComponentsConfig to Dagger by passing the current Context from its provider into
 * AppModule.provideHoundComponentsConfig.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHoundComponentsConfigFactory implements Factory<HoundComponentsConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideHoundComponentsConfigFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HoundComponentsConfig get() {
    // The Context is fetched from its provider at each call rather than at construction. No result
    // is kept, so each get() runs the module method again.
    return provideHoundComponentsConfig(module, contextProvider.get());
  }

  public static AppModule_ProvideHoundComponentsConfigFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideHoundComponentsConfigFactory(module, contextProvider);
  }

  public static HoundComponentsConfig provideHoundComponentsConfig(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundComponentsConfig(context));
  }
}
