/*
 * Supplies a PodcastNuggetResponse by calling NativeDomainModule.providePodcastNuggetResponse,
 * which takes no arguments.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.podcast.nugget.PodcastNuggetResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvidePodcastNuggetResponseFactory implements Factory<PodcastNuggetResponse> {
  /**
   * The module instance whose provide method is called. It stays fixed for the life of the
   * factory.
   */
  private final NativeDomainModule module;

  public NativeDomainModule_ProvidePodcastNuggetResponseFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public PodcastNuggetResponse get() {
    return providePodcastNuggetResponse(module);
  }

  public static NativeDomainModule_ProvidePodcastNuggetResponseFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvidePodcastNuggetResponseFactory(module);
  }

  public static PodcastNuggetResponse providePodcastNuggetResponse(NativeDomainModule instance) {
    // Returns the module's object unchanged, or throws NullPointerException if that object is
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastNuggetResponse());
  }
}
