/*
 * Builds a PodcastNuggetDomain from a PodcastNuggetResponse and a PodcastNuggetViewBinder by
 * passing both to NativeDomainModule.providePodcastDomain. Each of the two comes from its own
 * Provider. The factory holds both providers and resolves them only when get is called, so
 * building it creates neither dependency.
 */
package com.landarix.android.domain;

import com.landarix.android.domain.podcast.nugget.PodcastNuggetDomain;
import com.landarix.android.domain.podcast.nugget.PodcastNuggetResponse;
import com.landarix.android.domain.podcast.nugget.binder.PodcastNuggetViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NativeDomainModule_ProvidePodcastDomainFactory implements Factory<PodcastNuggetDomain> {
  private final NativeDomainModule module;

  private final Provider<PodcastNuggetResponse> responseProvider;

  private final Provider<PodcastNuggetViewBinder> binderProvider;

  public NativeDomainModule_ProvidePodcastDomainFactory(NativeDomainModule module,
      Provider<PodcastNuggetResponse> responseProvider,
      Provider<PodcastNuggetViewBinder> binderProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public PodcastNuggetDomain get() {
    // The response is resolved before the binder, following Java's left-to-right argument
    // evaluation. If either provider throws, the module method is never reached.
    return providePodcastDomain(module, responseProvider.get(), binderProvider.get());
  }

  public static NativeDomainModule_ProvidePodcastDomainFactory create(NativeDomainModule module,
      Provider<PodcastNuggetResponse> responseProvider,
      Provider<PodcastNuggetViewBinder> binderProvider) {
    return new NativeDomainModule_ProvidePodcastDomainFactory(module, responseProvider, binderProvider);
  }

  /**
   * Takes dependencies that are already built, so the module method can be driven without any
   * providers.
   */
  public static PodcastNuggetDomain providePodcastDomain(NativeDomainModule instance,
      PodcastNuggetResponse response, PodcastNuggetViewBinder binder) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastDomain(response, binder));
  }
}
