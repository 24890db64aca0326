/*
 * Supplies a HoundPlayerXNav to Dagger by getting a HoundPlayerX from its provider and passing it
 * to PlayerXModule.provideHoundPlayerXNav.
 */
package com.landarix.android.two.playerx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_ProvideHoundPlayerXNavFactory implements Factory<HoundPlayerXNav> {
  private final PlayerXModule module;

  private final Provider<HoundPlayerX> houndPlayerXProvider;

  public PlayerXModule_ProvideHoundPlayerXNavFactory(PlayerXModule module,
      Provider<HoundPlayerX> houndPlayerXProvider) {
    this.module = module;
    this.houndPlayerXProvider = houndPlayerXProvider;
  }

  @Override
  public HoundPlayerXNav get() {
    // The player is requested on every call; whether each navigation object wraps the same player
    // depends on how that provider is scoped.
    return provideHoundPlayerXNav(module, houndPlayerXProvider.get());
  }

  public static PlayerXModule_ProvideHoundPlayerXNavFactory create(PlayerXModule module,
      Provider<HoundPlayerX> houndPlayerXProvider) {
    return new PlayerXModule_ProvideHoundPlayerXNavFactory(module, houndPlayerXProvider);
  }

  public static HoundPlayerXNav provideHoundPlayerXNav(PlayerXModule instance,
      HoundPlayerX houndPlayerX) {
    // A null return from the module throws through Dagger's provides null check.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundPlayerXNav(houndPlayerX));
  }
}
