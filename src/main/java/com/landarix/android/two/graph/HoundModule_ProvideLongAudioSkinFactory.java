/*
 * Provides LongAudioSkin by delegating to HoundModule.provideLongAudioSkin. It holds only the
 * module, and every get() runs the module method again.
 */
package com.landarix.android.two.graph;

import com.landarix.android.two.skin.LongAudioSkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideLongAudioSkinFactory implements Factory<LongAudioSkin> {
  private final HoundModule module;

  public HoundModule_ProvideLongAudioSkinFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public LongAudioSkin get() {
    return provideLongAudioSkin(module);
  }

  public static HoundModule_ProvideLongAudioSkinFactory create(HoundModule module) {
    return new HoundModule_ProvideLongAudioSkinFactory(module);
  }

  public static LongAudioSkin provideLongAudioSkin(HoundModule instance) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLongAudioSkin());
  }
}
