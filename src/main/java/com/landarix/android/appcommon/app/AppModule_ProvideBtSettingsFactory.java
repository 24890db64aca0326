/*
 * Supplies BtSettings to the Dagger graph by calling AppModule.provideBtSettings on each get(),
 * which takes no dependencies and turns a null result into an exception.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBtSettingsFactory implements Factory<BtSettings> {
  private final AppModule module;

  public AppModule_ProvideBtSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BtSettings get() {
    return provideInstance(module);
  }

  public static BtSettings provideInstance(AppModule module) {
    return proxyProvideBtSettings(module);
  }

  public static AppModule_ProvideBtSettingsFactory create(AppModule module) {
    return new AppModule_ProvideBtSettingsFactory(module);
  }

  public static BtSettings proxyProvideBtSettings(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBtSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
