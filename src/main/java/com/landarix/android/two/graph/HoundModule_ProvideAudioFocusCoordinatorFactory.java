/*
 * Supplies an AudioFocusCoordinator built by the module's provideAudioFocusCoordinator method from
 * an Android AudioManager and an AudioController. The factory keeps the module and both providers.
 * get() resolves both providers and passes their values in, while the static proxy takes both
 * values from the caller. Which providers are wired in is decided by whoever calls the constructor
 * or create.
 */
package com.landarix.android.two.graph;

import android.media.AudioManager;

import com.landarix.android.two.audio.AudioController;
import com.landarix.android.two.audio.AudioFocusCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAudioFocusCoordinatorFactory
    implements Factory<AudioFocusCoordinator> {
  private final HoundModule module;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AudioController> audioControllerProvider;

  public HoundModule_ProvideAudioFocusCoordinatorFactory(
      HoundModule module,
      Provider<AudioManager> audioManagerProvider,
      Provider<AudioController> audioControllerProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.audioControllerProvider = audioControllerProvider;
  }

  @Override
  public AudioFocusCoordinator get() {
    // Java evaluates arguments left to right, so the AudioManager provider is asked before the
    // AudioController provider on every call. A null coordinator throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAudioFocusCoordinator(
            audioManagerProvider.get(), audioControllerProvider.get()));
  }

  public static HoundModule_ProvideAudioFocusCoordinatorFactory create(
      HoundModule module,
      Provider<AudioManager> audioManagerProvider,
      Provider<AudioController> audioControllerProvider) {
    return new HoundModule_ProvideAudioFocusCoordinatorFactory(
        module, audioManagerProvider, audioControllerProvider);
  }

  /** Proxies {@link HoundModule#provideAudioFocusCoordinator}. */
  public static AudioFocusCoordinator provideAudioFocusCoordinator(
      HoundModule instance, AudioManager audioManager, AudioController controller) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAudioFocusCoordinator(audioManager, controller));
  }
}
