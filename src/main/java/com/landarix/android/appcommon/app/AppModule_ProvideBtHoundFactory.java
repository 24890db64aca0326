/*
 * Supplies BtHound to the Dagger object graph by fetching BtSettings from its provider and passing
 * it to AppModule.provideBtHound. The constructor and create only store the module and the
 * provider; the settings are read once per get() call, and a null result from the module is
 * rejected in proxyProvideBtHound.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.audio.bluetooth.BtHound;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBtHoundFactory implements Factory<BtHound> {
  private final AppModule module;
  private final Provider<BtSettings> btSettingsProvider;

  public AppModule_ProvideBtHoundFactory(
      AppModule module, Provider<BtSettings> btSettingsProvider) {
    this.module = module;
    this.btSettingsProvider = btSettingsProvider;
  }

  @Override
  public BtHound get() {
    return provideInstance(module, btSettingsProvider);
  }

  public static BtHound provideInstance(
      AppModule module, Provider<BtSettings> btSettingsProvider) {
    // The settings provider is read at this point, on every get(), and not when the factory is
    // built.
    return proxyProvideBtHound(module, btSettingsProvider.get());
  }

  public static AppModule_ProvideBtHoundFactory create(
      AppModule module, Provider<BtSettings> btSettingsProvider) {
    return new AppModule_ProvideBtHoundFactory(module, btSettingsProvider);
  }

  public static BtHound proxyProvideBtHound(AppModule instance, BtSettings btSettings) {
    return Preconditions.checkNotNull(
        instance.provideBtHound(btSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
