package com.landarix.android.logger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.logger.nav.ScreenNavigationLogger;
import com.landarix.android.logger.processor.HoundFileLogProcessor;
import com.landarix.android.logger.processor.LLProcessor;
import com.landarix.android.logger.processor.LogCatLogProcessor;
import com.landarix.android.two.logging.PageFlowLogger;
import com.miderio.logging.dogpark.vet.logging.LogEvent;
import com.miderio.logging.dogpark.vet.logging.LoggerBase;
import com.miderio.playerx.logging.PlatformLogger;

/**
 * Class used to own and control the centralized logger used globally
 */
public class LoggerManager {

    /**
     * Stores the last session id seen, so a launch with a different id can be told apart from a
     * restart of the same session.
     */
    private static final String LAST_SESSION_ID_PREF_KEY = "logger_manager_last_session_id";

    // Schema version passed to the file processor along with the uploaded logs
    private static final long LOGGING_SCHEMA_VERSION = 0;

    /**
     * Passed to the file processor as the target for uploadLogs(); the other processors never see
     * it.
     */
    private static final String LOGGING_ENDPOINT = "https://clientlog.example/log/hound";

    // Singleton instance of the centralized logger
    private static LoggerManager instance;
    /**
     * Created eagerly so initializeLogger() can configure it before any processor is registered.
     */
    private final Logger logger = new Logger();

    private final ScreenNavigationLogger screenLogger;

    // Custom File processor that writes to file and uploads logs when client tells it to.
    private HoundFileLogProcessor fileLogProcessor;
    private LogCatLogProcessor logCatLogProcessor;
    private LLProcessor llProcessor;
    private PlatformLogger platformLogger;

    private final LoggerConfig config;

    // Current session id being tracked
    private long currentSessionId;

    private final Context appCtx;
    private final SharedPreferences defaultSharedPrefs;

    private final String logCatLogProcessorName = "Log cat processor";
    private final String llLogProcessorName = "Localytics processor";

    /**
     * Only external way to create the instance of the logger.
     *
     * @param ctx - context to use for defaults and logging resolution
     * @param sessId - current session id that is being tracked
     * @param config - config to use when logging
     *
     * @throws NullPointerException if {@code ctx == null || config == null}
     * @throws IllegalStateException if the logger has already been initialized
     */
    public static void createInstance(Context ctx, long sessId,
            LoggerConfig config) {
        // Checked here rather than in the constructor so a failed call leaves instance null and
        // createInstance can be retried.
        if(ctx == null || config == null) {
            throw new NullPointerException("Neither the application or the config can be null");
        } else if(instance != null) {
            throw new IllegalStateException("The LoggerManager has already been initialized");
        } else {
            // The application context is kept instead of the caller's, so the singleton does not
            // hold on to an Activity.
            instance = new LoggerManager(ctx.getApplicationContext(), sessId, config);
        }
    }

    /**
     * Constructor used to create the logger
     *
     * @param ctx - context to use for defaults and logging resolution
     * @param sessId - current session id that is being tracked
     * @param config - config to use when logging
     */
    private LoggerManager(Context ctx, long sessId, LoggerConfig config) {
        this.appCtx = ctx.getApplicationContext();
        this.defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        this.currentSessionId = sessId;
        this.config = config;
        screenLogger = new ScreenNavigationLogger();

        // The logger must be configured before processors are attached, and both must be in place
        // before checkIsNewSession() logs or changes the sid.
        initializeLogger();
        initializeLogProcessors(ctx);

        checkIsNewSession();
    }

    /**
     * Getter method used to retrieve the centralized instance of the logger.
     * This should only be used internally.
     *
     * @return - Instance of the logger
     */
    public static LoggerManager getInstance() {
        // Fails fast, so every static accessor depends on createInstance having run first.
        if(instance == null) {
            throw new NullPointerException(
                    "You must call createInstance first before calling the LoggerManager");
        }

        return instance;
    }

    /**
     * Get the default logger that is being used throughout the SDK
     *
     * @return - Instance of the global logger
     */
    public static Logger getDefaultLogger() {
        return LoggerManager.getInstance().getLogger();
    }

    public static final String EXTRA_INTENT_CONTENT_TYPE = "logger_intent_content_type";
    public static final String EXTRA_INTENT_SUB_CONTENT_TYPE = "logger_intent_sub_content_type";

    /**
     * Tags an intent that leaves the app (a call, an email, a web page, directions) with the
     * content type and sub content type of what it opens, so the screen it lands on can be logged
     * with them.
     */
    public static void setIntentContentType(android.content.Intent intent, String contentType, String subContentType) {
        intent.putExtra(EXTRA_INTENT_CONTENT_TYPE, contentType);
        intent.putExtra(EXTRA_INTENT_SUB_CONTENT_TYPE, subContentType);
    }

