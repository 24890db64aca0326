/*
 * Supplies HardwareFeatures: get() takes a Context from its provider and the static helper passes
 * it to AppModule.provideHardwareFeatures, throwing NullPointerException on a null result. The
 * factory stores only the module and the provider, so each get() builds a new HardwareFeatures.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHardwareFeaturesFactory implements Factory<HardwareFeatures> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideHardwareFeaturesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HardwareFeatures get() {
    return provideHardwareFeatures(module, contextProvider.get());
  }

  public static AppModule_ProvideHardwareFeaturesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideHardwareFeaturesFactory(module, contextProvider);
  }

  public static HardwareFeatures provideHardwareFeatures(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareFeatures(context));
  }
}
