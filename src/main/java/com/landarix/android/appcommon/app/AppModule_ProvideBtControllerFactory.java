/*
 * Supplies BtController to the Dagger object graph by delegating to AppModule.provideBtController.
 * Calling get() reads an AudioManager and a BtHound from their providers and passes them through
 * provideInstance to proxyProvideBtController. The constructor and create only store the module
 * and the providers, so no dependency is looked up until get() runs.
 */
package com.landarix.android.appcommon.app;

import android.media.AudioManager;

import com.landarix.android.appcommon.audio.bluetooth.BtController;
import com.landarix.android.appcommon.audio.bluetooth.BtHound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBtControllerFactory implements Factory<BtController> {
  private final AppModule module;
  private final Provider<AudioManager> audioManagerProvider;
  private final Provider<BtHound> btHoundProvider;

  public AppModule_ProvideBtControllerFactory(
      AppModule module,
      Provider<AudioManager> audioManagerProvider,
      Provider<BtHound> btHoundProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.btHoundProvider = btHoundProvider;
  }

  @Override
  public BtController get() {
    return provideInstance(module, audioManagerProvider, btHoundProvider);
  }

  public static BtController provideInstance(
      AppModule module,
      Provider<AudioManager> audioManagerProvider,
      Provider<BtHound> btHoundProvider) {
    // Both providers are read on every call, so each get() hands the module whatever instances
    // those providers return at that moment.
    return proxyProvideBtController(module, audioManagerProvider.get(), btHoundProvider.get());
  }

  public static AppModule_ProvideBtControllerFactory create(
      AppModule module,
      Provider<AudioManager> audioManagerProvider,
      Provider<BtHound> btHoundProvider) {
    return new AppModule_ProvideBtControllerFactory(
        module, audioManagerProvider, btHoundProvider);
  }

  public static BtController proxyProvideBtController(
      AppModule instance, AudioManager audioManager, BtHound btHound) {
    // A null from the module method becomes an exception with this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideBtController(audioManager, btHound), "Cannot return null from a non-@Nullable @Provides method");
  }
}
