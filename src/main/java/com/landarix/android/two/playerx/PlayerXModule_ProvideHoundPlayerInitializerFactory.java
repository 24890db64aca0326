/*
 * Supplies a HoundPlayerXInitializer to Dagger by resolving nine providers and passing their
 * values to PlayerXModule.provideHoundPlayerInitializer. These are the platform host, five media
 * or podcast provider types, a client type, an application observer and a car manifest provider.
 * The constructor and create only keep the providers, so none of these dependencies is built until
 * get runs. The static provideHoundPlayerInitializer helper takes already resolved values and
 * applies Dagger's provides null check to the result.
 */
package com.landarix.android.two.playerx;

import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.experience.incar.data.CarManifestProvider;
import com.landarix.android.two.playerx.npr.NprMediaProvider;
import com.landarix.android.two.playerx.podcast.IHeartPodcastProvider;
import com.landarix.android.two.playerx.radio.audacy.AudacyProvider;
import com.landarix.android.two.playerx.miderio.MideRioMediaProvider;
import com.landarix.android.two.playerx.spotify.auth.HoundSpotifyClient;
import com.landarix.android.two.playerx.youtube.YoutubeMediaProvider;
import com.miderio.playerx.platform.PlatformHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerXModule_ProvideHoundPlayerInitializerFactory implements Factory<HoundPlayerXInitializer> {
  private final PlayerXModule module;

  private final Provider<PlatformHost> hostProvider;

  private final Provider<MideRioMediaProvider> mideRioMediaProvider;

  private final Provider<NprMediaProvider> nprMediaProvider;

  private final Provider<YoutubeMediaProvider> youtubeMediaProvider;

  private final Provider<AudacyProvider> audacyProvider;

  private final Provider<IHeartPodcastProvider> iHeartPodcastProvider;

  private final Provider<HoundSpotifyClient> houndSpotifyClientProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  private final Provider<CarManifestProvider> carManifestProvider;

  /**
   * Stores the nine providers unchanged; resolution is deferred so that building this factory
   * never forces any dependency to be created.
   */
  public PlayerXModule_ProvideHoundPlayerInitializerFactory(PlayerXModule module,
      Provider<PlatformHost> hostProvider, Provider<MideRioMediaProvider> mideRioMediaProvider,
      Provider<NprMediaProvider> nprMediaProvider,
      Provider<YoutubeMediaProvider> youtubeMediaProvider,
      Provider<AudacyProvider> audacyProvider,
      Provider<IHeartPodcastProvider> iHeartPodcastProvider,
      Provider<HoundSpotifyClient> houndSpotifyClientProvider,
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<CarManifestProvider> carManifestProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.mideRioMediaProvider = mideRioMediaProvider;
    this.nprMediaProvider = nprMediaProvider;
    this.youtubeMediaProvider = youtubeMediaProvider;
    this.audacyProvider = audacyProvider;
    this.iHeartPodcastProvider = iHeartPodcastProvider;
    this.houndSpotifyClientProvider = houndSpotifyClientProvider;
    this.applicationObserverProvider = applicationObserverProvider;
    this.carManifestProvider = carManifestProvider;
  }

  @Override
  public HoundPlayerXInitializer get() {
    // Each call resolves every provider, in the order of the module method's parameters, before
    // the module is invoked. If any one provider throws, the initializer is never built. Whether
    // repeated calls share instances depends on each provider's scope.
    return provideHoundPlayerInitializer(module, hostProvider.get(), mideRioMediaProvider.get(), nprMediaProvider.get(), youtubeMediaProvider.get(), audacyProvider.get(), iHeartPodcastProvider.get(), houndSpotifyClientProvider.get(), applicationObserverProvider.get(), carManifestProvider.get());
  }

  /**
   * Static entry point for wiring this factory; it does the same as calling the constructor with
   * these nine providers.
   */
  public static PlayerXModule_ProvideHoundPlayerInitializerFactory create(PlayerXModule module,
      Provider<PlatformHost> hostProvider, Provider<MideRioMediaProvider> mideRioMediaProvider,
      Provider<NprMediaProvider> nprMediaProvider,
      Provider<YoutubeMediaProvider> youtubeMediaProvider,
      Provider<AudacyProvider> audacyProvider,
      Provider<IHeartPodcastProvider> iHeartPodcastProvider,
      Provider<HoundSpotifyClient> houndSpotifyClientProvider,
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<CarManifestProvider> carManifestProvider) {
    return new PlayerXModule_ProvideHoundPlayerInitializerFactory(module, hostProvider, mideRioMediaProvider, nprMediaProvider, youtubeMediaProvider, audacyProvider, iHeartPodcastProvider, houndSpotifyClientProvider, applicationObserverProvider, carManifestProvider);
  }

  /**
   * Lets callers that already hold all nine values skip the providers. A null return from the
   * module throws a NullPointerException from Dagger's provides check instead of being injected.
   */
  public static HoundPlayerXInitializer provideHoundPlayerInitializer(PlayerXModule instance,
      PlatformHost host, MideRioMediaProvider mideRioMediaProvider,
      NprMediaProvider nprMediaProvider, YoutubeMediaProvider youtubeMediaProvider,
      AudacyProvider audacyProvider, IHeartPodcastProvider iHeartPodcastProvider,
      HoundSpotifyClient houndSpotifyClient, ApplicationObserver applicationObserver,
      CarManifestProvider carManifestProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoundPlayerInitializer(host, mideRioMediaProvider, nprMediaProvider, youtubeMediaProvider, audacyProvider, iHeartPodcastProvider, houndSpotifyClient, applicationObserver, carManifestProvider));
  }
}
