/*
 * Supplies the AudioManager binding: get() draws a Context from its provider and passes it to the
 * static helper, which calls AppModule.provideAudioManager and throws NullPointerException when
 * the service lookup yields null.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAudioManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  /**
   * Since the module method is unscoped and this factory keeps nothing, each get() performs a new
   * getSystemService lookup.
   */
  public static AudioManager provideAudioManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
