/*
 * Supplies an AudioController built by the module's provideAudioController method from a
 * BtController. The constructor and create store the module and the BtController provider. get()
 * resolves that provider and passes the value in, and the static proxy takes a BtController the
 * caller holds.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.audio.AudioController;
import com.landarix.android.two.bluetooth.BtController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideAudioControllerFactory implements Factory<AudioController> {
  private final HoundModule module;

  private final Provider<BtController> btControllerProvider;

  public HoundModule_ProvideAudioControllerFactory(
      HoundModule module, Provider<BtController> btControllerProvider) {
    this.module = module;
    this.btControllerProvider = btControllerProvider;
  }

  @Override
  public AudioController get() {
    // The BtController is resolved on each get(), not at construction. A null controller from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideAudioController(btControllerProvider.get()));
  }

  public static HoundModule_ProvideAudioControllerFactory create(
      HoundModule module, Provider<BtController> btControllerProvider) {
    return new HoundModule_ProvideAudioControllerFactory(module, btControllerProvider);
  }

  /** Proxies {@link HoundModule#provideAudioController}. */
  public static AudioController provideAudioController(
      HoundModule instance, BtController btController) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioController(btController));
  }
}
