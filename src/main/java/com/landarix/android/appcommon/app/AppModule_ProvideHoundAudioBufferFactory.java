/*
 * Supplies HoundAudioBuffer instances by delegating to the static helper, which calls the module
 * method and throws NullPointerException if it returns null. The factory holds only the module, so
 * each get() constructs a new buffer.
 */
package com.landarix.android.appcommon.app;

import com.landarix.android.appcommon.search.HoundAudioBuffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHoundAudioBufferFactory implements Factory<HoundAudioBuffer> {
  private final AppModule module;

  public AppModule_ProvideHoundAudioBufferFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HoundAudioBuffer get() {
    return provideHoundAudioBuffer(module);
  }

  public static AppModule_ProvideHoundAudioBufferFactory create(AppModule module) {
    return new AppModule_ProvideHoundAudioBufferFactory(module);
  }

  public static HoundAudioBuffer provideHoundAudioBuffer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoundAudioBuffer());
  }
}
