/*
 * Performs the one-time startup of the player stack. init creates the platform and component
 * configs and registers every media provider with the player manager before initializing it. It
 * then starts a background thread that settles the preferred provider, runs the platform's async
 * post-init and attaches an app lifecycle listener. The initialized flag turns later init calls
 * into a plain listener notification.
 */
package com.landarix.android.two.player.init;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.SHServiceConfig;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.auth.FirestoreAuthPrefListener;
import com.landarix.android.two.logging.ProfileLogger;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.player.spotify.SpotifyAuthProcessor;
import com.localytics.androidx.Localytics;
import com.miderio.android.components.config.ComponentsConfig;
import com.miderio.platform.PlatformConfig;
import com.miderio.platform.UserSettings;
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider;
import com.miderio.playercore.playermgr.impl.PlayerMgrImpl;
import com.miderio.playercore.playermgr.mediaproviderhost.MediaProviderHost;
import com.miderio.playercore.util.PlayerUtils;

public class PlayerInitializer implements LifecycleObserver {
    private static final String LOG_TAG = "PlayerInitializer";

    private Application houndApp;
    private PlayerPlatform playerPlatform;
    private FirestoreAuthPrefListener prefListener;
    private PlayerAppListener appListener = new PlayerAppListener();

    private boolean initialized;

    /**
     * Each time onAppForegrounded is called, re-syncs Spotify playlists if the Spotify provider is
     * logged in; backgrounding does nothing.
     */
    static class PlayerAppListener implements ApplicationObserver.LifecycleListener {

        @Override
        public void onAppForegrounded() {
            if (SpotifyMediaProvider.getInstance().isLoggedIn()) {
                SpotifyAuthProcessor.houndifySyncSpotifyPlaylists();
            }
        }

        @Override
        public void onAppBackgrounded() {

        }
    }

    /**
     * Returns the instance held by the application graph rather than building one, so callers
     * share a single initialized flag.
     */
    public static PlayerInitializer get() {
        return HoundApplication.getGraph2().getPlayerInitializer();
    }

    public PlayerInitializer(Application houndApp, PlayerPlatform playerPlatform,
                             FirestoreAuthPrefListener prefListener) {
        this.houndApp = houndApp;
        this.playerPlatform = playerPlatform;
        this.prefListener = prefListener;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * The listener is called synchronously, both on a repeat call and after first-time setup. On
     * the first call it runs before initialized is set, so isInitialized() still returns false
     * inside onInitialized. The preferred-provider thread may still be running at that point.
     */
    public void init(Listener listener) {
        // only initialize once
        if (initialized) {
            if (listener!=null) {
                listener.onInitialized();
            }
            return;
        }

        PlatformConfig pConfig = initConfigs();

        initPlayerManager();

        initAsyncPreferredProvider();
        // Receives the PlatformConfig created in initConfigs together with the app Config.
        PlayerPlatform.Companion.asyncPostInit(pConfig, Config.get());
        PlatformConfig.getInstance().setUseYoutubeNativePlayer(false);

        // Reached only on the first call, so the listener is attached once and each foreground
        // event triggers a single sync.
        HoundApplication.getGraph2().getApplicationObserver().attachLifecycleListener(appListener);

        if (listener!=null) {
            listener.onInitialized();
        }

        initialized = true;
    }

    /**
     * Dev mode follows the app's debug flag, and prefListener is registered for user setting
     * changes. The PlayerConfig General and Api objects are installed into the shared
     * ComponentsConfig before the player manager is set up.
     */
    private PlatformConfig initConfigs() {
        boolean enableYouTube = true;
        PlatformConfig pConfig = PlatformConfig.createInstance(houndApp, enableYouTube,
                HoundApplication.getGraph2().getUserAgentProvider());
        pConfig.setDevMode(Config.get().isDebugMode());
        UserSettings.getInstance(houndApp).addChangeListener(prefListener);

        PlayerConfig.General genConfig = new PlayerConfig.General();
        PlayerConfig.Api apiConfig = new PlayerConfig.Api();
        ComponentsConfig compConfig = ComponentsConfig.getInstance();
        compConfig.setGeneralConfig(genConfig);
        compConfig.setApiConfig(apiConfig);

        SHServiceConfig shConfig = SHServiceConfig.getInstance();
        return pConfig;
    }

    /**
     * All providers are added to the host before the manager is initialized, and the recently
     * played store is initialized only after it.
     */
    private void initPlayerManager() {
        // media providers
        PlayerUtils playerUtils = PlayerUtils.getInstance();
        PlayerMgrImpl hostImpl = TwoPlayerMgr.get();
        MediaProviderHost hostHandler = hostImpl.getMediaProviderHost();

        hostHandler.addProvider(MediaProviders.getSpotify(houndApp));
        hostHandler.addProvider(MediaProviders.getYoutube(houndApp));
        hostHandler.addProvider(MediaProviders.getPreview(houndApp));
        hostHandler.addProvider(MediaProviders.getNpr(houndApp));
        hostHandler.addProvider(MediaProviders.getIHeartRadioHls(houndApp));
        hostHandler.addProvider(MediaProviders.getIHeartRadioShoutcast(houndApp));
        hostHandler.addProvider(MediaProviders.getIHeartRadioPls(houndApp));
        hostHandler.addProvider(MediaProviders.getStreamAudio(houndApp));
        hostHandler.addProvider(MediaProviders.getDefault(houndApp));

        hostImpl.initialize(houndApp);

        HoundApplication.getGraph2().getRecentlyPlayed().initialize();
    }

    /**
     * Runs on a minimum-priority thread so init does not wait for it. When no preferred provider
     * is stored, it saves "youtube" if that provider is enabled and "preview" otherwise. It then
     * logs the result as a profile attribute and calls Localytics.upload.
     */
    private void initAsyncPreferredProvider() {
        Thread thr = new Thread(() -> {
            PlatformConfig platConfig = PlatformConfig.getInstance();
            String prefProvId = platConfig.getPreferredMediaProvider();
            if (prefProvId.isEmpty()) {
                prefProvId = (platConfig.isYouTubeMediaProviderEnabled()) ? "youtube" :
                        "preview";

                platConfig.setPreferredMediaProvider(prefProvId);
            }

            ProfileLogger.setLog(ProfileLogger.Attribute.PLAYBACK_SETTING,
                    PlatformConfig.getInstance().getPreferredMediaProvider());

            Localytics.upload();
        });

        thr.setPriority(Thread.MIN_PRIORITY);
        thr.start();
    }

    public interface Listener {
        public void onInitialized();
    }
}
