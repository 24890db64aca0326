/*
 * Supplies a PlayPodcastAssessor straight from NativeDomainModule with no other dependencies. Each
 * get() calls the module again, and no assessor is kept here.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.podcast.command.PlayPodcastAssessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeDomainModule_ProvidePlayPodcastAssessorFactory implements Factory<PlayPodcastAssessor> {
  private final NativeDomainModule module;

  public NativeDomainModule_ProvidePlayPodcastAssessorFactory(NativeDomainModule module) {
    this.module = module;
  }

  @Override
  public PlayPodcastAssessor get() {
    return providePlayPodcastAssessor(module);
  }

  public static NativeDomainModule_ProvidePlayPodcastAssessorFactory create(
      NativeDomainModule module) {
    return new NativeDomainModule_ProvidePlayPodcastAssessorFactory(module);
  }

  /**
   * Static path also used by get(); a null assessor from the module turns into a
   * NullPointerException.
   */
  public static PlayPodcastAssessor providePlayPodcastAssessor(NativeDomainModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePlayPodcastAssessor());
  }
}
