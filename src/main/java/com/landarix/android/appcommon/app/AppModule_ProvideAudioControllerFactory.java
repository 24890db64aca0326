/*
 * Supplies AudioController instances through the static helper, which calls the module's provider
 * and rejects a null result with NullPointerException. Nothing is held here, so every get() calls
 * the module method again and constructs a fresh controller.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.audio.AudioController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAudioControllerFactory implements Factory<AudioController> {
  private final AppModule module;

  public AppModule_ProvideAudioControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AudioController get() {
    return provideAudioController(module);
  }

  public static AppModule_ProvideAudioControllerFactory create(AppModule module) {
    return new AppModule_ProvideAudioControllerFactory(module);
  }

  public static AudioController provideAudioController(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioController());
  }
}
