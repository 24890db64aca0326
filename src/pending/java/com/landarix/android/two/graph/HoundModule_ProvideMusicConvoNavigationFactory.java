/*
 * Supplies MusicConvoNavigation by calling HoundModule.provideMusicConvoNavigation with no inputs
 * and rejecting a null result; no value is cached here, so every get() repeats the module call.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.convonavigation.MusicConvoNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoundModule_ProvideMusicConvoNavigationFactory
    implements Factory<MusicConvoNavigation> {
  private final HoundModule module;

  public HoundModule_ProvideMusicConvoNavigationFactory(HoundModule module) {
    this.module = module;
  }

  @Override
  public MusicConvoNavigation get() {  
    return provideInstance(module);
  }

  /**
   * The static form lets callers produce the value from a module without building a factory.
   */
  public static MusicConvoNavigation provideInstance(HoundModule module) {  
    return proxyProvideMusicConvoNavigation(module);
  }

  public static HoundModule_ProvideMusicConvoNavigationFactory create(HoundModule module) {  
    return new HoundModule_ProvideMusicConvoNavigationFactory(module);
  }

  public static MusicConvoNavigation proxyProvideMusicConvoNavigation(HoundModule instance) {  
    // A null return raises NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.provideMusicConvoNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
