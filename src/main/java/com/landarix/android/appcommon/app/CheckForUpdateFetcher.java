/*
 * Fetches check-for-update settings from the server and writes them into local state: endpoint
 * overrides into EndpointManager, timeouts, page URLs and variants into the graph's Config, and
 * speech settings into ConfigInterProc. run() performs the request and passes the body to
 * processData. processData skips each field that is null or empty, so stored values survive when
 * the server omits them. The education deeplink is the exception and is written even when null.
 * Any exception from the request or from processing is caught in run() and only logged.
 */
package com.landarix.android.appcommon.app;

import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.BuildConfig;
import com.landarix.android.appcommon.bapi.model.CheckForUpdate;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.two.bloodhound.BloodhoundService;
import com.landarix.android.two.logging.ProfileLogger;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.java.utils.Strings;

/**
 * Run on a background thread.
 */
public class CheckForUpdateFetcher implements Runnable {
    /**
     * Tag for all log output of this class, taken from the simple class name.
     */
    private static final String LOG_TAG = CheckForUpdateFetcher.class.getSimpleName();


    @Override
    public void run() {
        // processData runs inside the try, so a failure while applying settings is logged like a
        // network failure. Settings written before the failure stay written, and later ones are
        // skipped.
        try {
            BloodhoundService bhs = HoundApplication.getGraph2().getBloodHoundService();
            // The response body may be null; processData checks for that before touching any
            // field.
            CheckForUpdate cfu = bhs.getCheckForUpdate().execute().body();
            processData(cfu);
        } catch (Exception e) {
            Log.w(LOG_TAG, "There was an error pinging the server", e);
        }
    }