    /**
     * Sets up the logger that is to be used throughout the app
     */
    private void initializeLogger() {
        String tempToken = "tkn";

        logger.setServerToken(tempToken);
        // Starts with the stored sid, or -1 on first launch, until checkIsNewSession() decides
        // whether the session changed.
        logger.setSid(defaultSharedPrefs.getLong(LAST_SESSION_ID_PREF_KEY, -1));

        logger.setLoggingLevels("HoundEvent:1,2,3,4,5,6,7");

        logger.setLogFirstTapUiEvent(new LoggerBase.LogFirstTapUiEventCallback() {

            @Override
            public void onLogFirstTapUiEvent(String source, LogEvent event) {
                // Only the first qualifying uiEvent after the home activity has started counts;
                // once config records it, later taps return here.
                if(config.isFirstInteractionLogged() || !config.isHomeActivityStarted()
                        || !event.getEvent().equals("uiEvent")) {
                    return;
                }

                // A uiEvent lacking the impression param is skipped, the same as one whose
                // impression is not listed below.
                String impression = event.getParam("impression") == null
                        ? null : event.getParam("impression").getValue();
                if(impression == null
                        || !(impression.equals("tap") || impression.equals("reveal") || impression.equals("hide"))) {
                    return;
                }

                // Cleared before the level check, so even when INFO is filtered out the callback
                // stops firing for this session.
                logger.setLogFirstTapUiEvent(false);
                if(!logger.doLog(source, LogEvent.Level.INFO)) {
                    return;
                }

                                LogEvent pageEvent = new LogEvent();
                                pageEvent.setEvent(source, "pageFirstInteraction", LogEvent.Level.INFO);

                                if(event.getParam("screenName") != null) {
                                    pageEvent.addParam("screenName",
                    event.getParam("screenName").getValue(), "ga1");

                                }

                                if(event.getParam("uiElement") != null) {
                                    pageEvent.addParam("uiElement",
                    event.getParam("uiElement").getValue(), "ga2");

                                }

                                if(event.getParam("impression") != null) {
                                    pageEvent.addParam("impression",
                    event.getParam("impression").getValue(), "ga3");

                                }

                                if(event.getParam("deviceMotion") != null) {
                                    pageEvent.addParam("deviceMotion",
                    event.getParam("deviceMotion").getValue());

                                }

                // config is marked only after the event is logged, and only when the INFO level
                // passes.
                logger.log(pageEvent);

                                config.setFirstInteractionLogged(true);

                            }
        });

        platformLogger = new PlatformLogger();
        // Player-side logs are routed into this same logger, so they get the same sid and
        // processors.
        platformLogger.setForwardToLoggerBase(this.logger);
    }

    /**
     * Sets up the log processors that should be used throughout the app. The file processor is
     * skipped when running as Hound Auto.
     *
     * @param ctx - Context to use used for Localytics
     *
     * @throws java.lang.RuntimeException - If registering a processor with the logger fails.
     */
    private void initializeLogProcessors(Context ctx) {
        fileLogProcessor = new HoundFileLogProcessor("Log file processor", ctx.getFilesDir()
                .getAbsolutePath(), LOGGING_ENDPOINT, LOGGING_SCHEMA_VERSION, config.isDebugMode());

        logCatLogProcessor = new LogCatLogProcessor(logCatLogProcessorName);
        llProcessor = new LLProcessor(llLogProcessorName, ctx, config.isDebugMode());

        try {
            // When running as Hound Auto the file processor is never registered, and every
            // uploadLogs() call below is guarded the same way.
            if(!config.isHoundAuto()) {
                logger.registerProcessor(fileLogProcessor);
            }

            logger.registerProcessor(logCatLogProcessor);
            logger.registerProcessor(llProcessor);
        } catch (Exception e) {
            // Registration failures are wrapped as unchecked, so a failure here aborts
            // construction and instance stays null.
            throw new RuntimeException("Failed to add log processor", e);
        }
    }

    /**
     * Checks to see if the current session is different from the prior session which would mean
     * we should end the prior session and store the new one.
     */
    private void checkIsNewSession() {
        // Last session has not been updated so should be first launch
        long lastSessId = defaultSharedPrefs.getLong(LAST_SESSION_ID_PREF_KEY, -1);

        // An unchanged id means a restart within the same session: the sid set in
        // initializeLogger() stands and the first-tap flag is kept.
        if(lastSessId != currentSessionId) {
            // -1 is the default for a missing key, so no end event is logged on first launch.
            if(lastSessId != -1) {
                logEndSession();
            }

            defaultSharedPrefs.edit().putLong(LAST_SESSION_ID_PREF_KEY, currentSessionId).apply();
            logger.setSid(currentSessionId);

            logger.resetLogFirstTapUiEventFlag();
        }
    }

