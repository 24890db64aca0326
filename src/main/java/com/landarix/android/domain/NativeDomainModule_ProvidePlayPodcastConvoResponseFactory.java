/*
 * Supplies a PlayPodcastConvoResponse that NativeDomainModule builds from a OneTimeSingleton. The
 * OneTimeSingleton provider is stored at construction but asked only inside get(). A new module
 * call happens every time, because this class keeps no response between calls.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.podcast.command.PlayPodcastConvoResponse;
import com.landarix.android.two.resolver.appnative.OneTimeSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvidePlayPodcastConvoResponseFactory implements Factory<PlayPodcastConvoResponse> {
  private final NativeDomainModule module;

  private final Provider<OneTimeSingleton> oneTimeSingletonProvider;

  public NativeDomainModule_ProvidePlayPodcastConvoResponseFactory(NativeDomainModule module,
      Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    this.module = module;
    this.oneTimeSingletonProvider = oneTimeSingletonProvider;
  }

  @Override
  public PlayPodcastConvoResponse get() {
    return providePlayPodcastConvoResponse(module, oneTimeSingletonProvider.get());
  }

  public static NativeDomainModule_ProvidePlayPodcastConvoResponseFactory create(
      NativeDomainModule module, Provider<OneTimeSingleton> oneTimeSingletonProvider) {
    return new NativeDomainModule_ProvidePlayPodcastConvoResponseFactory(module, oneTimeSingletonProvider);
  }

  /**
   * Accepts an already resolved OneTimeSingleton for callers that bypass the provider; Dagger's
   * Preconditions makes a null response from the module throw NullPointerException.
   */
  public static PlayPodcastConvoResponse providePlayPodcastConvoResponse(NativeDomainModule module,
      OneTimeSingleton oneTimeSingleton) {
    return Preconditions.checkNotNullFromProvides(module.providePlayPodcastConvoResponse(oneTimeSingleton));
  }
}