    private void processData(CheckForUpdate cfu) {
        // Config and EndpointManager are obtained before the null check, so they are fetched even
        // when nothing will be applied.
        Config config = HoundApplication.getGraph().getConfig();
        EndpointManager em = EndpointManager.getInstance();

        if (cfu == null) {
            Log.e(LOG_TAG, "CheckForUpdate returned null data. Cannot take any action");
            return;
        }

        // override endpoints only when no default endpoint group is configured
        final boolean isInternalBuild = BuildConfig.DEFAULT_ENDPOINT_GROUP == null;

        // Within this block, a BuildConfig voice or text endpoint takes precedence over the
        // server's value, while the contact sync endpoint has no such BuildConfig guard. Empty
        // server values leave the current override untouched.
        if (isInternalBuild) {

            // set voice endpoint to Internal Default if available and no BuildConfig endpoint is set
            if (BuildConfig.HOUNDIFY_VOICE_SEARCH_ENDPOINT == null) {
                if (!Strings.isNullOrEmpty(cfu.getVoiceSearchEndpoint())) {
                    em.setDefaultOverrideValue(Endpoints.VOICE_SEARCH, cfu.getVoiceSearchEndpoint());
                }
            }

            // set text endpoint to Internal Default if available and no BuildConfig endpoint is set
            if (BuildConfig.HOUNDIFY_TEXT_SEARCH_ENDPOINT == null) {
                if (!Strings.isNullOrEmpty(cfu.getTextSearchEndpoint())) {
                    em.setDefaultOverrideValue(Endpoints.TEXT_SEARCH, cfu.getTextSearchEndpoint());
                }
            }

            // set contact sync endpoint to Internal Default if available
            if (!Strings.isNullOrEmpty(cfu.getContactSyncEndpoint())) {
                em.setDefaultOverrideValue(Endpoints.CONTACT_SYNC, cfu.getContactSyncEndpoint());
            }

        }

        // Numeric settings are applied only when present; a missing value keeps the previous one.
        if (cfu.getSessionTimeout() != null) {
            config.setSessionTimeout(cfu.getSessionTimeout());
        }

        if (cfu.getGoogleAnalyticsSessionTimeout() != null) {
            config.setGoogleAnalyticsSessionTimeout(cfu.getGoogleAnalyticsSessionTimeout());
        }

        if (cfu.getEndFrameDelay() != null) {
            // The server's end frame delay is stored as the VAD value.
            config.setVadValue(cfu.getEndFrameDelay());
        }

        if (cfu.getServerVADWindow() != null) {
            config.setServerVADWindow(cfu.getServerVADWindow());
        }

        // set up helpURL only for non-debug mode
        if (!Strings.isNullOrEmpty(cfu.getHelpPageURL()) &&
                !HoundApplication.getGraph().getConfig().isDebugMode()) {
            config.setHelpPageURL(cfu.getHelpPageURL());
        }

        // Empty strings are treated like missing ones, so the server cannot clear a stored URL
        // through this path.
        if (!Strings.isNullOrEmpty(cfu.getTermsPageURL())) {
            config.setTermsPageURL(cfu.getTermsPageURL());
        }

        if (!Strings.isNullOrEmpty(cfu.getPrivacyPageURL())) {
            config.setPrivacyPageURL(cfu.getPrivacyPageURL());
        }

        if (!Strings.isNullOrEmpty(cfu.getDoNotSellPageURL())){
            config.setDoNotSellPageURL(cfu.getDoNotSellPageURL());
        }

        if (!Strings.isNullOrEmpty(cfu.getEulaPageURL())) {
            config.setEndUserLicenseAgreementURL(cfu.getEulaPageURL());
        }

        if (!Strings.isNullOrEmpty(cfu.getLicensesPageURL())) {
            config.setLicensesPageURL(cfu.getLicensesPageURL());
        }

        // handle push notifications
        // the variant is logged to the profile only on its first assignment
        if (!TextUtils.isEmpty(cfu.getPushNotificationVariant())) {
            // With no stored variant, the new one is saved and then read back from Config for the
            // profile log. With a stored variant, it is overwritten without logging.
            if (TextUtils.isEmpty(HoundApplication.getGraph().getConfig().getCheckForUpdatePushNotifVariant())) {
                config.setCheckForUpdatePushNotifVariant(cfu.getPushNotificationVariant());
                ProfileLogger.setLog(ProfileLogger.Attribute.PUSH_NOTIF_VARIANT,
                        HoundApplication.getGraph().getConfig().getCheckForUpdatePushNotifVariant());
            } else {
                config.setCheckForUpdatePushNotifVariant(cfu.getPushNotificationVariant());
            }
        }

        // handle email
        if (!TextUtils.isEmpty(cfu.getEmailVariant())) {
            // Same rule as the push variant: only the first assignment is written to the profile
            // log.
            if (TextUtils.isEmpty(HoundApplication.getGraph().getConfig().getCheckForUpdateEmailVariant())) {
                config.setCheckForUpdateEmailVariant(cfu.getEmailVariant());
                ProfileLogger.setLog(ProfileLogger.Attribute.EMAIL_NOTIF_VARIANT,
                        HoundApplication.getGraph().getConfig().getCheckForUpdateEmailVariant());
            } else {
                config.setCheckForUpdateEmailVariant(cfu.getEmailVariant());
            }
        }

        if (cfu.getFollowOkHotphraseDuration() != null) {
            // Converts seconds to milliseconds, so a server value of 5 is stored as 5000.
            HoundApplication.getGraph().getConfig().setOkFollowupDurationMs(cfu.getFollowOkHotphraseDuration() * 1000);
        }

        // store the education deeplink
        HoundApplication.getGraph().getConfig().setEducationDeeplinkUrl(cfu.getEducationDeeplink());

        // handle contact sync seq num and force sync
        if (ConfigInterProc.get().isContactSyncEnabled() &&
                Permission.READ_CONTACTS.isGranted()) {
            // Force sync is considered only when contact sync is enabled and READ_CONTACTS is
            // granted. Otherwise the server sequence number is ignored and not stored.
            Integer seqNum = cfu.getForceContactSyncSeqNum();

            if (seqNum != null){
                int localSeqNum = HoundApplication.getGraph().getConfig().getForceContactSyncSeqNum();
                // Only a strictly larger server number triggers a sync. With local 3 and server 4,
                // the CRC is cleared, an async sync starts and 4 is stored; a server value of 3 or
                // lower does nothing. Storing the number means the same value will not force
                // another sync on the next check.
                if (localSeqNum < seqNum){
                    //reset the last crc so that it will sync back the entire contact list and then sync
                    HoundApplication.getGraph().getConfig().setLastContactSyncCrc(0L);
                    // The CRC is reset before the sync starts. The sync runs asynchronously, so
                    // the sequence number is stored without waiting for it to finish.
                    HoundApplication.getGraph().getContactSyncManager().syncNowAsync();
                    HoundApplication.getGraph().getConfig().setForceContactSyncSeqNum(seqNum);
                }
            }
        }

        // Speech settings go to ConfigInterProc rather than Config.
        if (cfu.getSpeechEncoder() != null) {
            ConfigInterProc.get().setSpeechEncoder(cfu.getSpeechEncoder());
        }

        if (cfu.getOkHoundPhraseThreshold() != null) {
            // Float.parseFloat throws NumberFormatException on malformed text. run() catches it,
            // so the later OK phrase threshold is then not applied.
            ConfigInterProc.get().setOkHoundPhraseThreshold(Float.parseFloat(cfu.getOkHoundPhraseThreshold()));
        }

        if (cfu.getOkPhraseThreshold() != null) {
            ConfigInterProc.get().setOkPhraseThreshold(Float.parseFloat(cfu.getOkPhraseThreshold()));
        }
    }
}
