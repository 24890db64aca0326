/*
 * Builds the player's object graph by hand: each method takes its dependencies as parameters and
 * returns an instance, and the module itself holds no state. Data flows from the settings through
 * the platform host into the initializer, which also gathers the five media providers, the Spotify
 * client, the application observer and the car manifest provider. HoundPlayerX is built from that
 * initializer plus the TTS player. The recently played list, the navigation helper and the
 * playback reporter each need a finished HoundPlayerX. Callers must therefore build the settings,
 * host and initializer before the player, and the player before anything that consumes it.
 */
package com.landarix.android.two.playerx

import android.content.Context

import com.landarix.android.two.ApplicationObserver
import com.landarix.android.two.db.AppDatabase
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.experience.incar.data.CarManifestProvider
import com.landarix.android.two.network.ExternalUserAgent
import com.landarix.android.two.playerx.npr.NprDescriptor
import com.landarix.android.two.playerx.npr.NprMediaProvider
import com.landarix.android.two.playerx.podcast.IHeartPodcastDescriptor
import com.landarix.android.two.playerx.podcast.IHeartPodcastProvider
import com.landarix.android.two.playerx.radio.audacy.AudacyDescriptor
import com.landarix.android.two.playerx.radio.audacy.AudacyProvider
import com.landarix.android.two.playerx.recentlyplayed.PlayerDao
import com.landarix.android.two.playerx.recentlyplayed.RecentlyPlayed
import com.landarix.android.two.playerx.miderio.MideRioDescriptor
import com.landarix.android.two.playerx.miderio.MideRioMediaProvider
import com.landarix.android.two.playerx.spotify.auth.HoundSpotifyClient
import com.landarix.android.two.playerx.youtube.YoutubeDescriptor
import com.landarix.android.two.playerx.youtube.YoutubeMediaProvider
import com.landarix.android.two.tts.TtsPlayer
import com.miderio.playerx.logging.InternalPlaybackReporter
import com.miderio.playerx.logging.PlayerLogger
import com.miderio.playerx.platform.PlatformHost

class PlayerXModule {

    /**
     * Delegates to the database's own DAO accessor and does not construct a DAO here.
     */
    fun getPlayerDao(appDatabase: AppDatabase): PlayerDao =
        appDatabase.playerDao()

    /**
     * Needs an already built HoundPlayerX, so this can only run after provideHoundPlayerX.
     */
    fun provideRecentlyPlayed(houndPlayerX: HoundPlayerX,
                              playerDao: PlayerDao,
                              convoDirector: ConvoDirector) =
        RecentlyPlayed(houndPlayerX, playerDao, convoDirector)

    fun provideHoundPlayerXPlatformSettings(appContext: Context) =
        HoundPlatformSettings(appContext)

    /**
     * The host is given the result of externalUserAgent.builder(appContext), not the agent itself,
     * so the agent's configuration is resolved against this context at creation time.
     */
    fun provideHoundPlatformHost(appContext: Context,
                                 settings: HoundPlatformSettings,
                                 externalUserAgent: ExternalUserAgent): PlatformHost =
        HoundPlayerXHost(appContext, settings, externalUserAgent.builder(appContext))

    /**
     * Returns a new logger on each call, so callers that need one shared logger must keep the
     * instance they get.
     */
    fun providePlayerLogger(): PlayerLogger {
        return HoundPlayerXLogger()
    }

    /**
     * Each media provider factory takes no arguments and pairs its provider with a newly created
     * descriptor for the same service; the NPR, YouTube, Audacy and iHeart factories below follow
     * the same pattern.
     */
    fun provideMideRioMediaProvider(): MideRioMediaProvider {
        return MideRioMediaProvider(MideRioDescriptor())
    }

    fun provideNprMediaProvider(): NprMediaProvider {
        return NprMediaProvider(NprDescriptor())
    }

    fun provideYoutubeMediaProvider(): YoutubeMediaProvider {
        return YoutubeMediaProvider(YoutubeDescriptor())
    }

    fun provideAudacyMediaProvider(): AudacyProvider {
        return AudacyProvider(AudacyDescriptor())
    }

    fun provideIHeartPodcastProvider(): IHeartPodcastProvider {
        return IHeartPodcastProvider(IHeartPodcastDescriptor())
    }

    fun provideHoundSpotifyClient(context: Context): HoundSpotifyClient {
        return HoundSpotifyClient(context)
    }

    /**
     * The host must come from provideHoundPlatformHost, which in turn needs settings from
     * provideHoundPlayerXPlatformSettings; arguments are passed on in the same order they are
     * declared.
     */
    fun provideHoundPlayerInitializer(host: PlatformHost,
                                      mideRioMediaProvider: MideRioMediaProvider,
                                      nprMediaProvider: NprMediaProvider,
                                      youtubeMediaProvider: YoutubeMediaProvider,
                                      audacyProvider: AudacyProvider,
                                      iHeartPodcastProvider: IHeartPodcastProvider,
                                      houndSpotifyClient: HoundSpotifyClient,
                                      applicationObserver: ApplicationObserver,
                                      carManifestProvider: CarManifestProvider): HoundPlayerXInitializer
    {
        return HoundPlayerXInitializer(host,
            mideRioMediaProvider, nprMediaProvider,
            youtubeMediaProvider, audacyProvider,
            iHeartPodcastProvider, houndSpotifyClient,
            applicationObserver, carManifestProvider
        )
    }

    /**
     * The TTS player is handed to the player alongside the initializer, so both must exist before
     * this call.
     */
    fun provideHoundPlayerX(initializer: HoundPlayerXInitializer,
                            ttsPlayer: TtsPlayer): HoundPlayerX
    {
        return HoundPlayerX(initializer, ttsPlayer)
    }

    fun provideHoundPlayerXNav(houndPlayerX: HoundPlayerX): HoundPlayerXNav {
        return HoundPlayerXNav(houndPlayerX)
    }

    /**
     * Joins the player with the logger from providePlayerLogger, so both factories must have run
     * before this one.
     */
    fun provideInternalPlaybackReporter(houndPlayerX: HoundPlayerX, playerLogger: PlayerLogger): InternalPlaybackReporter {
        return InternalPlaybackReporter(houndPlayerX, playerLogger)
    }
}