    /**
     * Sets whether or not the {@link LogCatLogProcessor} should be registered or removed from the
     * logger prior to sending logs off.
     *
     * @param enabled - If the {@link LogCatLogProcessor} should be added to the logger
     *
     * @throws RuntimeException - If registering or unregistering the processor fails.
     */
    public void setLogCatLogProcessorEnabled(boolean enabled) {
        // The processor is looked up by name so repeated calls with the same value do nothing, not
        // register twice.
        if(enabled && logger.getProcessor(logCatLogProcessorName) == null) {
            try {
                logger.registerProcessor(logCatLogProcessor);
            } catch (Exception e) {
                throw new RuntimeException("Failed to register LogCatLogProcessor", e);
            }
        } else if(!enabled && logger.getProcessor(logCatLogProcessorName) != null) {
            try {
                logger.unregisterProcessor(logCatLogProcessor);
            } catch (Exception e) {
                throw new RuntimeException("Failed to unregister " +
                        "LogCatLogProcessor: " + logCatLogProcessorName, e);
            }
        }
    }

    /**
     * Getter method used to get the {@link Logger} being used by this class.
     *
     * @return {@link Logger} being owned by this class
     */
    public Logger getLogger() {
        return logger;
    }

    public ScreenNavigationLogger getScreenLogger() {
        return screenLogger;
    }

    /**
     * Method used to add additional meta parameters for all logs from now on
     *
     * @param key - Key to add
     * @param val - Value to add
     */
    public void addMetaParam(String key, Object val) {
        // Meta params go only to the file processor, so logcat and Localytics output does not
        // carry them.
        fileLogProcessor.putExtraParam(key, val);
    }

    /**
     * Method used to clear an additional meta parameter for the all logs from now on
     *
     * @param key - Key to clear
     */
    public void clearMetaParam(String key) {
        fileLogProcessor.clearParam(key);
    }

    /**
     * Logs a begin session event
     */
    private void logStartSession() {
        // getSystemService may return null on devices without telephony; the cast result is
        // dereferenced directly.
        logger.HoundEvent.startSession(
                String.valueOf(android.os.Build.VERSION.SDK_INT),
                String.valueOf(config.isDebugMode()),
                ((TelephonyManager) appCtx.getSystemService(Context.TELEPHONY_SERVICE))
                        .getNetworkOperatorName(),
                String.valueOf(GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(appCtx) ==
                        ConnectionResult.SUCCESS),
                Util.getVersionName(appCtx),
                android.os.Build.DEVICE,
                android.os.Build.PRODUCT,
                android.os.Build.MANUFACTURER);

    }

    /**
     * Logs an end session event
     */
    private void logEndSession() {
    }

    /**
     * Called whenever the app is in the foreground
     */
    public void onAppForegrounded() {
        logger.HoundEvent.appForegrounded(
                String.valueOf(android.os.Build.VERSION.SDK_INT),
                String.valueOf(config.isDebugMode()),
                Util.getVersionName(appCtx));
    }

    /**
     * Called whenever the app is in the background
     */
    public void onAppBackgrounded() {
        logger.HoundEvent.appBackgrounded(
                String.valueOf(android.os.Build.VERSION.SDK_INT),
                String.valueOf(config.isDebugMode()),
                Util.getVersionName(appCtx));

        ScreenInfo prevEvent = screenLogger.getLastScreen();
        // Compared by reference, which works for enum constants. Switching to outsideApp only when
        // not already there keeps repeated backgrounding from recording another change.
        if(null != prevEvent && Logger.HoundEventGroup.PageName.outsideApp != prevEvent.getName()) {
            // newEvent is built but not used after this; only PageFlowLogger receives the
            // outsideApp change.
            ScreenInfo newEvent =
                    new ScreenInfo.Builder()
                            .name(Logger.HoundEventGroup.PageName.outsideApp)
                            .contentType("background")
                            .screenOrientation(prevEvent.getScreenOrientation())
                            .build();
            PageFlowLogger.setCurrentScreen(Logger.HoundEventGroup.PageName.outsideApp,
                    com.landarix.android.appcommon.app.HoundApplication.graph.getContext(), false);
        }

        if(!config.isHoundAuto()) {
            // Backgrounding is one upload trigger; onNewSession is the other.
            fileLogProcessor.uploadLogs();
        }
    }

    /**
     * The client needs to monitor the session key. Once it receives a new session key it should
     * call this method so that logging keys will come up with new ids.
     *
     * @param newSessionKey - The latest session key
     */
    public void onNewSession(long newSessionKey) {
        //end the old session
        logEndSession();
        // The new key is stored first, so a relaunch with it is not taken as yet another new
        // session by checkIsNewSession().
        defaultSharedPrefs.edit().putLong(LAST_SESSION_ID_PREF_KEY, newSessionKey).apply();
        logger.setSid(newSessionKey);
        // Logged after setSid so the start event carries the new session id.
        logStartSession();


        FirebaseCrashlytics.getInstance().log("Screen Clear");
        // Cleared so the first screen of the new session has no previous screen from the old one.
        screenLogger.clear();

        if(!config.isHoundAuto()) {
            fileLogProcessor.uploadLogs();
        }

        // Reset last so the first tap of the new session can log pageFirstInteraction again.
        logger.resetLogFirstTapUiEventFlag();
    }
}
