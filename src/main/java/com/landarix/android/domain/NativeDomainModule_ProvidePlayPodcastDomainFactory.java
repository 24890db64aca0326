/*
 * Assembles a PlayPodcastDomain from a PlayPodcastConvoResponse, a PodcastCommandViewBinder, a
 * PlayPodcastAssessor and a PlayPodcastAnnexer, each reached through a Provider given at
 * construction. get() resolves them in exactly that order, which is also the order of the module's
 * parameters, then calls NativeDomainModule.providePlayPodcastDomain. If any provider throws, the
 * providers after it and the module are skipped. Nothing is cached, so every get() repeats all
 * four lookups.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.podcast.command.PlayPodcastAnnexer;
import com.landarix.android.domain.podcast.command.PlayPodcastAssessor;
import com.landarix.android.domain.podcast.command.PlayPodcastConvoResponse;
import com.landarix.android.domain.podcast.command.PlayPodcastDomain;
import com.landarix.android.domain.podcast.command.PodcastCommandViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvidePlayPodcastDomainFactory implements Factory<PlayPodcastDomain> {
  private final NativeDomainModule module;

  /**
   * The four parts have distinct types, so swapping arguments in the constructor or in create is
   * caught at compile time.
   */
  private final Provider<PlayPodcastConvoResponse> convoResponseProvider;

  private final Provider<PodcastCommandViewBinder> podcastCommandViewBinderProvider;

  private final Provider<PlayPodcastAssessor> playPodcastAssessorProvider;

  private final Provider<PlayPodcastAnnexer> playPodcastAnnexerProvider;

  public NativeDomainModule_ProvidePlayPodcastDomainFactory(NativeDomainModule module,
      Provider<PlayPodcastConvoResponse> convoResponseProvider,
      Provider<PodcastCommandViewBinder> podcastCommandViewBinderProvider,
      Provider<PlayPodcastAssessor> playPodcastAssessorProvider,
      Provider<PlayPodcastAnnexer> playPodcastAnnexerProvider) {
    this.module = module;
    this.convoResponseProvider = convoResponseProvider;
    this.podcastCommandViewBinderProvider = podcastCommandViewBinderProvider;
    this.playPodcastAssessorProvider = playPodcastAssessorProvider;
    this.playPodcastAnnexerProvider = playPodcastAnnexerProvider;
  }

  @Override
  public PlayPodcastDomain get() {
    // Resolution waits until a domain is requested; building the factory alone creates none of the
    // four parts.
    return providePlayPodcastDomain(module, convoResponseProvider.get(), podcastCommandViewBinderProvider.get(), playPodcastAssessorProvider.get(), playPodcastAnnexerProvider.get());
  }

  public static NativeDomainModule_ProvidePlayPodcastDomainFactory create(
      NativeDomainModule module, Provider<PlayPodcastConvoResponse> convoResponseProvider,
      Provider<PodcastCommandViewBinder> podcastCommandViewBinderProvider,
      Provider<PlayPodcastAssessor> playPodcastAssessorProvider,
      Provider<PlayPodcastAnnexer> playPodcastAnnexerProvider) {
    return new NativeDomainModule_ProvidePlayPodcastDomainFactory(module, convoResponseProvider, podcastCommandViewBinderProvider, playPodcastAssessorProvider, playPodcastAnnexerProvider);
  }

  /**
   * Takes the four parts ready-made; a null domain from the module becomes a NullPointerException
   * instead of a null result.
   */
  public static PlayPodcastDomain providePlayPodcastDomain(NativeDomainModule module,
      PlayPodcastConvoResponse convoResponse, PodcastCommandViewBinder podcastCommandViewBinder,
      PlayPodcastAssessor playPodcastAssessor, PlayPodcastAnnexer playPodcastAnnexer) {
    return Preconditions.checkNotNullFromProvides(module.providePlayPodcastDomain(convoResponse, podcastCommandViewBinder, playPodcastAssessor, playPodcastAnnexer));
  }
}
