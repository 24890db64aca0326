/*
 * Runs the app's startup in the main process. initApp does its work in order on the calling thread
 * and logs how long that took. It starts two warm-up tasks on a short-lived pool, then sets up
 * fonts, crash reporting, notification channels, Localytics, logging, lifecycle listeners, audio
 * priming, player and billing. The static asyncPostInitApp runs separately on one low-priority
 * thread, filling caches, Firebase projects, sounds and session listeners. Both paths share the
 * HoundApplication dependency graphs and the single ApplicationObserver, which forwards process
 * foreground and background events and session events to the attached listeners.
 */
package com.landarix.android.appcommon.app.initializer;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.CheckForUpdateFetcher;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.DevLogEventSubscriber;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.util.AdverstisementIdHolder;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.appcommon.util.NetworkExecutor;
import com.landarix.android.domain.devicecontrol.FlashlightLifecycleListener;
import com.landarix.android.domain.sms.util.SmsSendListener;
import com.landarix.android.domain.uber.util.UberAuthUtil;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.SearchEventSubscriber;
import com.landarix.android.sdk.NetworkPerfTestLog;
import com.landarix.android.sdk.Search;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.ApplicationObserver;
import com.landarix.android.two.alert.NetworkLifecycleListener;
import com.landarix.android.two.auth.FirebaseHelper;
import com.landarix.android.two.graph.HoundComponent;
import com.landarix.android.two.logging.ProfileLogger;
import com.landarix.android.two.omni.MpOmniUtil;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.player.init.PlayerInitializer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.remotejson.picker.RemoteJsonFirebaseUtil;
import com.landarix.android.two.search.AudioUsageDetector;
import com.landarix.android.two.skin.SkinProvider;
import com.landarix.android.two.sound.SoundManager;
import com.landarix.android.two.util.AppUpgradeUtilKt;
import com.landarix.android.two.util.LocalizationUtil;
import com.localytics.androidx.Localytics;
import com.localytics.androidx.LocalyticsActivityLifecycleCallbacks;
import com.miderio.android.components.util.CIUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Initializes the app in the main process.
 */
public class TwoMainInitializer {
    private static final String LOG_TAG = "TwoMainInitializer";

    private final Context context;

    /**
     * Read when the object is constructed, so HoundApplication's second graph must already exist
     * before a TwoMainInitializer is created.
     */
    HoundComponent graph2 = HoundApplication.getGraph2();
    private HoundApplication houndApp;
    /**
     * Kept in a field so the logger's foreground and background forwarder stays referenced by this
     * initializer after initLogging attaches it to the ApplicationObserver.
     */
    private ApplicationObserver.LifecycleListener loggerListener;

    public TwoMainInitializer(HoundApplication houndApp) {
        this.houndApp = houndApp;
        this.context = houndApp;
    }

    /**
     * The steps run one after another on the caller's thread. initLogging attaches its listener
     * before initAppLifecycleListener registers the observer with ProcessLifecycleOwner, so the
     * logger listener is already in place when lifecycle events start to arrive.
     */
    public void initApp() {
        final long appInitStart = System.currentTimeMillis();

        // A cached pool runs both warm-ups at once. shutdown() does not wait for them: already
        // queued tasks still finish, the idle threads then end, and initApp continues straight
        // away.
        ExecutorService es = Executors.newCachedThreadPool();
        es.execute(InitAppHelper.getSearchJacksonWarmUpRunnable());
        es.execute(InitAppHelper.getSearchConfigInterProcWarmUpRunnable());
        es.shutdown();

        InitAppHelper.setupFonts();

        InitAppHelper.initCrashlytics();
        InitAppHelper.initNotificationChannels(context);
        initLocalytics();
        initLogging();

        initAppLifecycleListener();
        AudioUsageDetector.init();
        MainPrimer.get().bindToService();

        AppUpgradeUtilKt.updateAppVersion();
        // Builds the graph's contact sync manager, which ContactSyncManager.getInstance() returns.
        HoundApplication.getGraph().getContactSyncManager();

        Search.setDebug(HoundApplication.getGraph().getConfig().isDebugMode());

        initPlayerX();

        InitAppHelper.initIapBilling(graph2.getBillingController(), graph2.getSkuDetailsRepository(), graph2.getSkuStateRepository());

        // The measured time covers only the synchronous steps above. The warm-up tasks, the
        // Handler-posted push setup and asyncPostInitApp are not counted; for example, a start of
        // 1000 and an end of 1350 logs "Hound Startup in 350ms".
        final long appInitEnd = System.currentTimeMillis();

        LogUtil.logAppStartup(LOG_TAG, "Hound Startup in " + (appInitEnd - appInitStart) + "ms");
    }

