/*
 * Supplies a HoundPlayerX to Dagger by resolving a HoundPlayerXInitializer and a TtsPlayer and
 * passing both to PlayerXModule.provideHoundPlayerX. Because the initializer comes from its own
 * provider, getting the player also resolves whatever that initializer depends on.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.tts.TtsPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_ProvideHoundPlayerXFactory implements Factory<HoundPlayerX> {
  private final PlayerXModule module;

  private final Provider<HoundPlayerXInitializer> initializerProvider;

  private final Provider<TtsPlayer> ttsPlayerProvider;

  public PlayerXModule_ProvideHoundPlayerXFactory(PlayerXModule module,
      Provider<HoundPlayerXInitializer> initializerProvider,
      Provider<TtsPlayer> ttsPlayerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.ttsPlayerProvider = ttsPlayerProvider;
  }

  @Override
  public HoundPlayerX get() {
    // The initializer is resolved before the TTS player, following the parameter order of the
    // module method.
    return provideHoundPlayerX(module, initializerProvider.get(), ttsPlayerProvider.get());
  }

  public static PlayerXModule_ProvideHoundPlayerXFactory create(PlayerXModule module,
      Provider<HoundPlayerXInitializer> initializerProvider,
      Provider<TtsPlayer> ttsPlayerProvider) {
    return new PlayerXModule_ProvideHoundPlayerXFactory(module, initializerProvider, ttsPlayerProvider);
  }

  public static HoundPlayerX provideHoundPlayerX(PlayerXModule instance,
      HoundPlayerXInitializer initializer, TtsPlayer ttsPlayer) {
    // A null player from the module throws through Dagger's provides null check rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHoundPlayerX(initializer, ttsPlayer));
  }
}
