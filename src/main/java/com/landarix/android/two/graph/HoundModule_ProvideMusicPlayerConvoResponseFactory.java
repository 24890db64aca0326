/*
 * Supplies MusicPlayerConvoResponse by resolving a OneTimeSingleton on each get() call and passing
 * it to HoundModule.provideMusicPlayerConvoResponse. The non-null result is returned.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.musicplayer.convoresponse.MusicPlayerConvoResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMusicPlayerConvoResponseFactory implements Factory<MusicPlayerConvoResponse> {
  private final HoundModule module;
  /**
   * Resolved on each get() call, never at construction.
   */
  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  public HoundModule_ProvideMusicPlayerConvoResponseFactory(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
  }

  @Override
  public MusicPlayerConvoResponse get() {
    // If the provider throws, the module method is not reached.
    return provideMusicPlayerConvoResponse(module, oneTimeSingletonProvider.get());
  }

  public static HoundModule_ProvideMusicPlayerConvoResponseFactory create(HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    return new HoundModule_ProvideMusicPlayerConvoResponseFactory(module, oneTimeSingletonProvider);
  }

  /**
   * Rejects a null result with NullPointerException. The same path serves get() and callers of
   * this static method.
   */
  public static MusicPlayerConvoResponse provideMusicPlayerConvoResponse(HoundModule module, OneTimeSingleton singleton) {
    return Preconditions.checkNotNullFromProvides(module.provideMusicPlayerConvoResponse(singleton));
  }
}
