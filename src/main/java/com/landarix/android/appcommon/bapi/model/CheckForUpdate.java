/*
 * Holds one configuration response: service endpoints, page URLs, speech and session timings,
 * invite counts, quality feedback settings and a list of script updates. Only getters are shown.
 * Every numeric field is a boxed Integer or Long, so a value the response left out reads back as
 * null.
 */
package com.landarix.android.appcommon.bapi.model;

import com.landarix.android.appcommon.bapi.model.qualityfeedback.QfConfig;

import java.util.ArrayList;
import java.util.List;

public class CheckForUpdate {

    private String voiceSearchEndpoint;
    private String textSearchEndpoint;
    private String contactSyncEndpoint;
    private String helpPageURL;
    private String termsPageURL;
    private String privacyPageURL;
    private String doNotSellPageURL;
    private String eulaPageURL;
    private String licensesPageURL;

    /**
     * Boxed types keep "not sent" apart from 0. Unboxing a null one into an int or long throws
     * NullPointerException, so callers must check first.
     */
    private String speechEncoder;
    private Integer sessionTimeout;
    private Integer googleAnalyticsSessionTimeout;
    private Integer endFrameDelay;
    private Integer followOkHotphraseDuration;
    private Long serverVADWindow;

    /**
     * These flags and thresholds are kept as strings, so any parsing into booleans or numbers is
     * done by the caller, which must handle null and malformed text.
     */
    private String forceSyncContacts;
    private String okHoundPhraseThreshold;
    private String okPhraseThreshold;

    /**
     * Invite counts and their last-update value are boxed too, and each may be null on its own.
     */
    private Integer maxInvites;
    private Integer addInvites;
    private Long invitesLastUpdated;

    private QfConfig qualityFeedbackConfig;

    private String pushNotificationVariant;

    private String emailVariant;

    private String educationDeeplink;

    /**
     * Boxed, so null means no sequence number was given.
     */
    private Integer forceContactSyncSeqNum;

    /**
     * Starts empty, so an object built without scripts returns an empty list from getScripts.
     */
    private List<ScriptUpdate> scripts = new ArrayList<ScriptUpdate>();


    public String getVoiceSearchEndpoint() {
        return voiceSearchEndpoint;
    }

    public String getTextSearchEndpoint() {
        return textSearchEndpoint;
    }

    public String getContactSyncEndpoint() {
        return contactSyncEndpoint;
    }

    public String getHelpPageURL() {
        return helpPageURL;
    }

    public String getTermsPageURL() {
        return termsPageURL;
    }

    public String getPrivacyPageURL() {
        return privacyPageURL;
    }

    public String getDoNotSellPageURL() {
        return doNotSellPageURL;
    }

    public String getEulaPageURL() {
        return eulaPageURL;
    }

    public String getLicensesPageURL() {
        return licensesPageURL;
    }

    public Integer getSessionTimeout() {
        return sessionTimeout;
    }

    public Integer getGoogleAnalyticsSessionTimeout() {
        return googleAnalyticsSessionTimeout;
    }

    public Integer getEndFrameDelay() {
        return endFrameDelay;
    }

    public Long getServerVADWindow() {
        return serverVADWindow;
    }

    public Integer getMaxInvites() {
        return maxInvites;
    }

    public Integer getAddInvites() {
        return addInvites;
    }

    public Long getInvitesLastUpdated() {
        return invitesLastUpdated;
    }

    public String getForceSyncContacts() {
        return forceSyncContacts;
    }

    public QfConfig getQualityFeedbackConfig() {
        return qualityFeedbackConfig;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ScriptUpdate> getScripts() {
        return scripts;
    }

    public String getPushNotificationVariant() {
        return pushNotificationVariant;
    }

    public String getEmailVariant() {
        return emailVariant;
    }

    public Integer getFollowOkHotphraseDuration() {
        return followOkHotphraseDuration;
    }

    public String getEducationDeeplink() {
        return educationDeeplink;
    }

    public Integer getForceContactSyncSeqNum() {
        return forceContactSyncSeqNum;
    }

    public String getSpeechEncoder() {
        return speechEncoder;
    }

    public String getOkHoundPhraseThreshold() {
        return okHoundPhraseThreshold;
    }

    public String getOkPhraseThreshold() {
        return okPhraseThreshold;
    }
}