    /**
     * Returns as soon as the thread starts. Nothing joins the thread, so callers cannot assume any
     * of these steps have finished, and each call starts another thread.
     */
    public static void asyncPostInitApp(final Context context) {
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Make sure these static caches are initialized on a background thread.
                HoundComponent graph2 = HoundApplication.getGraph2();
                graph2.getNewSessionHintsManager();
                graph2.getAlreadySuggestedCache();

                InitAppHelper.initDevBuild();

                // Init client ads ad/id cache.
                AdverstisementIdHolder.fetch(context);
                LocalyticsInitializer.initInstalledPartners(context);
                LocalyticsInitializer.initProfileAttributes(context);

                // Runs on the background thread along with the other steps, after the ad id fetch
                // and the Localytics partner and profile setup.
                UberAuthUtil.INSTANCE.performAppInitUberTokenSync();

                // Preload sounds into the SoundPool
                SoundManager.Companion soundManager  = SoundManager.Companion;
                soundManager.get().loadSound(context, 0);
                soundManager.get().loadSound(context, 1);
                soundManager.get().loadSound(context, 2);

                FirebaseHelper.initWithAuth(context);
                // Session listeners are attached from this background thread, after Firebase auth
                // init, rather than during initApp.
                initSessionListeners();

                // The Firebase login email and password come from ConfigInterProc at call time.
                FirebaseTestProjUtil.initTestFirebaseProject(context, ConfigInterProc.get().getFirebaseLoginEmail(), ConfigInterProc.get().getFirebaseLoginPassword(), false);
                RemoteJsonFirebaseUtil.initFirebaseProject(context);

                // Device and group indexing runs only when the config flag is set.
                if (HoundApplication.getGraph().getConfig().isHoundAutoDashLight()) {
                    HomeAutomationDemoUtil.indexUserDevices();
                    HomeAutomationDemoUtil.indexUserDeviceGroups();
                }
            }
        }, "backgroundInit");
        // Minimum priority keeps this bulk work from competing with the main thread during
        // startup.
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    /**
     * The no-arg Handler binds to the calling thread's Looper. initApp must therefore run on a
     * thread with a Looper, and push setup runs only after the current message on that thread
     * completes.
     */
    private void initLocalytics() {
        Localytics.autoIntegrate(houndApp);
        Localytics.setAnalyticsListener(LocalyticsInitializer.analyticsListener);
        houndApp.registerActivityLifecycleCallbacks(new LocalyticsActivityLifecycleCallbacks(true));

        // Init push after the current main-thread work.
        final Runnable push = new Runnable() {
            public void run() {
                LocalyticsInitializer.initPush(HoundApplication.getInstance(), context);
            }
        };
        new Handler().post(push);
    }

    /**
     * Switches the logcat processor on or off from config and forwards foreground and background
     * events to the LoggerManager. In the main process it also starts a new logger session for
     * each app session. Last, it sets fixed meta parameters and subscribes to search events.
     */
    private void initLogging() {
        // Attach the LoggerManager to app's lifecycle listener
        final LoggerManager loggerManager = HoundLoggerManager.Companion.getInstance();
        loggerManager.setLogCatLogProcessorEnabled(ConfigInterProc.get().getLogCatLoggingEnabled());

        loggerListener = new ApplicationObserver.LifecycleListener() {
            public void onAppForegrounded() {
                loggerManager.onAppForegrounded();
            }

            public void onAppBackgrounded() {
                loggerManager.onAppBackgrounded();
            }
        };

        HoundComponent houndComponent = HoundApplication.getGraph2();
        houndComponent.getApplicationObserver().attachLifecycleListener(loggerListener);

        // The session listener is attached only when this process is the main process.
        if (MpOmniUtil.isThisMainProcess(houndApp)) {
            houndComponent.getApplicationObserver().attachSessionListener(new ApplicationObserver.SessionListener() {
                public void onNewAppSessionStarted(long sessionId) {
                    loggerManager.onNewSession(sessionId);

                    // The variant is read again from config on each new session and logged only
                    // when it is neither null nor empty.
                    if (!TextUtils.isEmpty(HoundApplication.getGraph().getConfig().getCheckForUpdatePushNotifVariant())) {
                        ProfileLogger.setLog(ProfileLogger.Attribute.PUSH_NOTIF_VARIANT, HoundApplication.getGraph().getConfig().getCheckForUpdatePushNotifVariant());
                    }

                    if (!TextUtils.isEmpty(HoundApplication.getGraph().getConfig().getCheckForUpdateEmailVariant())) {
                        ProfileLogger.setLog(ProfileLogger.Attribute.EMAIL_NOTIF_VARIANT, HoundApplication.getGraph().getConfig().getCheckForUpdateEmailVariant());
                    }
                }

                // Resumed sessions need no logger action; only new sessions reset the logger
                // session id.
                public void onAppSessionResumed(long sessionId) {
                }
            });
        }

        // Set meta parameters that only need to be set once
        loggerManager.addMetaParam("deviceId", HoundRequestInfoFactory.getDeviceId(context));
        loggerManager.addMetaParam("iid", HoundRequestInfoFactory.getInstallationId(context));
        loggerManager.addMetaParam("appNumber", context.getString(R.string.app_number));
        loggerManager.addMetaParam("appVersion", HoundRequestInfoFactory.getVersionName(context));
        loggerManager.addMetaParam("firmware", Build.VERSION.RELEASE);
        loggerManager.addMetaParam("lang", LocalizationUtil.getLocale());
        loggerManager.addMetaParam("form", context.getString(R.string.form_factor));
        loggerManager.addMetaParam("model", Build.MODEL);
        loggerManager.addMetaParam("mfr", Build.MANUFACTURER);
        loggerManager.addMetaParam("country", HoundRequestInfoFactory.getCountry(context));
        loggerManager.addMetaParam("buildName", CIUtil.getBuildName(true));
        // Taken once here, together with the other meta parameters, from the config as it stands
        // at startup.
        loggerManager.addMetaParam("userId", HoundApplication.getGraph().getConfig().getUserId());

        // Set up search event logging
        EventBus.get().register(new DevLogEventSubscriber());
        SearchEventSubscriber.initialize(HoundApplication.getGraph().getConfig().isDebugMode());
    }

    /**
     * Skipped entirely when the current skin reports no player support. Both player inits are
     * timed together; a start of 500 and an end of 620 logs "core=120 ms".
     */
    private void initPlayerX() {
        if (SkinProvider.get().getCurrentSkin().isPlayerSupported()) {
            long startPlayerInit = System.currentTimeMillis();

            HoundApplication.getGraph2().getHoundPlayerX().initialize();
            // The older screens read the playercore PlayerMgr (TwoPlayerMgr) and PlatformConfig.
            PlayerInitializer.get().init(null);

            long coreInit = System.currentTimeMillis() - startPlayerInit;

            Log.d(LOG_TAG, "Player initialization: core=" + coreInit + " ms");
        }
    }

    /**
     * Attaches five listeners to the shared observer, then adds the observer to the process-wide
     * lifecycle so that it starts receiving foreground and background events.
     */
    private void initAppLifecycleListener() {
        HoundComponent houndComponent = HoundApplication.getGraph2();
        ApplicationObserver houndObserver = houndComponent.getApplicationObserver();

        houndObserver.attachLifecycleListener(new UpdateChecksLifecycleListener());
        houndObserver.attachLifecycleListener(new SmsLifecycleListener());
        houndObserver.attachLifecycleListener(HoundApplication.getGraph2().getAudioController());
        houndObserver.attachLifecycleListener(new FlashlightLifecycleListener());
        houndObserver.attachLifecycleListener(new NetworkLifecycleListener());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(houndObserver);
    }

    /**
     * Static because it runs from asyncPostInitApp's thread. It uses the same ApplicationObserver
     * instance as the lifecycle listeners.
     */
    private static void initSessionListeners() {
        HoundComponent houndComponent = HoundApplication.getGraph2();
        ApplicationObserver houndObserver = houndComponent.getApplicationObserver();

        houndObserver.attachSessionListener(houndComponent.getExperienceSessionListener());
        houndObserver.attachSessionListener(houndComponent.getHoundifyPlacesCacheSessionListener());
    }

    /**
     * An inner, non-static class because it reads houndApp's base context for the network perf
     * log.
     */
    private class UpdateChecksLifecycleListener implements ApplicationObserver.LifecycleListener {
        public void onAppForegrounded() {
            // Check for an app update
            NetworkExecutor.execute(new CheckForUpdateFetcher());

            // A contact sync starts only when sync is enabled in config and the READ_CONTACTS
            // permission is currently granted.
            if (ConfigInterProc.get().isContactSyncEnabled() && Permission.READ_CONTACTS.isGranted()) {
                HoundApplication.getGraph().getContactSyncManager().syncNowAsync();
            }

            // Start network perf log in app foreground
            if (HoundApplication.getGraph().getConfig().writeNetworkPerfLogFile()) {
                NetworkPerfTestLog.setEnabled(houndApp.getBaseContext(), true);
                NetworkPerfTestLog.openLogFile(houndApp.getBaseContext());
            }
        }

        public void onAppBackgrounded() {
            // Close network perf log in app background
            if (HoundApplication.getGraph().getConfig().writeNetworkPerfLogFile()) {
                NetworkPerfTestLog.closeLogFile();
            }
        }
    }

    private static class SmsLifecycleListener implements ApplicationObserver.LifecycleListener {
        /**
         * Fetched once when the listener is constructed, so start and stop always act on the same
         * SmsSendListener.
         */
        final SmsSendListener smsListener = HoundApplication.getGraph2().getSmsSendListener();

        public void onAppForegrounded() {
            smsListener.start();
        }

        public void onAppBackgrounded() {
            smsListener.stop();
        }
    }
}
