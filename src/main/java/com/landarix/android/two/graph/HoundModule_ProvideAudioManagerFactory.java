/*
 * Supplies an Android AudioManager from the module's provideAudioManager method, given a Context.
 * get() resolves the Context from its provider at call time and passes it in, and the static proxy
 * takes a Context directly. Both paths reject a null AudioManager from the module.
 */
package com.landarix.android.two.graph;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final HoundModule module;

  private final Provider<Context> contextProvider;

  public HoundModule_ProvideAudioManagerFactory(
      HoundModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // The Context is looked up on every get(), not when the factory is built.
    return Preconditions.checkNotNullFromProvides(
        module.provideAudioManager(contextProvider.get()));
  }

  public static HoundModule_ProvideAudioManagerFactory create(
      HoundModule module, Provider<Context> contextProvider) {
    return new HoundModule_ProvideAudioManagerFactory(module, contextProvider);
  }

  /** Proxies {@link HoundModule#provideAudioManager}. */
  public static AudioManager provideAudioManager(HoundModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager(context));
  }
}
