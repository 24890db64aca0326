/*
 * Supplies the MusicCommandResponse binding by handing a OneTimeSingleton from its provider to
 * HoundModule.provideMusicCommandResponse. get(), provideInstance and
 * proxyProvideMusicCommandResponse form a chain that adds one step each: bound state, provider
 * lookup, then the module call with its null check.
 */
package com.landarix.android.two.graph;

import com.landarix.android.domain.music.convoresponse.MusicCommandResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoundModule_ProvideMusicCommandResponseFactory
    implements Factory<MusicCommandResponse> {
  private final HoundModule module;

  /**
   * Queried anew on every get(), so the module method sees whatever this provider yields at that
   * moment.
   */
  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;
  public HoundModule_ProvideMusicCommandResponseFactory(
      HoundModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
  }

  @Override
  public MusicCommandResponse get() {  
    return provideInstance(module, oneTimeSingletonProvider);
  }

  public static MusicCommandResponse provideInstance(
      HoundModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {  
    return proxyProvideMusicCommandResponse(module, oneTimeSingletonProvider.get());
  }

  /**
   * Only captures its arguments; no provider is queried until get() runs.
   */
  public static HoundModule_ProvideMusicCommandResponseFactory create(
      HoundModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider) {  
    return new HoundModule_ProvideMusicCommandResponseFactory(module, oneTimeSingletonProvider);
  }

  public static MusicCommandResponse proxyProvideMusicCommandResponse(HoundModule instance,
      OneTimeSingleton oneTimeSingleton) {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMusicCommandResponse(oneTimeSingleton), "Cannot return null from a non-@Nullable @Provides method");
  }
}
