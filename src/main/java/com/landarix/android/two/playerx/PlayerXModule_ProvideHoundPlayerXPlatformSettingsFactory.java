/*
 * Supplies HoundPlatformSettings to Dagger by passing the application Context from its provider to
 * PlayerXModule.provideHoundPlayerXPlatformSettings each time get runs.
 */
package com.landarix.android.two.playerx;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_ProvideHoundPlayerXPlatformSettingsFactory implements Factory<HoundPlatformSettings> {
  private final PlayerXModule module;

  private final Provider<Context> appContextProvider;

  public PlayerXModule_ProvideHoundPlayerXPlatformSettingsFactory(PlayerXModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HoundPlatformSettings get() {
    // The context is fetched from its provider at call time, not when the factory is built, so
    // wiring order does not require the context to exist yet.
    return provideHoundPlayerXPlatformSettings(module, appContextProvider.get());
  }

  public static PlayerXModule_ProvideHoundPlayerXPlatformSettingsFactory create(
      PlayerXModule module, Provider<Context> appContextProvider) {
    return new PlayerXModule_ProvideHoundPlayerXPlatformSettingsFactory(module, appContextProvider);
  }

  public static HoundPlatformSettings provideHoundPlayerXPlatformSettings(PlayerXModule instance,
      Context appContext) {
    // Static form for callers holding a context; a null settings object from the module throws
    // through Dagger's provides null check.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundPlayerXPlatformSettings(appContext));
  }
}
