/*
 * Supplies a PodcastNuggetViewBinder by delegating to NativeDomainModule.providePodcastBinder,
 * with no other dependencies.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.podcast.nugget.binder.PodcastNuggetViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvidePodcastBinderFactory implements Factory<PodcastNuggetViewBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvidePodcastBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public PodcastNuggetViewBinder get() {
    // Delegates to the static helper, so the factory path and direct callers of
    // providePodcastBinder share the same null check.
    return providePodcastBinder(module);
  }

  public static NativeDomainModule_ProvidePodcastBinderFactory create(NativeDomainModule module) {
    return new NativeDomainModule_ProvidePodcastBinderFactory(module);
  }

  /**
   * Usable without a factory instance when the module object is already at hand.
   */
  public static PodcastNuggetViewBinder providePodcastBinder(NativeDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePodcastBinder());
  }
}
