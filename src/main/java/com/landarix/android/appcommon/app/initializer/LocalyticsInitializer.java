/*
 * Connects the Localytics analytics SDK to the app: it turns push on or off, styles pushes and
 * in-app messages, records profile attributes, and sets custom dimensions. Every member is static,
 * and persistent state lives in the app config (the HoundApplication graph and ConfigInterProc),
 * not in this class. initPush installs the messaging listener that routes push and in-app display
 * through the app's own notification helpers. initProfileAttributes runs one-time and versioned
 * attribute seeding before writing values read from current settings. Once registered with
 * Localytics, analyticsListener refreshes the custom dimensions, and several methods call
 * Localytics.upload() after writing so new values are sent promptly.
 */
package com.landarix.android.appcommon.app.initializer;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.domain.recipe.RecipeLogging;
import com.landarix.android.two.auth.UserRegistrationLogging;
import com.landarix.android.two.bluetooth.db.BtPref;
import com.landarix.android.two.bluetooth.db.HoundBtDevice;
import com.landarix.android.two.logging.AppsOnDevice;
import com.landarix.android.two.logging.DimensionsLogger;
import com.landarix.android.two.logging.ProfileLogger;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.playerx.extensions.PlayerManagerExtensionsKt;
import com.landarix.android.two.playerx.spotify.SpotifyUserReq;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.screen.settings.voice.logging.HoundVoiceLogging;
import com.landarix.android.two.screen.settings.voice.util.HoundVoiceUtilKt;
import com.localytics.androidx.AnalyticsListenerAdapter;
import com.localytics.androidx.InAppCampaign;
import com.localytics.androidx.InAppConfiguration;
import com.localytics.androidx.Localytics;
import com.localytics.androidx.MessagingListenerV2Adapter;
import com.localytics.androidx.PushCampaign;
import com.miderio.android.components.notification.PushNotificationUtil;
import com.miderio.android.utils.pkg.Packages;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalyticsInitializer {

    /**
     * Refreshes the custom dimensions each time Localytics reports that a session is about to
     * open. The three boolean flags are ignored.
     */
    static AnalyticsListenerAdapter analyticsListener = new AnalyticsListenerAdapter() {
        @Override
        public void localyticsSessionWillOpen(boolean b, boolean b1, boolean b2) {
            initCustomDimensions();
        }
    };

    /**
     * houndApp and context are captured by the listener below: houndApp supplies notification
     * strings and resources, and context supplies only the dismiss-button image.
     */
    public static void initPush(final Application houndApp, final Context context) {

        // Diet mode forces push off whatever the user's push setting is; otherwise the stored
        // setting decides.
        if (HoundApplication.getGraph().getConfig().isOnDiet()) {
            setPushNotificationsEnabled(false);
        } else {
            setPushNotificationsEnabled(HoundApplication.getGraph().getConfig().isPushNotificationsEnabled());
        }

        Localytics.setLocationMonitoringEnabled(false);
        Localytics.upload();

        // Replaces any earlier messaging listener, so calling initPush again swaps the callbacks
        // rather than adding to them.
        Localytics.setMessagingListener(new MessagingListenerV2Adapter() {

            @Override
            public boolean localyticsShouldShowPushNotification(PushCampaign campaign) {
                // Gives the app's notification helper the first chance to post the push, using the
                // app's channel, small icon and accent color.
                boolean pushShownInternally =
                        PushNotificationUtil.handleLocalyticsPushNotification(
                                houndApp,
                                campaign.getAttributes(),
                                houndApp.getString(R.string.ll_push_notification_channel),
                                R.drawable.ic_notifications_logo_24dp,
                                com.miderio.android.utils.R.color.blue_4);
                return !pushShownInternally; // If we showed it there is no need to show it again.

            }

            // Runs only when the SDK shows the push itself. It fills the builder with the same
            // channel, icon and color, so both display paths look alike. The two optional
            // arguments are passed as null.
            @Override
            public NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign) {
                return PushNotificationUtil.populateNotification(
                        houndApp.getString(R.string.ll_push_notification_channel),
                        builder,
                        houndApp,
                        campaign.getAttributes(),
                        null,
                        null,
                        R.drawable.ic_notifications_logo_24dp,
                        com.miderio.android.utils.R.color.blue_4);
            }

            @Override
            public InAppConfiguration localyticsWillDisplayInAppMessage(final InAppCampaign inAppCampaign, final InAppConfiguration configuration) {

                // Displaying a campaign tagged PostUpdateIAM turns off the config's post-update
                // trigger flag; any other campaign leaves the flag as it is.
                if (inAppCampaign.getAttributes().containsKey("PostUpdateIAM")) {
                    HoundApplication.getGraph().getConfig().setFirePostUpdateTrigger(false);
                }

                // The dismiss button is hidden. Its image and position are still set, but they
                // matter only if the button is made visible.
                configuration.setDismissButtonVisibility(View.GONE);
                configuration.setDismissButtonImage(context.getResources(), R.drawable.ic_localytics_dismiss);
                configuration.setDismissButtonLocation(Localytics.InAppMessageDismissButtonLocation.RIGHT);

                return configuration;
            }
        });
    }

    /**
     * Logs a "<name> on Device" Yes/No profile attribute for every known partner app. The logging
     * names of the installed ones are joined with commas and sent as a single event. For example,
     * two installed apps give "A,B", and no event is sent when none are installed.
     */
    public static void initInstalledPartners(Context context) {
        List<String> cstmAppsOnDevice = new ArrayList<>();
        for (String apoName : AppsOnDevice.getAppNames()) {
            String attrName = apoName + " on Device";
            AppsOnDevice appOnDevice = AppsOnDevice.fromAppName(apoName);
            // fromAppName may return null, and a null result counts as not installed.
            boolean onDevice = appOnDevice != null && appOnDevice.isInstalled();
            if (onDevice) {
                cstmAppsOnDevice.add(appOnDevice.getHoundLoggingName().name());
            }
            ProfileLogger.set(attrName, onDevice ? "Yes" : "No");
        }

        if (!cstmAppsOnDevice.isEmpty()) {
            String appsOnDevice = TextUtils.join(",", cstmAppsOnDevice);
            HoundLoggerManager.Companion.getDefaultLogger().HoundEvent.appsOnDevice(appsOnDevice);
        }


        String defaultMapApp;
        // The geo URI only serves to ask the package manager which activity handles map views; any
        // map location would resolve the same way.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:37.388024,-121.973935"));
        // With no default map app chosen, Android usually resolves to its chooser activity, whose
        // package matches neither name, so the result is None.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(mapIntent, 0);
        if (resolveInfo != null) {
            String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            // compareTo(...) == 0 is a plain string equality test on the package name.
            if (packageName.compareTo(AppsOnDevice.GOOGLEMAPS.getPackageName()) == 0) {
                defaultMapApp = "Google";
            } else if (packageName.compareTo("com.waze") == 0) {
                defaultMapApp = "Waze";
            } else {
                defaultMapApp = "None";
            }
        } else {
            defaultMapApp = "None";
        }

        ProfileLogger.setLog(ProfileLogger.Attribute.DEFAULT_MAP, defaultMapApp);
        Localytics.upload();
        // The detected app is also stored in config so other code can read it without resolving
        // the intent again.
        HoundApplication.getGraph().getConfig().setDefaultMapApp(defaultMapApp);
    }

    public static void initProfileAttributes(Context context) {
        // One-time seeding runs before the config-driven values, so an attribute written by both
        // ends up with the current value.
        initLLProfileAttributesOneTime();
        initLLProfileAttributesFromConfig(context);

        Localytics.upload();
    }

    /**
     * Each version flag is set before its attributes are written, so a block runs at most once per
     * install even if a later write fails.
     */
    private static void initLLProfileAttributesOneTime() {
        int profileAttrInitVersion = HoundApplication.getGraph().getConfig().getProfileAttrInitVersion();

        if (!HoundApplication.getGraph().getConfig().isLocalyticsProfileAttrV1Init()) {
            HoundApplication.getGraph().getConfig().setLocalyticsProfileAttrV1Init(true);
            ProfileLogger.setLog(ProfileLogger.Attribute.VIEW_TUTORIAL, "No");
            ProfileLogger.setLog(ProfileLogger.Attribute.SURVEY_SELECTED, "No");
            ProfileLogger.setLog(ProfileLogger.Attribute.RATE_HOUND, "No");
        }

        if (!HoundApplication.getGraph().getConfig().isLocalyticsProfileAttrV2Init()) {
            HoundApplication.getGraph().getConfig().setLocalyticsProfileAttrV2Init(true);
            ProfileLogger.setLog(ProfileLogger.Attribute.YOUTUBE_PLAYS, 0);
            ProfileLogger.setLog(ProfileLogger.Attribute.PREVIEW_PLAYS, 0);
            ProfileLogger.setLog(ProfileLogger.Attribute.LAST_TRACK_PLAYED, "");
            String accountType = UserRegistrationLogging.getProfileAccountType();
            ProfileLogger.setLog(ProfileLogger.Attribute.REGISTERED, accountType);
        }

        // Cases fall through: each step migrates the attributes to the next version.
        switch (profileAttrInitVersion) {
            // The stored version is written after each step, so an interrupted run resumes at the
            // next step. For example, version 2 runs cases 2 and 3 and stores 3 and then 4;
            // version 4 or higher does nothing.
            case 0:
                ProfileLogger.setLog(ProfileLogger.Attribute.NUM_JUST_OK, 0);
                ProfileLogger.setLog(ProfileLogger.Attribute.MUSIC_APP_CONNECTED, "None");
                // The pre-increment updates the local counter as well, so the next case stores the
                // value one higher.
                HoundApplication.getGraph().getConfig().setProfileAttrInitVersion(++profileAttrInitVersion);
            case 1:
                ProfileLogger.setLog(ProfileLogger.Attribute.LAST_IN_CAR_USED_DATE, "");
                HoundApplication.getGraph().getConfig().setProfileAttrInitVersion(++profileAttrInitVersion);
            case 2:
                ProfileLogger.setLog(ProfileLogger.Attribute.LAST_RECIPES_AID_USED_DATE, "");
                HoundApplication.getGraph().getConfig().setProfileAttrInitVersion(++profileAttrInitVersion);
            case 3:
                ProfileLogger.setLog(ProfileLogger.Attribute.HOUND_VOICE_SELECTED_DATE, "");
                HoundApplication.getGraph().getConfig().setProfileAttrInitVersion(++profileAttrInitVersion);
                break;
            default:
                break;
        }
    }

    private static void initLLProfileAttributesFromConfig(Context context) {
        // Boolean settings are reported as the strings "Yes" or "No".
        ProfileLogger.setLog(ProfileLogger.Attribute.LOCATION_ENABLED, ConfigInterProc.get().isLocationEnabled() ? "Yes" : "No");

        // The calendar counts as enabled only if both the read and the write permissions are
        // granted.
        boolean calendarPermissionGranted = Permission.READ_CALENDAR.isGranted() && Permission.WRITE_CALENDAR.isGranted();
        ProfileLogger.setLog(ProfileLogger.Attribute.CALENDAR_ENABLED, calendarPermissionGranted ? "Yes" : "No");

        ProfileLogger.setLog(ProfileLogger.Attribute.WAKEUP_PHRASE_ENABLED, HoundApplication.getGraph().getConfig().isPhraseSpottingEnabled() ? "Yes" : "No");
        ProfileLogger.setLog(ProfileLogger.Attribute.AUTO_ACTION_ENABLED, HoundApplication.getGraph().getConfig().getAutoActionEnabled() ? "Yes" : "No");
        ProfileLogger.setLog(ProfileLogger.Attribute.CONTACT_SYNC_ENABLED, ConfigInterProc.get().isContactSyncEnabled() ? "Yes" : "No");
        ProfileLogger.setLog(ProfileLogger.Attribute.UNIT_PREF, (ConfigInterProc.get().getUnitType() == UnitTypeOption.US) ? "Imperial" : "Metric");
        ProfileLogger.setLog(ProfileLogger.Attribute.PUSH_NOTIF_ENABLED, HoundApplication.getGraph().getConfig().isPushNotificationsEnabled() ? "Yes" : "No");
        // Locale.ENGLISH keeps the speed level in ASCII digits whatever the device locale is.
        ProfileLogger.setLog(ProfileLogger.Attribute.SPEECH_SPEED, String.format(Locale.ENGLISH, "%d", HoundApplication.getGraph().getConfig().getTtsSeekbarSpeedLevel()));
        ProfileLogger.setLog(ProfileLogger.Attribute.ONBOARDING_COMPLETE, ConfigInterProc.get().isOnboardingComplete() ? "Yes" : "No");
        ProfileLogger.setLog(ProfileLogger.Attribute.SPOKEN_RESP_ENABLED, HoundApplication.getGraph().getConfig().isSpokenResponseEnabled() ? "Yes" : "No");
        ProfileLogger.setLog(ProfileLogger.Attribute.LISTEN_ON_START_ENABLED, HoundApplication.getGraph().getConfig().isListenOnStartEnabled() ? "Yes" : "No");
        // Uber is reported as connected whenever an access token is stored, whether or not the
        // token is still valid.
        ProfileLogger.setLog(ProfileLogger.Attribute.UBER_CONNECTED, HoundApplication.getGraph().getConfig().getUberAccessToken() != null ? "Yes" : "No");
        ProfileLogger.setLog(ProfileLogger.Attribute.BARGE_IN_ENABLED, HoundApplication.getGraph().getConfig().isBargeInEnabled() ? "Yes" : "No");
        ProfileLogger.setLog(ProfileLogger.Attribute.SMS_EMAIL_SIGNATURE_ENABLED, HoundApplication.getGraph().getConfig().isSmsEmailSignatureEnabled() ? "Yes" : "No");

        // Checks whether the separate dev build's package is installed alongside this app.
        String logAttrValueIsOn = Packages.isPackageInstalled(context, "com.landarix.android.app.dev") ? "Yes" : "No";
        ProfileLogger.setLog(ProfileLogger.Attribute.HOUND_DEV_INSTALLED, logAttrValueIsOn);

        ProfileLogger.setLog(ProfileLogger.Attribute.OK_ANYTIME_ENABLED, ConfigInterProc.get().isOmniHoundEnabled() ? "Yes" : "No");
        ProfileLogger.setLog(ProfileLogger.Attribute.NUM_SEARCH_RESULTS, Integer.toString(HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()));

        ProfileLogger.setLog(ProfileLogger.Attribute.NUM_VOICE_QUERIES, ConfigInterProc.get().getNumVoiceQueries());
        ProfileLogger.setLog(ProfileLogger.Attribute.NUM_TEXT_QUERIES, ConfigInterProc.get().getNumTextQueries());
        // The total is the sum of the voice and text counters, read again from config rather than
        // taken from the two lines above.
        ProfileLogger.setLog(ProfileLogger.Attribute.NUM_TOTAL_QUERIES, ConfigInterProc.get().getNumVoiceQueries() + ConfigInterProc.get().getNumTextQueries());

        // Only an explicit night mode counts as dark; follow-system or any other mode is reported
        // as No.
        boolean darkModeEnabled = HoundApplication.getGraph().getConfig().getViewingMode() == AppCompatDelegate.MODE_NIGHT_YES;
        ProfileLogger.setLog(ProfileLogger.Attribute.DARK_MODE_ENABLED, darkModeEnabled ? "Yes" : "No");

        String attrValue = "No";
        // The first saved Bluetooth device with an enabled LaunchInCar attribute makes the value
        // Yes, and the loop stops there.
        for (HoundBtDevice houndBtDevice : HoundApplication.getGraph2().getBtDao().getBtDevices()) {
            BtPref.Attribute inCarAttr = houndBtDevice.getAttribute("LaunchInCar");
            if (inCarAttr != null && inCarAttr.getEnabled()) {
                attrValue = "Yes";
                break;
            }
        }
        ProfileLogger.setLog(ProfileLogger.Attribute.IN_CAR_BLUETOOTH_DEFINED, attrValue);

        long savedPlacesCount = HoundApplication.getGraph().getConfig().getNumSavedPlaces();
        // don't log if count was never initialized, ensures we don't send 0 by mistake.
        if (savedPlacesCount >= 0) {
            // For example, a count of -1 writes nothing, 0 writes No, and 3 writes Yes.
            ProfileLogger.setLog(ProfileLogger.Attribute.SAVED_PLACES, (savedPlacesCount > 0) ? "Yes" : "No");
        }

        ProfileLogger.setLog(ProfileLogger.Attribute.NUM_IN_CAR_SHEET, HoundApplication.getGraph().getConfig().getNumInCarDisplays());
        ProfileLogger.setLog(ProfileLogger.Attribute.NUM_RECIPES_AID_SEEN, RecipeLogging.Companion.getNumRecipeAidShown());

        ProfileLogger.setLog(ProfileLogger.Attribute.HOUND_VOICE_SELECTED, HoundVoiceLogging.Companion.getLocalyticsVoiceValue(HoundVoiceUtilKt.getCurrentVoiceName()));
        ProfileLogger.setLog(ProfileLogger.Attribute.HOUND_TTS_PROVIDER_SELECTED, ConfigInterProc.get().getServerTtsProvider());
    }

    /**
     * Fires the PostSessionFirstQueryTrigger in-app message at most once per session. It compares
     * the latest session id with the id of the session that last fired the trigger. When delayed
     * is true, the trigger fires 3000 ms later.
     */
    public static void triggerPostSessionFirstQuery(boolean delayed) {
        final int triggerDelay = delayed ? 3000 : 0;

        Long latestSessionId = ConfigInterProc.get().getLastSessionId();
        if (latestSessionId.longValue() != ConfigInterProc.get().getLastInAppTriggerSessionId().longValue()) {

            // The no-argument Handler binds to the calling thread's Looper, so this method must be
            // called from a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Localytics.triggerInAppMessage("PostSessionFirstQueryTrigger");
                }
            }, triggerDelay);

            // The session id is recorded as soon as the trigger is posted, not when it runs, so a
            // second call in the same session does nothing even during the delay.
            ConfigInterProc.get().setLastInAppTriggerSessionId(latestSessionId);
        }
    }

    /**
     * Turning push on clears the disabled flag and registers for push; turning it off only sets
     * the flag.
     */
    public static void setPushNotificationsEnabled(boolean isOn) {
        if (isOn) {
            Localytics.setNotificationsDisabled(false);
            Localytics.registerPush();
        } else {
            Localytics.setNotificationsDisabled(true);
        }
        // The attribute comes from the stored config setting, not from isOn, so in diet mode it
        // can read Yes while notifications are disabled.
        ProfileLogger.setLog(ProfileLogger.Attribute.PUSH_NOTIF_ENABLED, HoundApplication.getGraph().getConfig().isPushNotificationsEnabled() ? "Yes" : "No");
        Localytics.upload();
    }

    private static void initCustomDimensions() {
        // Uses the same voice label as the HOUND_VOICE_SELECTED profile attribute.
        DimensionsLogger.Companion.setDimension(
                DimensionsLogger.Attribute.HOUND_VOICE,
                HoundVoiceLogging.Companion.getLocalyticsVoiceValue(HoundVoiceUtilKt.getCurrentVoiceName())
        );

        // Spotify premium status is checked before free status; a user who is neither is reported
        // as None.
        SpotifyUserReq spotifyUserReq = PlayerManagerExtensionsKt.getSpotifyMediaProvider(HoundApplication.getGraph2().getHoundPlayerX()).getSpotifyUserReq();
        if (spotifyUserReq.isPremiumSubscriber()) {
            DimensionsLogger.Companion.setDimension(DimensionsLogger.Attribute.MUSIC_APP_CONNECTED, "Spotify Premium");
        } else if (spotifyUserReq.isFreemiumSubscriber()) {
            DimensionsLogger.Companion.setDimension(DimensionsLogger.Attribute.MUSIC_APP_CONNECTED, "Spotify Free");
        } else {
            DimensionsLogger.Companion.setDimension(DimensionsLogger.Attribute.MUSIC_APP_CONNECTED, "None");
        }
    }
}
