/*
 * Runs the app's startup in the omni process, the lighter counterpart of the main-process
 * initializer. initApp performs every step in order on the calling thread. It uses the same
 * warm-up tasks, fonts and crash setup, then adds a location service start and an explicit
 * Firebase app init. It creates a single omni notification channel and keeps Localytics to
 * auto-integration. Logging gets meta parameters but no lifecycle or session listeners. The ad id
 * fetch, primer binding and sound preloading all happen synchronously rather than on a background
 * thread.
 */
package com.landarix.android.appcommon.app.initializer;

import android.content.Context;
import android.os.Build;

import com.google.firebase.FirebaseApp;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.util.AdverstisementIdHolder;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.omni.priming.OmniPrimer;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.AudioUsageDetector;
import com.landarix.android.two.sound.SoundManager;
import com.landarix.android.two.util.LocalizationUtil;
import com.localytics.androidx.Localytics;
import com.miderio.android.components.util.CIUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TwoOmniInitializer {
    private Context context;
    private HoundApplication houndApp;

    public TwoOmniInitializer(HoundApplication houndApplication) {
        this.houndApp = houndApplication;
        this.context = houndApplication;
    }

    public void initApp() {
        // Warm-ups run concurrently on a cached pool; shutdown() lets them finish without blocking
        // initApp.
        ExecutorService es = Executors.newCachedThreadPool();
        es.execute(InitAppHelper.getSearchJacksonWarmUpRunnable());
        es.execute(InitAppHelper.getSearchConfigInterProcWarmUpRunnable());
        es.shutdown();

        InitAppHelper.setupFonts();

        LocationServiceSingleton.getLocationService().start(true);

        // Firebase is initialized explicitly in this process, before crash reporting and the rest
        // of startup.
        FirebaseApp.initializeApp(context);

        InitAppHelper.initCrashlytics();
        InitAppHelper.initOmniHoundNotificationChannel(context);
        initLocalytics();
        initLogging();

        AudioUsageDetector.init();
        // Fetched on the calling thread here, where the main process does it on its background
        // init thread.
        AdverstisementIdHolder.fetch(context);
        OmniPrimer.get().bindToService();

        loadSounds();
    }

    /**
     * Loads the same three sound slots as the main process, but on the calling thread.
     */
    private void loadSounds() {
        // Preload sounds into the SoundPool
        SoundManager.Companion soundManager  = SoundManager.Companion;
        soundManager.get().loadSound(context, 0);
        soundManager.get().loadSound(context, 1);
        soundManager.get().loadSound(context, 2);
    }

    /**
     * Only auto-integration: no analytics listener, activity lifecycle callbacks or push setup.
     */
    private void initLocalytics() {
        Localytics.autoIntegrate(houndApp);
    }

    /**
     * Sets the same meta parameters as the main process. It attaches no lifecycle or session
     * listeners and registers no search event subscribers.
     */
    private void initLogging() {
        final LoggerManager loggerManager = HoundLoggerManager.Companion.getInstance();
        loggerManager.setLogCatLogProcessorEnabled(ConfigInterProc.get().getLogCatLoggingEnabled());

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
        loggerManager.addMetaParam("userId", HoundApplication.getGraph().getConfig().getUserId());
    }

}
