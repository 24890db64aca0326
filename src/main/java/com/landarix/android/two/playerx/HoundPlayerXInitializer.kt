/*
 * Configures the PlayerX engine once it reports initialization. It maps each provider id to a
 * media provider, installs the music track augmentor and then logs the preferred provider. Most
 * providers are injected ready-made. The iHeart radio providers and the Spotify provider need the
 * platform config passed to onInitialized, so they are built inside the callback. Spotify also
 * gets an app-lifecycle listener and a login listener, which clears the cached car manifest
 * whenever the account changes.
 */
package com.landarix.android.two.playerx

import android.util.Log
import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.experience.incar.data.CarManifestProvider
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.playerx.augmentor.MusicTrackAugmentor
import com.landarix.android.two.playerx.extensions.preferredMusicProviderId
import com.landarix.android.two.playerx.npr.NprMediaProvider
import com.landarix.android.two.playerx.podcast.IHeartPodcastProvider
import com.landarix.android.two.playerx.radio.audacy.AudacyProvider
import com.landarix.android.two.playerx.radio.iheart.hls.IHeartRadioHlsDescriptor
import com.landarix.android.two.playerx.radio.iheart.hls.IHeartRadioHlsProvider
import com.landarix.android.two.playerx.radio.iheart.pls.IHeartRadioPlsDescriptor
import com.landarix.android.two.playerx.radio.iheart.pls.IHeartRadioPlsProvider
import com.landarix.android.two.playerx.radio.iheart.shoutcast.IHeartRadioShoutcastDescriptor
import com.landarix.android.two.playerx.radio.iheart.shoutcast.IHeartRadioShoutcastProvider
import com.landarix.android.two.playerx.miderio.MideRioMediaProvider
import com.landarix.android.two.playerx.spotify.SpotifyAppListener
import com.landarix.android.two.playerx.spotify.SpotifyDescriptor
import com.landarix.android.two.playerx.spotify.SpotifyMediaProvider
import com.landarix.android.two.playerx.spotify.SpotifyUserReq
import com.landarix.android.two.playerx.spotify.auth.HoundSpotifyClient
import com.landarix.android.two.playerx.spotify.auth.SpotifyUserLoginListener
import com.landarix.android.two.playerx.youtube.YoutubeMediaProvider
import com.localytics.androidx.Localytics
import com.miderio.playerx.PlayerXInitializer
import com.miderio.playerx.augmentation.AugmentorMapper
import com.miderio.playerx.definitions.provider.ProviderId
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.platform.PlatformHost
import com.miderio.playerx.playback.ProviderMapper

class HoundPlayerXInitializer(
        houndPlatformHost: PlatformHost,
        private val mideRioProvider: MideRioMediaProvider,
        private val nprProvider: NprMediaProvider,
        private val youtubeProvider: YoutubeMediaProvider,
        private val audacyProvider: AudacyProvider,
        private val podcastProvider: IHeartPodcastProvider,
        private val houndSpotifyClient: HoundSpotifyClient,
        private val applicationObserver: ApplicationObserver,
        private val carManifestProvider: CarManifestProvider
) : PlayerXInitializer {

    companion object {
        private val LOG_TAG = HoundPlayerXInitializer::class.java.simpleName
    }

    /**
     * Exposes the host given to the constructor unchanged.
     */
    override val platformHost: PlatformHost = houndPlatformHost

    override fun onInitialized(
            providerMapper: ProviderMapper,
            augmentorMapper: AugmentorMapper,
            platformConfig: PlatformConfig
    ) {
        // Providers are mapped first, so they are in place before the augmentor is assigned and
        // logging reads the preferred provider.
        assignHoundMediaProviders(providerMapper, platformConfig)
        augmentorMapper.assign(MusicTrackAugmentor())
        performLogging(platformConfig)
        Log.i(LOG_TAG, "Player is initialized")
    }

    /**
     * Registers nine ids: MideRio, Npr, Youtube, Spotify, three iHeart radio stream formats,
     * iHeart podcasts and Audacy. The three iHeart radio providers are new objects on every call,
     * each with its own descriptor.
     */
    private fun assignHoundMediaProviders(providerMapper: ProviderMapper, platformConfig: PlatformConfig) {
        providerMapper.let {
            it.assignMediaProviderToId(ProviderId.MideRio, mideRioProvider)
            it.assignMediaProviderToId(ProviderId.Npr, nprProvider)
            it.assignMediaProviderToId(ProviderId.Youtube, youtubeProvider)
            assignSpotify(it, platformConfig)
            it.assignMediaProviderToId(
                    ProviderId.IHeartRadio_HLS,
                    IHeartRadioHlsProvider(IHeartRadioHlsDescriptor(), platformConfig)
            )
            it.assignMediaProviderToId(
                    ProviderId.IHeartRadio_Shoutcast,
                    IHeartRadioShoutcastProvider(
                            IHeartRadioShoutcastDescriptor(),
                            platformConfig
                    )
            )
            it.assignMediaProviderToId(
                    ProviderId.IHeartRadio_PLS,
                    IHeartRadioPlsProvider(IHeartRadioPlsDescriptor(), platformConfig)
            )
            it.assignMediaProviderToId(ProviderId.IHeartRadio_Podcast, podcastProvider)
            it.assignMediaProviderToId(ProviderId.AudacyRadio, audacyProvider)
        }
    }

    private fun assignSpotify(providerMapper: ProviderMapper, platformConfig: PlatformConfig) {
        // The request shares the client's userAuth, so requests act for whichever user the client
        // has signed in.
        val spotifyHoundUserReq = SpotifyUserReq(
                platformConfig = platformConfig,
                userAuth = houndSpotifyClient.userAuth
        )
        SpotifyMediaProvider(
                platformConfig,
                houndSpotifyClient,
                spotifyHoundUserReq,
                SpotifyDescriptor()
        )
                .let { provider: SpotifyMediaProvider ->
                    providerMapper.assignMediaProviderToId(ProviderId.Spotify, provider)
                    // Attaching the listener to the application observer lets it follow app
                    // lifecycle events for this provider.
                    SpotifyAppListener(provider, platformConfig)
                            .also(applicationObserver::attachLifecycleListener)

                    // Login state changes invalidate the cached car manifest
                    provider.houndSpotifyClient.addUserAuthLoginListener(
                            SpotifyUserLoginListener(
                                    loginListener = { carManifestProvider.invalidateCache() },
                                    logoutListener = { carManifestProvider.invalidateCache() }
                            )
                    )

                }
    }

    private fun performLogging(platformConfig: PlatformConfig) {
        // Inside with, preferredMusicProviderId resolves as an extension on platformConfig.
        with(platformConfig) {
            ProfileLogger.setLog(
                    ProfileLogger.Attribute.PLAYBACK_SETTING,
                    preferredMusicProviderId.logName
            )
        }
        // Upload runs right after the attribute is set, so the new playback setting is sent along
        // with any queued data.
        Localytics.upload()
    }

}
