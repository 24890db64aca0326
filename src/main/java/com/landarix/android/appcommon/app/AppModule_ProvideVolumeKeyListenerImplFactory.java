/*
 * Supplies a VolumeKeyListenerImpl from AppModule.provideVolumeKeyListenerImpl. The provision
 * method takes no arguments, so only the module is held.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.audio.volume.VolumeKeyListenerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVolumeKeyListenerImplFactory implements Factory<VolumeKeyListenerImpl> {
  private final AppModule module;

  public AppModule_ProvideVolumeKeyListenerImplFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VolumeKeyListenerImpl get() {
    // No instance is kept, so each get() asks the module again; a null return throws a
    // NullPointerException.
    return provideVolumeKeyListenerImpl(module);
  }

  public static AppModule_ProvideVolumeKeyListenerImplFactory create(AppModule module) {
    return new AppModule_ProvideVolumeKeyListenerImplFactory(module);
  }

  public static VolumeKeyListenerImpl provideVolumeKeyListenerImpl(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVolumeKeyListenerImpl());
  }
}
