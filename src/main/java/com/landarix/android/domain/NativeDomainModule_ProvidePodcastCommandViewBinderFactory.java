/*
 * Supplies a PodcastCommandViewBinder by calling
 * NativeDomainModule.providePodcastCommandViewBinder. The factory only stores the module and
 * forwards calls to it.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.podcast.command.PodcastCommandViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvidePodcastCommandViewBinderFactory implements Factory<PodcastCommandViewBinder> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvidePodcastCommandViewBinderFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public PodcastCommandViewBinder get() {
    return providePodcastCommandViewBinder(module);
  }

  /**
   * Same as the constructor, offered so wiring code can build the factory through a static call.
   */
  public static NativeDomainModule_ProvidePodcastCommandViewBinderFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvidePodcastCommandViewBinderFactory(module);
  }

  public static PodcastCommandViewBinder providePodcastCommandViewBinder(
      NativeDomainModule instance) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // whatever injects the binder.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastCommandViewBinder());
  }
}
