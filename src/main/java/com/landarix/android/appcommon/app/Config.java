/*
 * Keeps the app's settings and small pieces of saved state in the default SharedPreferences of the
 * application context, behind typed getters and setters. Most members turn a string resource id
 * into the preference key and take their default from a resource value or a literal; a later group
 * uses fixed key strings, and all of them share one file. Writes go through apply(), and the one
 * preference listener set up in the constructor passes every changed key on to the ChangeListeners
 * added here. Some settings are handed on to ConfigInterProc or ConfigPaper, and a few values are
 * derived, such as text-to-speech rates and a per-day geocoding counter.
 */
package com.landarix.android.appcommon.app;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.landarix.android.BuildConfig;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.initializer.LocalyticsInitializer;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.Flavor;
import com.landarix.android.two.playerx.HoundPlatformSettings;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.remotejson.model.RemoteJson;
import com.landarix.android.two.search.builder.UserIdFactory;
import com.landarix.android.two.skin.Skin;
import com.landarix.android.two.sound.HoundRingtone;
import com.landarix.android.two.util.DarkModeUtilKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.datetime.Instant;
import kotlinx.datetime.InstantKt;

public class Config {
    /**
     * Each constant carries the lowercase text that is actually written to preferences.
     * getLyricsTextSize and setLyricsTextSize convert through this value, never through name(), so
     * renaming a constant keeps stored settings readable, but changing the string breaks them.
     */
    public enum LyricsTextSize {
        SMALL ("small"),
        LARGE ("large");

        private final String value;

        LyricsTextSize(String value) {
            this.value = value;
        }

        ;
    }

    /**
     * Called once for each changed key, with this Config and the raw key string. For
     * resource-keyed settings that string is res.getString(id), and for the fixed-key settings it
     * is the KEY_ constant, so a listener must compare against whichever form the setting uses.
     */
    public interface ChangeListener {
        void onChange(Config config, String key);
    }

    /**
     * Holds the application context rather than the caller's context, so passing in an Activity
     * does not keep that Activity alive for as long as this object lives.
     */
    private final Context context;
    private final Resources res;
    private final SharedPreferences prefs;
    /**
     * A copy-on-write list: the loop in the preference listener walks a snapshot, so a listener
     * may add or remove itself inside onChange without a ConcurrentModificationException, and a
     * listener added mid-dispatch is first called on the next change.
     */
    private final List<ChangeListener> changeListeners;
    private final SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
    /**
     * Null until getUserAgent first runs; from then on it holds the cached string.
     */
    private String userAgent = null;

    /**
     * The first call builds the string with UserAgentBuilder.get() and caches it in the field, and
     * later calls return that same string, so anything the builder reads is sampled only once per
     * instance.
     */
    public String getUserAgent() {
        if (userAgent == null) {
            userAgent = UserAgentBuilder.get();
        }
        return userAgent;
    }

    /**
     * Held only in memory, not in preferences, so each new process starts with false until
     * setBhAvailable is called. Because it is not a preference, changing it never reaches the
     * ChangeListeners.
     */
    private boolean isBhAvailable = false;

    public Config(Context context) {
        // The list is built before the preference listener is registered below, so a change that
        // arrives right after registration always finds a list to walk.
        changeListeners = new CopyOnWriteArrayList<>();
        this.context = context.getApplicationContext();
        this.res = this.context.getResources();
        // This is the same default preferences file that any other code using PreferenceManager
        // sees. Resource-derived keys and the literal KEY_ constants therefore share one
        // namespace, and a new literal key must not equal any resource key string.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        // SharedPreferences holds this listener only weakly, so this object keeps a strong
        // reference to it in a field. Every registered ChangeListener receives the raw key
        // string of each change, including keys removed through remove().
        this.prefsListener = (preferences, s) -> {
            for (ChangeListener changeListener : changeListeners) {
                changeListener.onChange(Config.this, s);
            }
        };
        // From here on, every write to the default file reaches changeListeners, whether it goes
        // through this class or through another editor of the same file.
        this.prefs.registerOnSharedPreferenceChangeListener(this.prefsListener);
    }

    /**
     * Returns the instance held by the application graph, so all callers share one listener list,
     * one cached user agent and one in-memory isBhAvailable flag. getInstance() returns the same
     * object.
     */
    public static Config get() {
        return HoundApplication.getGraph().getConfig();
    }

    /**
     * Adding a listener that is already present, as judged by equals, does nothing, so each
     * listener is called at most once per change however often it is added.
     */
    public void addChangeListener(ChangeListener changeListener) {
        if (!changeListeners.contains(changeListener)) {
            changeListeners.add(changeListener);
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeChangeListener(ChangeListener changeListener) {
        changeListeners.remove(changeListener);
    }

    /**
     * Both the key and the default are looked up in resources on every call. The default is used
     * only when the key is absent, so a stored empty string comes back as an empty string, not as
     * the default.
     */
    public String getString(int keyId, int defaultId) {
        return prefs.getString(res.getString(keyId), res.getString(defaultId));
    }

    public String getString(int keyId, String defaultValue) {
        return prefs.getString(res.getString(keyId), defaultValue);
    }

    /**
     * Deleting the key makes each getter return its default again, and the ChangeListeners still
     * get the key.
     */
    public void remove(int keyId) {
        prefs.edit().remove(res.getString(keyId)).apply();
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * right after this call in the same process already sees the new value. Passing null removes
     * the key.
     */
    public void putString(int keyId, String value) {
        prefs.edit().putString(res.getString(keyId), value).apply();
    }

    public boolean getBoolean(int keyId, boolean defaultValue) {
        return prefs.getBoolean(res.getString(keyId), defaultValue);
    }

    /**
     * Resolves the boolean resource first, then reads the key with that value as the default.
     */
    public boolean getBoolean(int keyId, int defaultId) {
        return getBoolean(keyId, res.getBoolean(defaultId));
    }

    public void putBoolean(int keyId, boolean value) {
        prefs.edit().putBoolean(res.getString(keyId), value).apply();
    }

    /**
     * Takes a literal default. Callers that want a resource default pass res.getInteger(...),
     * which widens to long.
     */
    public long getLong(int keyId, long defaultValue) {
        return prefs.getLong(res.getString(keyId), defaultValue);
    }

    public void putLong(int keyId, long value) {
        prefs.edit().putLong(res.getString(keyId), value).apply();
    }

    /**
     * The second argument is an integer resource id, not a literal value. For example, getInt(key,
     * R.integer.zero) falls back to the value of that resource.
     */
    public int getInt(int keyId, int defaultId) {
        return prefs.getInt(res.getString(keyId), res.getInteger(defaultId));
    }

    public void putInt(int keyId, int value) {
        prefs.edit().putInt(res.getString(keyId), value).apply();
    }

    /**
     * Reads only the resource, so no stored preference can change it. isDebugMode uses it as its
     * default.
     */
    public boolean isDevBuild() {
        return res.getBoolean(R.bool.dev_mode);
    }

    /**
     * A stored flag wins; with none stored, the dev_mode resource decides. isUsingUberSandboxApi
     * and isHoundifySdkDebugLogging take this result as their own default, so those three settings
     * all follow the build when none of them is set.
     */
    public boolean isDebugMode() {
        return getBoolean(R.string.pref_dev_debug_mode_key, R.bool.dev_mode);
    }

    /**
     * A stored skin name always wins. The default depends on the build constant: when it is
     * non-null and not exactly "DEFAULT", that constant is the fallback; otherwise the string
     * resource is. Skin.valueOf needs an exact, case-sensitive constant name, and any failure
     * lands in the catch below.
     */
    public Skin getHoundSkin() {
        try {
            String defaultSkin = BuildConfig.HOUND_DEFAULT_SKIN;
            if (defaultSkin != null && !defaultSkin.equals(("DEFAULT"))) {
                return Skin.valueOf(getString(R.string.pref_dev_two_skins_key, defaultSkin));
            }
            return Skin.valueOf(getString(R.string.pref_dev_two_skins_key, R.string.pref_dev_two_skins_default));
        } catch (Exception e) {
            // If the skin specified in BuildConfig.HOUND_DEFAULT_SKIN is invalid, then
            // default to "THREE".
            return Skin.THREE;
        }
    }

    /**
     * Stores the name as given, without checking it. An unknown name is caught only when
     * getHoundSkin reads it back, which then returns THREE.
     */
    public void setHoundSkin(String skinName) {
        putString(R.string.pref_dev_two_skins_key, skinName);
    }

    /**
     * Compares the skin of the graph's instance with LONGAUDIO.
     */
    public boolean isLongAudioSkin() {
        return HoundApplication.getGraph().getConfig().getHoundSkin() == Skin.LONGAUDIO;
    }

    public boolean hasNoVoiceSearchTimeout() {
        return getBoolean(R.string.pref_dev_no_voice_timeout_key, R.bool.pref_dev_no_voice_timeout_default);
    }

    public boolean isLocalyticsProfileAttrV1Init() {
        return getBoolean(R.string.pref_localytics_profile_attr_v1_init, false);
    }

    public void setLocalyticsProfileAttrV1Init(boolean enabled) {
        putBoolean(R.string.pref_localytics_profile_attr_v1_init, enabled);
    }

    public boolean isLocalyticsProfileAttrV2Init() {
        return getBoolean(R.string.pref_localytics_profile_attr_v2_init, false);
    }

    public void setLocalyticsProfileAttrV2Init(boolean enabled) {
        putBoolean(R.string.pref_localytics_profile_attr_v2_init, enabled);
    }

    public int getProfileAttrInitVersion() {
        return getInt(R.string.pref_localytics_profile_attr_init_version, R.integer.pref_localytics_profile_attr_init_version_default);
    }

    public void setProfileAttrInitVersion(int version) {
        putInt(R.string.pref_localytics_profile_attr_init_version, version);
    }

    public boolean isViewTutorialSelectedByUser() {
        return getBoolean(R.string.pref_view_tutorial_selected_by_user, false);
    }

    public boolean isFirstSearchTranscriptionLogged() {
        return getBoolean(R.string.pref_first_search_transcripton_logged, false);
    }

    public void setFirstSearchTranscriptionLogged(boolean enabled) {
        putBoolean(R.string.pref_first_search_transcripton_logged, enabled);
    }

    public boolean isTestShortcutsEnabled() {
        return getBoolean(R.string.pref_dev_use_test_shortcuts_key, R.bool.pref_dev_use_test_shortcuts_default);
    }

    public String getTestShortcutsJsonId() {
        // Passes the stored "id,title,subtitle" text, or null when nothing is stored, to
        // RemoteJson to pull out the id. The title getter below reads the same key.
        return RemoteJson.getIdFromString(getString(R.string.pref_dev_test_shortcuts_remote_json, null));
    }

    public String getTestShortcutsJsonTitle() {
        return RemoteJson.getTitleFromString(getString(R.string.pref_dev_test_shortcuts_remote_json, null));
    }

    public void setTestShortcutsJson(RemoteJson remoteJson) {
        // A null choice stores the fixed text ",,," instead of removing the key, so the key still
        // exists afterwards. A non-null choice stores toString(), the form the RemoteJson parsers
        // read back.
        putString(R.string.pref_dev_test_shortcuts_remote_json, remoteJson == null ? ",,," : remoteJson.toString());
    }

    public boolean isTestNewSessionHintsEnabled() {
        return getBoolean(R.string.pref_dev_use_test_new_session_hints_key, R.bool.pref_dev_use_test_new_session_hints_default);
    }

    public String getTestNewSessionHintsJsonId() {
        return RemoteJson.getIdFromString(getString(R.string.pref_dev_test_new_session_hints_remote_json, null));
    }

    public String getTestNewSessionHintsJsonTitle() {
        return RemoteJson.getTitleFromString(getString(R.string.pref_dev_test_new_session_hints_remote_json, null));
    }

    public void setTestNewSessionHintsJson(RemoteJson remoteJson) {
        // Stored the same way as the shortcuts choice: ",,," for null, otherwise the object's text
        // form.
        putString(R.string.pref_dev_test_new_session_hints_remote_json, remoteJson == null ? ",,," : remoteJson.toString());
    }

    public boolean isResponseUploadModeEnabled() {
        return getBoolean(R.string.pref_dev_domain_response_upload_key, R.bool.pref_dev_domain_response_upload_default);
    }

    public void setResponseUploadModeEnabled(boolean enabled) {
        putBoolean(R.string.pref_dev_domain_response_upload_key, enabled);
    }

    public boolean isResetStreamingSourceDialog() {
        return getBoolean(R.string.pref_dev_reset_streaming_dialog_key, false);
    }

    public boolean isMicrophoneErrorForced() {
        return getBoolean(R.string.pref_dev_force_microphone_error_key, R.bool.pref_dev_force_microphone_error_default);
    }

    public void setShowSplashScreen(boolean enabled) {
        putBoolean(R.string.pref_phone_show_splash_screen_key, enabled);
    }

    public void setCalendarId(long id) {
        putLong(R.string.pref_phone_calendar_id_key, id);
    }

    public long getCalendarId() {
        // Returns -1 when no calendar id is stored; isCalendarSelected treats -1 as no selection.
        return getLong(R.string.pref_phone_calendar_id_key, -1);
    }

    public void setCalendarName(String name) {
        putString(R.string.pref_phone_calendar_name_key, name);
    }

    public String getCalendarName() {
        return getString(R.string.pref_phone_calendar_name_key, null);
    }

    /**
     * Both conditions must hold: the key is present and its value is not -1. A stored -1 therefore
     * counts the same as an absent key, so writing -1 through setCalendarId also deselects.
     */
    public boolean isCalendarSelected() {
        return (prefs.contains(res.getString(R.string.pref_phone_calendar_id_key)) && prefs
                .getLong(res.getString(R.string.pref_phone_calendar_id_key), -1) != -1);
    }

    public void clearCalendarSelection() {
        // Both removals share one editor and one apply(), so the id and the name disappear
        // together, and the ChangeListeners are called once for each of the two keys.
        prefs.edit().remove(res.getString(R.string.pref_phone_calendar_id_key)).remove(res.getString(R.string.pref_phone_calendar_name_key)).apply();
    }

    public boolean isCustomVadEnabled() {
        return getBoolean(R.string.pref_dev_use_vad_key, R.bool.pref_dev_use_vad_default);
    }

    public int getVadCustomFrameLength() {
        return getInt(R.string.pref_dev_vad_time_key, R.integer.pref_dev_vad_time_default);
    }

    public void setVadCustomFrameLength(int vadLength) {
        putInt(R.string.pref_dev_vad_time_key, vadLength);
    }

    public String getInstallationId() {
        return HoundRequestInfoFactory.getInstallationId(context);
    }

    public String getUserId() {
        return UserIdFactory.get(context);
    }

    /**
     * Takes the first account of type "com.google" and returns its name. It returns the fixed
     * "NO_ACCOUNT_NAME" text when there is no such account or the first entry is null.
     */
    private String getAccountName() {
        String name = "NO_ACCOUNT_NAME";
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts != null && accounts.length > 0) {
            Account primaryAccount = accounts[0];
            if (primaryAccount != null) {
                name = primaryAccount.name;
            }
        }
        return name;
    }

    public boolean saveRawAudio() {
        return getBoolean(R.string.pref_dev_save_raw_audio_key, R.bool.pref_dev_save_raw_audio_default);
    }

    public void setPhraseSpottingEnabled(boolean enabled) {
        putBoolean(R.string.pref_phone_phrase_spot_key, enabled);
    }

    public boolean isPhraseSpottingEnabled() {
        return getBoolean(R.string.pref_phone_phrase_spot_key, R.bool.pref_phone_phrase_spot_default);
    }

    public void setSpokenResponseEnabled(boolean enabled) {
        putBoolean(R.string.pref_spoken_response_enabled_key, enabled);
    }

    public boolean isSpokenResponseEnabled() {
        return getBoolean(R.string.pref_spoken_response_enabled_key, R.bool.pref_spoken_response_enabled_default);
    }

    public boolean isSoundEnabled() {
        return getBoolean(R.string.pref_phone_sound_key, R.bool.pref_phone_sound_enabled_default);
    }

    /**
     * The timeout is stored as text. For example, "30" yields 30, while a missing key or text that
     * is not a number, such as "abc", yields the integer resource default; the parse error is
     * swallowed on purpose.
     */
    public int getActionTimerTimeout() {
        int defaultTime = res.getInteger(R.integer.pref_phone_action_timer_timeout_default);
        String val = prefs.getString(res.getString(R.string.pref_phone_action_timer_timeout_key),
                null);
        if (val != null) {
            try {
                defaultTime = Integer.parseInt(val);
            } catch (NumberFormatException e) {
                // Do nothing
            }
        }
        return defaultTime;
    }

    public void setAutoActionEnabled(boolean enabled) {
        putBoolean(R.string.pref_auto_action_key, enabled);
    }

    public boolean getAutoActionEnabled() {
        return getBoolean(R.string.pref_auto_action_key, R.bool.pref_auto_action_default);
    }

    public void setVadValue(int vadValue) {
        putInt(R.string.pref_vad_value_key, vadValue);
    }

    public int getVadValue() {
        // With custom VAD switched on, the developer frame length replaces the stored VAD value
        // entirely; otherwise the stored value or its resource default is used.
        return (isCustomVadEnabled() ? getVadCustomFrameLength() : getInt(R.string.pref_vad_value_key, R.integer.default_vad_value));
    }

    public void setServerVADWindow(long vadWindow) {
        putLong(R.string.pref_server_vad_window_key, vadWindow);
    }

    public long getServerVADWindow() {
        // The default comes from an integer resource and widens to long. The setter stores a long,
        // so both sides agree on the type.
        return getLong(R.string.pref_server_vad_window_key, res.getInteger(R.integer.default_server_vad_window));
    }

    public boolean inCarMode() {
        return getBoolean(R.string.pref_phone_car_mode_key, R.bool.pref_phone_car_mode_default);
    }

    public boolean isPushNotificationsEnabled() {
        return getBoolean(R.string.pref_enable_push_notifications_key,
                R.bool.enable_push_notifications_default);
    }

    public void setPushNotificationsEnabled(boolean enabled) {
        // The preference is written first, so anything reading it during the call on the next line
        // already sees the new value.
        putBoolean(R.string.pref_enable_push_notifications_key, enabled);
        // Also passes the choice to the imported initializer's static setter, so the setting does
        // not end up only in preferences.
        LocalyticsInitializer.setPushNotificationsEnabled(enabled);
    }

    public void setListenOnStartEnabled(boolean enabled) {
        putBoolean(R.string.pref_listen_on_start_enabled_key, enabled);
    }

    public boolean isListenOnStartEnabled() {
        return getBoolean(R.string.pref_listen_on_start_enabled_key, R.bool.pref_listen_on_start_enabled_default);
    }

    public String getAppId() {
        return res.getString(R.string.app_id);
    }

    public int getSessionTimeout() {
        return getInt(R.string.pref_session_timeout_key, R.integer.session_timeout_default_value);
    }

    public void setSessionTimeout(int timeout) {
        putInt(R.string.pref_session_timeout_key, timeout);
    }

    public int getAppBackgroundedTimeout() {
        return getInt(R.string.pref_app_backgrounded_timeout_key, R.integer.app_backgrounded_timeout_default_value);
    }

    public int getGoogleAnalyticsSessionTimeout() {
        return getInt(R.string.pref_google_analytics_session_timeout_key, R.integer.google_analytics_session_timeout_default_value);
    }

    public void setGoogleAnalyticsSessionTimeout(int timeout) {
        putInt(R.string.pref_google_analytics_session_timeout_key, timeout);
    }

    /**
     * Debug mode and normal mode keep separate keys and separate defaults, so switching debug mode
     * changes which stored URL is seen without touching either one.
     */
    public String getHelpPageURL() {
        return isDebugMode() ?
                getString(R.string.pref_help_page_url_key_dev, R.string.default_help_page_url_dev) :
                getString(R.string.pref_help_page_url_key, R.string.default_help_page_url);
    }

    /**
     * Writes only to the key of the current mode and leaves the other mode's URL unchanged.
     */
    public void setHelpPageURL(String url) {
        if (isDebugMode()) {
            putString(R.string.pref_help_page_url_key_dev, url);
        } else {
            putString(R.string.pref_help_page_url_key, url);
        }
    }

    public String getTermsPageURL() {
        return getString(R.string.pref_terms_page_url_key, R.string.default_terms_page_url);
    }

    public void setTermsPageURL(String url) {
        putString(R.string.pref_terms_page_url_key, url);
    }

    public String getDoNotSellPageURL() {
        return getString(R.string.pref_do_not_sell_key, R.string.default_do_not_sell_url);
    }

    public void setDoNotSellPageURL(String url) {
        putString(R.string.pref_do_not_sell_key, url);
    }

    public String getPrivacyPageURL() {
        return getString(R.string.pref_privacy_page_url_key, R.string.default_privacy_page_url);
    }

    public void setPrivacyPageURL(String url) {
        putString(R.string.pref_privacy_page_url_key, url);
    }

    public String getEndUserLicenseAgreementURL() {
        return getString(R.string.pref_eula_page_url_key, R.string.default_eula_page_url);
    }

    public void setEndUserLicenseAgreementURL(String url) {
        putString(R.string.pref_eula_page_url_key, url);
    }

    public String getLicensesPageURL() {
        return getString(R.string.pref_licenses_page_key, R.string.default_licenses_page_url);
    }

    public void setLicensesPageURL(String url) {
        putString(R.string.pref_licenses_page_key, url);
    }

    public boolean getContanctSyncGZIPEnabled() {
        return getBoolean(R.string.pref_dev_enable_contact_sync_gzip_key, R.bool.pref_dev_enable_contact_sync_gzip_default);
    }

    public String getFeedbackName() {
        return getString(R.string.pref_feedback_saved_name_key, R.string.pref_feedback_saved_name_default);
    }

    public String getFeedbackEmail() {
        return getString(R.string.pref_feedback_saved_email_key, R.string.pref_feedback_saved_email_default);
    }

    public void setFeedbackName(String name) {
        putString(R.string.pref_feedback_saved_name_key, name);
    }

    public void setFeedbackEmail(String email) {
        putString(R.string.pref_feedback_saved_email_key, email);
    }

    public int getReferralCount() {
        return getInt(R.string.pref_referral_count_key, R.integer.pref_referral_count_default);
    }

    public void setReferralCount(int referralCount) {
        putInt(R.string.pref_referral_count_key, referralCount);
    }

    public long getReferralLastUpdated() {
        return getLong(R.string.pref_referral_last_update_key, 0);
    }

    public void setReferralLastUpdated(long lastUpdated) {
        putLong(R.string.pref_referral_last_update_key, lastUpdated);
    }

    public boolean hasRequestedPermission(String permissionName) {
        // Each permission gets its own boolean under the key prefix resource followed by the
        // permission name, for example the prefix plus "android.permission.CAMERA". A permission
        // never recorded reads false.
        return prefs.getBoolean(res.getString(R.string.pref_has_requested_permission) + permissionName, false);
    }

    public void setHasRequestedPermission(String permissionName, boolean hasRequested) {
        prefs.edit().putBoolean(res.getString(R.string.pref_has_requested_permission) + permissionName, hasRequested).apply();
    }

    public String getUberAccessToken() {
        return getString(R.string.pref_uber_access_token, null);
    }

    public void setUberAccessToken(String token) {
        putString(R.string.pref_uber_access_token, token);
    }

    public String getUberRefreshToken() {
        return getString(R.string.pref_uber_refresh_token, null);
    }

    public void setUberRefreshToken(String token) {
        putString(R.string.pref_uber_refresh_token, token);
    }

    public long getUberAccessTokenExpiration() {
        return getLong(R.string.pref_uber_access_token_expiration, 0);
    }

    public void setUberAccessTokenExpiration(long expiration) {
        putLong(R.string.pref_uber_access_token_expiration, expiration);
    }

    public boolean isUberAccessTokenSynced() {
        return getBoolean(R.string.pref_uber_access_token_synced, false);
    }

    public void setUberAccessTokenSynced(boolean synced) {
        putBoolean(R.string.pref_uber_access_token_synced, synced);
    }

    public boolean isUsingUberSandboxApi() {
        // With nothing stored, this follows isDebugMode(), so debug builds use the sandbox API by
        // default.
        return getBoolean(R.string.pref_dev_uber_using_sandbox_api_key, isDebugMode());
    }

    public void setUsingUberSandboxApiEnabled(boolean enabled) {
        putBoolean(R.string.pref_dev_uber_using_sandbox_api_key, enabled);
    }

    public String getUberUserDisplayName() {
        return getString(R.string.pref_uber_user_display_name, null);
    }

    public void setUberUserDisplayName(String userName) {
        putString(R.string.pref_uber_user_display_name, userName);
    }

    public int getUberMapZoomLevel() {
        // The zoom level is kept as text, and even its default is a string resource. If the text
        // does not parse, or is null, the catch returns the integer resource instead.
        String zoomLevelStr = getString(R.string.pref_dev_uber_map_zoom_level_key, R.string.v_uber_map_zoom_level_default);
        try {
            return Integer.parseInt(zoomLevelStr);
        } catch (Exception e) {
            return context.getResources().getInteger(R.integer.v_uber_map_zoom_level_default);
        }
    }

    public boolean isUberMapLiteModeEnabled() {
        return getBoolean(R.string.pref_dev_uber_map_lite_mode_key, false);
    }

    public boolean isForceAdjustLocationCoordinatesEnabled() {
        return getBoolean(R.string.pref_dev_uber_force_adjust_location_coordinates_key, true);
    }


    /**
     * Counts geocoding calls per calendar day. It reads the stored date and count, resets the
     * count to 0 and stores today's date when the stored date is missing, unparseable or not
     * today, then adds one and stores the result. For example, a count of 4 stored today returns
     * 5, while a count of 9 stored on an earlier day returns 1.
     */
    public int increaseGoogleMapsGeocodingCount() {
        DateFormat df = null;
        Date lastUpdated = null;
        int count = 0;

        String lastUpdatedDate = getString(R.string.pref_dev_uber_google_maps_geocoding_count_date_key, null);
        count = getInt(R.string.pref_dev_uber_google_maps_geocoding_count_key, R.integer.zero);

        // A short date with no time part and a fixed US locale, so the stored text parses the same
        // way whatever the device language is. Only the day matters, because isToday compares
        // days.
        df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
        if (lastUpdatedDate != null) {
            try {
                // On a parse failure lastUpdated stays null, and the check below treats that like
                // a day other than today.
                lastUpdated = df.parse(lastUpdatedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        if (lastUpdated == null || !DateUtils.isToday(lastUpdated.getTime())) {
            // reset count if predicate is true
            count = 0;

            String dateStr = df.format(new Date());
            putString(R.string.pref_dev_uber_google_maps_geocoding_count_date_key, dateStr);
        }

        count++;
        // The new count is written after the date, and each write is its own apply().
        putInt(R.string.pref_dev_uber_google_maps_geocoding_count_key, count);
        return count;
    }

    /**
     * Read-only: it never writes. It returns the stored count only when the stored date parses and
     * is today; otherwise it returns 0, even if a higher count is still stored from an earlier
     * day. The next increaseGoogleMapsGeocodingCount call then resets that stored count.
     */
    public int getGoogleMapsGeocodingCount() {
        String lastUpdatedDate = getString(R.string.pref_dev_uber_google_maps_geocoding_count_date_key, null);
        int count = getInt(R.string.pref_dev_uber_google_maps_geocoding_count_key, R.integer.zero);

        DateFormat df;
        Date lastUpdated = null;

        if (lastUpdatedDate == null) {
            return 0;
        }
        df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
        try {
            lastUpdated = df.parse(lastUpdatedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // count is valid for today. return
        // If not today, then new today will anyway start at 0
        if (DateUtils.isToday(lastUpdated.getTime())) {
            return count;
        }
        return 0;
    }

    public boolean isAdjustLocationCoordinatesDelayed() {
        return getBoolean(R.string.pref_dev_adjust_location_coordinates_delayed_key, false);
    }

    public boolean useGoogleMapsGeocoding() {
        return getBoolean(R.string.pref_dev_uber_use_google_maps_geocoding_key, true);
    }

    public void setUserAdId(String userAdId) {
        putString(R.string.pref_user_ad_id, userAdId);
    }

    public void removeUserAdId() {
        remove(R.string.pref_user_ad_id);
    }

    public String getUserAdId() {
        // With no id stored, each call makes a new random UUID and stores nothing, so two calls
        // can return different values until setUserAdId saves one.
        return getString(R.string.pref_user_ad_id, UUID.randomUUID().toString());
    }

    public void setUserAdOptOut(boolean adOptOut) {
        putBoolean(R.string.pref_user_ad_opt_out, adOptOut);
    }

    public boolean getUserAdOptOut() {
        // Defaults to true, so the user counts as opted out until a value is stored.
        return getBoolean(R.string.pref_user_ad_opt_out, true);
    }

    public void setTipsVariantName(String variantName) {
        putString(R.string.pref_tips_variant_name, variantName);
    }

    public String getTipsVariantName() {
        return getString(R.string.pref_tips_variant_name, "");
    }

    public boolean getSpotifyIsSubscriber() {
        return getBoolean(R.string.pref_spotify_isSubscriber, false);
    }

    public void setSpotifyIsSubscriber(boolean isSubscriber) {
        putBoolean(R.string.pref_spotify_isSubscriber, isSubscriber);
    }

    // Spotify sign-in kept for the player's Spotify provider: the token, when it expires (epoch
    // milliseconds), the refresh token, whether a user is signed in and the user's name.
    private static final String KEY_SPOTIFY_ACCESS_TOKEN = "pref_spotify_access_token";
    private static final String KEY_SPOTIFY_AUTH_EXPIRATION_TIME = "pref_spotify_auth_expiration_time";
    private static final String KEY_SPOTIFY_IS_LOGGED_IN = "pref_spotify_is_logged_in";

    /**
     * The access token, its expiry and the signed-in flag use the literal keys above, while the
     * refresh token and user name below use resource keys. All five live in the same preferences
     * file.
     */
    public String getSpotifyAccessToken() {
        return prefs.getString(KEY_SPOTIFY_ACCESS_TOKEN, null);
    }

    public void setSpotifyAccessToken(String accessToken) {
        prefs.edit().putString(KEY_SPOTIFY_ACCESS_TOKEN, accessToken).apply();
    }

    public long getSpotifyAuthExpirationTime() {
        // Returns 0 when no expiry time is stored.
        return prefs.getLong(KEY_SPOTIFY_AUTH_EXPIRATION_TIME, 0L);
    }

    public void setSpotifyAuthExpirationTime(long expirationTimeMillis) {
        prefs.edit().putLong(KEY_SPOTIFY_AUTH_EXPIRATION_TIME, expirationTimeMillis).apply();
    }

    public String getSpotifyRefreshToken() {
        return getString(R.string.pref_spotify_refresh_token, (String) null);
    }

    public void setSpotifyRefreshToken(String refreshToken) {
        putString(R.string.pref_spotify_refresh_token, refreshToken);
    }

    public boolean getSpotifyIsLoggedIn() {
        return prefs.getBoolean(KEY_SPOTIFY_IS_LOGGED_IN, false);
    }

    public void setSpotifyIsLoggedIn(boolean isLoggedIn) {
        prefs.edit().putBoolean(KEY_SPOTIFY_IS_LOGGED_IN, isLoggedIn).apply();
    }

    public String getSpotifyUserName() {
        return getString(R.string.pref_spotify_user_name, (String) null);
    }

    public void setSpotifyUserName(String userName) {
        putString(R.string.pref_spotify_user_name, userName);
    }

    public long getLastContactSyncCrc() {
        return getLong(R.string.pref_last_contact_sync_crc, 0);
    }

    public void setLastContactSyncCrc(long crc) {
        putLong(R.string.pref_last_contact_sync_crc, crc);
    }

    public int getTimerAddTimeInterval() {
        return getInt(R.string.pref_timer_settings_interval_sec_key, R.integer.timer_settings_interval_sec_default);
    }

    public void setTimerAddTimeInterval(int interval) {
        putInt(R.string.pref_timer_settings_interval_sec_key, interval);
    }

    public HoundRingtone getTimerRingtone() {
        // The legacy setting is migrated first, so a choice saved only in the legacy key takes
        // effect before the current key is read. valueOf needs the stored text to be a
        // HoundRingtone constant name.
        migrateLegacyRingtone();
        String ringToneString = getString(
                R.string.pref_timer_settings_ringtone_key,
                HoundRingtone.Companion.getDefaultRingtone().toString()
        );
        return HoundRingtone.valueOf(ringToneString);
    }

    /**
     * Reads the legacy integer and maps it with findByResId. When that finds a ringtone, the
     * ringtone is stored under the current key and the legacy value is replaced with -1. When no
     * ringtone matches, nothing is written.
     */
    private void migrateLegacyRingtone() {
        int legacyRingtone = getInt(
                R.string.pref_timer_settings_ringtone_legacy_key,
                R.integer.pref_timer_settings_ringtone_legacy_key_default
        );
        HoundRingtone houndRingtone = HoundRingtone.findByResId(legacyRingtone);
        if (houndRingtone != null) {
            setTimerRingtone(houndRingtone);
            putInt(R.string.pref_timer_settings_ringtone_legacy_key, -1);
        }
    }

    public void setTimerRingtone(HoundRingtone houndRingtone) {
        // A null ringtone is ignored, and the stored choice stays as it was.
        if (houndRingtone == null) {
            return;
        }
        putString(R.string.pref_timer_settings_ringtone_key, houndRingtone.toString());
    }

    public boolean getTimerServiceAborted() {
        // Defaults to true, so the timer service counts as aborted until the flag is stored false.
        return getBoolean(R.string.pref_timer_service_aborted, true);
    }

    public void setTimerServiceAborted(boolean aborted) {
        putBoolean(R.string.pref_timer_service_aborted, aborted);
    }

    public String getInitialSearchType() {
        return getString(R.string.pref_text_or_voice_search, R.string.default_text_or_voice_search);
    }

    public void setInitialSearchType(String newType) {
        putString(R.string.pref_text_or_voice_search, newType);
    }

    public boolean isInitialSearchTypeText() {
        // compareTo == 0 is an exact, case-sensitive match, so "Text" is neither text nor voice,
        // and both this and isInitialSearchTypeVoice return false.
        return (getInitialSearchType().compareTo("text") == 0);
    }

    public boolean isInitialSearchTypeVoice() {
        return (getInitialSearchType().compareTo("voice") == 0);
    }

    public void setNumberOfSearchListItemsToDisplay(int newPodcastCategoryCount) {
        putInt(R.string.pref_two_search_list_items_key, newPodcastCategoryCount);
    }

    public int getNumberOfSearchListItemsToDisplay() {
        return getInt(R.string.pref_two_search_list_items_key, R.integer.two_search_list_items_pref_default);
    }

    public int getNumPodcastCategoriesToDisplay() {
        // Returns the maximum list length from resources, not a stored value, so
        // setNumberOfSearchListItemsToDisplay has no effect on it.
        return context.getResources().getInteger(R.integer.two_search_list_items_pref_max);
    }

    public boolean isBhLogEnabled() {
        return getBoolean(R.string.pref_dev_enable_retrofit_log_key, R.bool.pref_dev_enable_retrofit_log_default);
    }

    public int getVolumeLevelPriorMutingApiPre23() {
        return getInt(R.string.volume_level_prior_muting, R.integer.volume_level_prior_muting_default);
    }

    public void setVolumeLevelPriorMutingApiPre23(int volumeLevel) {
        putInt(R.string.volume_level_prior_muting, volumeLevel);
    }

    public String getDefaultMapApp() {
        // The default is the literal "Google", not a resource.
        return getString(R.string.pref_default_map_app, "Google"); // default to Google
    }

    public void setDefaultMapApp(String defaultMapApp) {
        putString(R.string.pref_default_map_app, defaultMapApp);
    }

    public boolean isNativeRenderingDisabled() {
        return getBoolean(R.string.pref_dev_disable_native_rendering_key, R.bool.pref_dev_disable_native_rendering_default);
    }

    public boolean writeNetworkPerfLogFile() {
        return getBoolean(R.string.pref_dev_write_network_perf_log_file, false);
    }

    public String getVpaFirebaseRegId() {
        return getString(R.string.pref_vpa_firebase_reg_id, null);
    }

    public void setVpaFirebaseRegId(String regId) {
        putString(R.string.pref_vpa_firebase_reg_id, regId);
    }

    public boolean isWelcomeScreenDisplayed() {
        return getBoolean(R.string.pref_welcome_screen_display_key, R.bool.pref_welcome_screen_displaye_key_default);
    }

    public void setWelcomeScreenDisplayed(boolean show) {
        putBoolean(R.string.pref_welcome_screen_display_key, show);
    }

    public int getTtsSeekbarSpeedLevel() {
        return getInt(R.string.pref_tts_speed_slider_level, R.integer.pref_tts_speed_slider_level_default);
    }

    /**
     * @param speedLevel min: 0%   --> play at slowest speed
     *                   max: 100% --> play ad fastest speed
     */
    public void setTtsSeekbarSpeedLevel(int speedLevel) {
        // ensure speedLevel within expected range
        if (speedLevel < 0) {
            speedLevel = 0;
        }
        if (speedLevel > 100) {
            speedLevel = 100;
        }
        // The level is stored before the server speed is computed. Because apply() updates the
        // in-memory map at once, calculateTtsSpeedRate below reads the clamped value; with the
        // order reversed, it would read the old level.
        putInt(R.string.pref_tts_speed_slider_level, speedLevel);
        // Each provider name, matched ignoring case, has its own minimum and maximum rate. Any
        // other provider leaves the server speed unchanged, and the slider level is stored either
        // way.
        if (ConfigInterProc.get().getServerTtsProvider().equalsIgnoreCase("Selvy")) {
            // For example, a level of 25 with the range 50 to 200 gives 50 + 150 × 0.25 = 87.5,
            // which the cast truncates to 87.
            int ttsSpeed = (int) calculateTtsSpeedRate(50.0f, 200.0f);
            ConfigInterProc.get().setServerTtsSpeed(ttsSpeed);
        } else if (ConfigInterProc.get().getServerTtsProvider().equalsIgnoreCase("Acapela")) {
            int ttsSpeed = (int) calculateTtsSpeedRate(30.0f, 300.0f);
            ConfigInterProc.get().setServerTtsSpeed(ttsSpeed);
        } else if (ConfigInterProc.get().getServerTtsProvider().equalsIgnoreCase("ReadSpeaker")) {
            int ttsSpeed = (int) calculateTtsSpeedRate(50.0f, 400.0f);
            ConfigInterProc.get().setServerTtsSpeed(ttsSpeed);
        } else if (ConfigInterProc.get().getServerTtsProvider().equalsIgnoreCase("MideRio")) {
            int ttsSpeed = (int) calculateTtsSpeedRate(75.0f, 125.0f);
            ConfigInterProc.get().setServerTtsSpeed(ttsSpeed);
        }
    }

    /**
     * Generates a rate between min and max proportional to the user-set seekbar speed level
     */
    public float calculateTtsSpeedRate(float minRate, float maxRate) {
        // The result is linear in the stored level, from 0 to 100. minRate comes out at level 0
        // and maxRate at level 100; for example, level 40 with 30 to 300 gives 30 + 270 × 0.4 =
        // 138.
        int speedLevel = getTtsSeekbarSpeedLevel();
        float rateRange = maxRate - minRate;
        return minRate + (rateRange * (speedLevel / 100f));
    }

    public float getLocalTtsSpeedRate() {
        // The device's own speech rate runs from 0.5 to 2, so level 0 gives 0.5, level 50 gives
        // 1.25 and level 100 gives 2.0.
        return calculateTtsSpeedRate(0.5f, 2f);
    }

    public String getUserProvidedEmail() {
        return getString(R.string.pref_user_provided_email, null);
    }

    public void setUserProvidedEmail(String userProvidedEmail) {
        putString(R.string.pref_user_provided_email, userProvidedEmail);
    }

    public String getCustomBHEndpoint() {
        return getString(R.string.pref_custom_bh_endpoint, null);
    }

    public void setCustomBHEndpoint(String customBHEndpoint) {
        putString(R.string.pref_custom_bh_endpoint, customBHEndpoint);
    }

    public void setPostPushPermissionTriggerCompleted(boolean isCompleted) {
        putBoolean(R.string.pref_post_push_permission_trigger_completed, isCompleted);
    }

    public boolean isPostPushPermissionTriggerCompleted() {
       return getBoolean(R.string.pref_post_push_permission_trigger_completed, false);
    }

    public String getCheckForUpdatePushNotifVariant() {
        return getString(R.string.pref_attribute_push_notif_variant, null);
    }

    public void setCheckForUpdatePushNotifVariant(String pushnotifVariantCheckForUpdate) {
        putString(R.string.pref_attribute_push_notif_variant, pushnotifVariantCheckForUpdate);
    }

    public String getCheckForUpdateEmailVariant() {
        return getString(R.string.pref_attribute_email_variant, null);
    }

    public void setCheckForUpdateEmailVariant(String emailVariantCheckForUpdate) {
        putString(R.string.pref_attribute_email_variant, emailVariantCheckForUpdate);
    }
    public boolean getDevConvertToInfoNuggets() {
        return getBoolean(R.string.pref_dev_convert_to_info_nuggets_key, false);
    }

    public boolean getMockDemoModeEnabled() {
        return getBoolean(R.string.pref_dev_mock_demo_enabled_key, false);
    }

    public void setMockDemoModeEnabled(Boolean enabled) {
        putBoolean(R.string.pref_dev_mock_demo_enabled_key, enabled);
    }

    public boolean useTestAppBackgroundedTimeout() {
        return getBoolean(R.string.pref_use_test_app_backgrounded_timeout_key, false);
    }

    public boolean isBargeInEnabled() {
        // With nothing stored, barge-in is on exactly when Flavor.isVpa() is true.
        return getBoolean(R.string.pref_barge_in_enable_key, Flavor.isVpa());
    }

    public void setBargeInEnabled(boolean isEnabled) {
        putBoolean(R.string.pref_barge_in_enable_key, isEnabled);
    }

    /**
     * The counter goes to zero and the install timestamp moves to now, then both completion flags
     * are cleared. Day and week counting therefore start again from this moment.
     */
    public void resetD1W1Logging() {
        setNumVoiceSearches(0);
        setInstallationTimestamp(System.currentTimeMillis());

        setD1SearchesLoggingComplete(false);
        setD1andW1SearchesLoggingComplete(false);
    }

    public int getNumVoiceSearches() {
        return getInt(R.string.pref_num_voice_searches_key, R.integer.pref_num_voice_searches_default);
    }

    public void setNumVoiceSearches(int numVoiceSearches) {
        putInt(R.string.pref_num_voice_searches_key, numVoiceSearches);
    }

    public void incrementNumVoiceSearches() {
        // Reads the current count and stores count + 1 through two separate preference calls; for
        // example, 4 becomes 5.
        int numVoiceSearches = getNumVoiceSearches();
        setNumVoiceSearches(numVoiceSearches + 1);
    }

    public void setInstallationTimestamp(long timeStamp) {
        putLong(R.string.pref_installation_time_key, timeStamp);
    }

    public long getInstallationTimestamp() {
        // The default comes from an integer resource, widened to long.
        return getLong(R.string.pref_installation_time_key, res.getInteger(R.integer.pref_installation_time_default));
    }

    public boolean isD1SearchesLoggingComplete() {
        return getBoolean(R.string.pref_d1_voice_searches_logging_complete, false);
    }

    public void setD1SearchesLoggingComplete(boolean isD1LoggingComplete) {
        putBoolean(R.string.pref_d1_voice_searches_logging_complete, isD1LoggingComplete);
    }

    public boolean isD1andW1SearchesLoggingComplete() {
        return getBoolean(R.string.pref_d1_and_w1_voice_searches_logging_complete, false);
    }

    public void setD1andW1SearchesLoggingComplete(boolean isD1andW1LoggingComplete) {
        putBoolean(R.string.pref_d1_and_w1_voice_searches_logging_complete, isD1andW1LoggingComplete);
    }

    public int getOkFollowupDurationMs() {
        return getInt(R.string.ok_followup_duration_ms_key, R.integer.ok_followup_duration_ms_default);
    }

    public void setOkFollowupDurationMs(int duration) {
        // A negative duration stores the resource default instead, while 0 or any positive value
        // is stored as given.
        if (duration < 0) {
            putInt(R.string.ok_followup_duration_ms_key, res.getInteger(R.integer.ok_followup_duration_ms_default));
        } else {
            putInt(R.string.ok_followup_duration_ms_key, duration);
        }
    }

    public boolean isLaunchWithOkHoundService(){
        return getBoolean(R.string.start_with_ok_hound_service_key, R.bool.start_with_ok_hound_service_default);
    }

    public boolean isLaunchToConversationScreen(){
        return getBoolean(R.string.omni_hound_launch_to_conversation_screen_key, R.bool.omni_hound_launch_to_conversation_screen_default);
    }

    public boolean isHideTipsHints(){
        return getBoolean(R.string.omni_hound_hide_tips_hints_key, R.bool.omni_hound_hide_tips_hints_default);
    }

    public boolean isHideDrawerMenuItems(){
        return getBoolean(R.string.omni_hound_hide_drawer_menu_key, R.bool.omni_hound_hide_drawer_menu_default);
     }

    /**
     * These three return fixed values and read no preference.
     */
    public boolean isHoundAuto() {
        return false;
    }
    public boolean isOnDiet() { return false; }
    public boolean showHelpDrawerItem() { return true; }

    public String getSmsEmailSignature() {
        return getString(R.string.pref_sms_email_signature_key, R.string.pref_sms_email_signature);
    }

    public void setSmsEmailSignature(String signature) {
        putString(R.string.pref_sms_email_signature_key, signature);
    }

    public boolean isSmsEmailSignatureEnabled() {
        String signatureString = getSmsEmailSignature();
        // The signature counts as enabled only when it is non-empty, so null or "" gives false.
        return (TextUtils.isEmpty(signatureString)) ? false : true;
    }

    public boolean isSmsEmailSignatureRemovedByUser() {
        return getBoolean(R.string.pref_sms_email_signature_removed_by_user_key, false);
    }

    public void setSmsEmailSignatureRemovedByUser(boolean enabled) {
        putBoolean(R.string.pref_sms_email_signature_removed_by_user_key, enabled);
    }

    public void setTipSequenceNumber(int sequenceNum) {
        putInt(R.string.pref_tip_sequence_number, sequenceNum);
    }

    public int getTipSequenceNumber() {
        return getInt(R.string.pref_tip_sequence_number, R.integer.pref_tip_sequence_number_default);
    }

    public String getNprOneAccessToken () {
        return getString(R.string.pref_dev_npr_one_access_token_key, "");
    }

    public void setNprOneAccessToken(String token) {
        putString(R.string.pref_dev_npr_one_access_token_key, token);
    }

    public int getViewingMode() {
        // Battery-saver mode or the dash-light setting forces the return value 2 and skips the
        // stored choice.
        if (DarkModeUtilKt.isBatterySaverMode(context) || isHoundAutoDashLight()) {
            return 2;
        }
        int defaultUiMode = DarkModeUtilKt.getDefaultViewingMode(context);
        // Reads through prefs directly because the default here is a computed value, not a
        // resource id. With nothing stored, it is the platform default from DarkModeUtilKt.
        return prefs.getInt(res.getString(R.string.viewing_mode_selected), defaultUiMode);
    }

    public void setViewingMode(int mode) {
        putInt(R.string.viewing_mode_selected, mode);
    }

    public String getLastCommandKind() {
        return getString(R.string.pref_last_command_kind, null);
    }

    public void setLastCommandKind(String kind) {
        putString(R.string.pref_last_command_kind, kind);
    }

    public long getNewSessionHintsLastUpdated() {
        // Returns -1 when the hints have never been updated.
        return getLong(R.string.new_session_hints_last_updated, -1);
    }

    public void setNewSessionHintsLastUpdated(long seconds) {
        putLong(R.string.new_session_hints_last_updated, seconds);
    }

    public String getNewSessionHintsLastUpdatedUrl() {
        return getString(R.string.new_session_hints_last_updated_url, "");
    }

    public void setNewSessionHintsLastUpdatedUrl(String url) {
        putString(R.string.new_session_hints_last_updated_url, url);
    }

    public String getNewSessionHintsVariant() {
        return getString(R.string.new_session_hints_variant, "");
    }

    public void setNewSessionHintsVariant(String variant) {
        putString(R.string.new_session_hints_variant, variant);
    }

    public String getSuggestedHintsVariant() {
        return getString(R.string.suggested_hints_variant, "");
    }

    public void setSuggestedHintsVariant(String variant) {
        putString(R.string.suggested_hints_variant, variant);
    }

    public long getDiscoveryHintsLastUpdated() {
        return getLong(R.string.discovery_hints_last_updated, -1);
    }

    public void setDiscoveryHintsLastUpdated(long date) {
        putLong(R.string.discovery_hints_last_updated, date);
    }

    public String getDiscoveryHintsVariant() {
        return getString(R.string.discovery_hints_variant, "");
    }

    public void setDiscoveryHintsVariant(String variant) {
        putString(R.string.discovery_hints_variant, variant);
    }

    public void setClearHistoryPending(boolean pending) {
        putBoolean(R.string.pref_two_clear_history_pending, pending);
    }

    public boolean isClearHistoryPending() {
        return getBoolean(R.string.pref_two_clear_history_pending, false);
    }

    public boolean isFirstInteractionLogged() {
        return getBoolean(R.string.pref_first_interaction_logged_key, R.bool.pref_first_interaction_logged_key_default);
    }

    public void setFirstInteractionLogged(boolean enabled) {
        putBoolean(R.string.pref_first_interaction_logged_key, enabled);
    }

    public int getSessionNavScrollAmount() {
        return getInt(R.string.pref_session_nav_scroll_amount_key, R.integer.pref_session_nav_scroll_amount_default);
    }

    public void evalAndSetSessionNavScrollAmount(int navScrollAmount) {
        // Only ever raises the stored amount. For example, with 300 stored, passing 200 leaves
        // 300, while passing 450 stores 450; setSessionNavScrollAmount below can lower it.
        if (navScrollAmount > getSessionNavScrollAmount()) {
            putInt(R.string.pref_session_nav_scroll_amount_key, navScrollAmount);
        }
    }

    public void setSessionNavScrollAmount(int navScrollAmount) {
        putInt(R.string.pref_session_nav_scroll_amount_key, navScrollAmount);
    }

    public boolean isHoundifySdkDebugLogging() {
        // Follows isDebugMode() when nothing is stored.
        return getBoolean(R.string.pref_dev_houndify_sdk_logging_key, isDebugMode());
    }

    public boolean isTestUserInfoCaptureEnabled() {
        return getBoolean(R.string.pref_dev_use_test_user_info_capture_key, R.bool.pref_dev_use_test_user_info_capture_default);
    }

    public String getTestUserInfoCaptureJsonId() {
        return RemoteJson.getIdFromString(getString(R.string.pref_dev_test_user_info_capture_remote_json, null));
    }

    public String getTestUserInfoCaptureJsonTitle() {
        return RemoteJson.getTitleFromString(getString(R.string.pref_dev_test_user_info_capture_remote_json, null));
    }

    public void setTestUserInfoCaptureJson(RemoteJson remoteJson) {
        // As with the other test pickers, null stores ",,," instead of removing the key.
        putString(R.string.pref_dev_test_user_info_capture_remote_json, remoteJson == null ? ",,," : remoteJson.toString());
    }

    public boolean isTestBtDeviceEnabled() {
        return getBoolean(R.string.pref_dev_use_test_bt_device_key, R.bool.pref_dev_use_test_bt_device_default);
    }

    public String getTestBtDeviceJsonId() {
        return RemoteJson.getIdFromString(getString(R.string.pref_dev_test_bt_device_remote_json, null));
    }

    public String getTestBtDeviceJsonTitle() {
        return RemoteJson.getTitleFromString(getString(R.string.pref_dev_test_bt_device_remote_json, null));
    }

    public void setTestBtDeviceJson(RemoteJson remoteJson) {
        putString(R.string.pref_dev_test_bt_device_remote_json, remoteJson == null ? ",,," : remoteJson.toString());
    }

    public boolean isTestWidgetsDashboardEnabled() {
        return getBoolean(R.string.pref_dev_use_test_widget_data_key, R.bool.pref_dev_use_test_widget_data_default);
    }

    public String getTestDashboardWidgetsJsonId() {
        return RemoteJson.getIdFromString(getString(R.string.pref_dev_test_bt_widget_data_remote_json, null));
    }

    public String getTestWidgetsJsonTitle() {
        return RemoteJson.getTitleFromString(getString(R.string.pref_dev_test_bt_widget_data_remote_json, null));
    }

    public void setTestWidgetsJson(RemoteJson remoteJson) {
        putString(R.string.pref_dev_test_bt_widget_data_remote_json, remoteJson == null ? ",,," : remoteJson.toString());
    }

    public boolean isHomeActivityStarted() {
        return getBoolean(R.string.pref_home_actvity_displayed, R.bool.pref_home_actvity_displayed_default);
    }

    public void setHomeActivityStarted(boolean enabled) {
        putBoolean(R.string.pref_home_actvity_displayed, enabled);
    }

    public String getEducationDeeplinkUrl() {
        return getString(R.string.pref_education_deeplink_url, null);
    }

    public void setEducationDeeplinkUrl(String url) {
        putString(R.string.pref_education_deeplink_url, url);
    }

    public long getBhDpctTestValue() {
        return getLong(R.string.pref_dev_bh_dpct_test_value_key, res.getInteger(R.integer.pref_dev_bh_dpct_test_value_default));
    }

    public void setBhDpctTestValue(long dpctTestValue) {
        putLong(R.string.pref_dev_bh_dpct_test_value_key, dpctTestValue);
    }

    public boolean getInCarEducationShown() {
        return getBoolean(R.string.pref_education_in_car_shown, false);
    }

    public void setInCarEducationShown(boolean enabled) {
        putBoolean(R.string.pref_education_in_car_shown, enabled);
    }

    public int getNumInCarDisplays() {
        return getInt(R.string.pref_num_in_car_displays, R.integer.pref_num_in_car_displays_default);
    }

    public void incrementNumInCarDisplays() {
        // Adds one to the stored or default count and writes it back; for example, 2 becomes 3.
        int numDisplays = getNumInCarDisplays() + 1;
        putInt(R.string.pref_num_in_car_displays, numDisplays);
    }

    public int getNumSavedPlaces() {
        return getInt(R.string.pref_num_saved_places, R.integer.pref_num_saved_places_default);
    }

    public void setNumSavedPlaces(int numSavedPlaces) {
        putInt(R.string.pref_num_saved_places, numSavedPlaces);
    }

    public long getRemindersLastModifiedTimestamp() {
        return getLong(R.string.pref_reminders_last_modified_timestamp, 0);
    }

    public void updateRemindersLastModifiedTimestamp() {
        // Stored in whole seconds: integer division drops the milliseconds, so 1,700,000,000,999
        // ms becomes 1,700,000,000 s.
        long lastModifiedSeconds = System.currentTimeMillis() / 1000; // seconds since epoch
        putLong(R.string.pref_reminders_last_modified_timestamp, lastModifiedSeconds);
    }

    public boolean isLocalPlacesQueriesEnabled() {
        return getBoolean(R.string.pref_dev_enable_local_places_queries_key,
                R.bool.pref_dev_enable_local_places_queries_default);
    }

    public String getCurrentAppVersion() {
        return getString(R.string.pref_current_app_version, "");
    }

    public void setCurrentAppVersion(String appVersion) {
        putString(R.string.pref_current_app_version, appVersion);
    }

    public String getPrevAppVersion() {
        return getString(R.string.pref_prev_app_version, "");
    }

    public void setPrevAppVersion(String appVersion) {
        putString(R.string.pref_prev_app_version, appVersion);
    }

    public LyricsTextSize getLyricsTextSize(LyricsTextSize defaultParam) {
        // Any stored text other than "small", compared ignoring case, gives LARGE. For example,
        // "Small" gives SMALL, but "medium" gives LARGE. defaultParam must be non-null because its
        // value is read here.
        String val = getString(R.string.pref_lyrics_text_size, defaultParam.value);
        if (!LyricsTextSize.SMALL.value.equalsIgnoreCase(val)) {
            return LyricsTextSize.LARGE;
        } else {
            return LyricsTextSize.SMALL;
        }
    }

    public void setLyricsTextSize(LyricsTextSize sizeParam) {
        putString(R.string.pref_lyrics_text_size, sizeParam.value);
    }

    public boolean shownSwitcherTutorial() {
        return getBoolean(R.string.pref_shown_switcher_tutorial, false);
    }

    public void setShownSwitcherTutorial(boolean isSwitcherTutorialShown) {
        putBoolean(R.string.pref_shown_switcher_tutorial, isSwitcherTutorialShown);
    }

    public void setForceContactSyncSeqNum(int seqNum) {
        putInt(R.string.pref_force_contact_sync_seq_num, seqNum);
    }

    public int getForceContactSyncSeqNum() {
        return getInt(R.string.pref_force_contact_sync_seq_num, R.integer.pref_force_contact_sync_seq_num_default);
    }

    public boolean isCallLoggingEnabled() {
        return getBoolean(R.string.pref_track_calls_key, R.bool.pref_track_calls_default);
    }

    public void setCalendarAccounts(String calendarAccounts) {
        putString(R.string.pref_calendar_accounts, calendarAccounts);
    }

    public String getCalendarAccounts() {
        return getString(R.string.pref_calendar_accounts, "");
    }

    public void setInstallReferrerLogPending(boolean pending) {
       putBoolean(R.string.pref_install_referrer_log_pending, pending);
    }

    public boolean getInstallReferrerLogPending() {
        return getBoolean(R.string.pref_install_referrer_log_pending, false);
    }

    public float getNvpaMusicVolume() {
        String stringVal = getString(R.string.pref_music_volume, R.string.pref_music_volume_default);
        // The volume is kept as text and parsed here; text that is not a float makes
        // Float.parseFloat throw NumberFormatException to the caller.
        return Float.parseFloat(stringVal);
    }

    public void setNvpaMusicVolume(float mvVal) {
        // Float.toString writes text that Float.parseFloat reads back exactly; for example, 0.5f
        // is stored as "0.5".
        String stringVal = Float.toString(mvVal);
        putString(R.string.pref_music_volume, stringVal);
    }

    public float getNvpaMusicVolumeDuringTts() {
        String stringVal = getString(R.string.pref_music_volume_during_tts, R.string.pref_music_volume_during_tts_default);
        return Float.parseFloat(stringVal);
    }

    public void setNvpaMusicVolumeDuringTts(float mvVal) {
        String stringVal = Float.toString(mvVal);
        putString(R.string.pref_music_volume_during_tts, stringVal);
    }

    public boolean isIHeartRadioHlsPreferred() {
        return getBoolean(R.string.pref_dev_iheart_use_hls_key, R.bool.pref_dev_iheart_use_hls_default);
    }

    /**
     * The mocked device id is not stored in preferences; it lives in the player's platform
     * settings, which are cast to HoundPlatformSettings. Any other settings type would make the
     * cast throw.
     */
    public void setDevIHeartRadioDeviceId(String deviceId) {
        ((HoundPlatformSettings) HoundApplication.getGraph2().getHoundPlayerX().getPlatformConfig().getPlatformSettings())
                .setMockedIHeartDeviceId(deviceId);
    }

    public String getDevIHeartRadioDeviceId() {
        return ((HoundPlatformSettings) HoundApplication.getGraph2().getHoundPlayerX().getPlatformConfig().getPlatformSettings())
                .getMockedIHeartDeviceId();
    }

    public void setFirePostUpdateTrigger(boolean isFire) {
        putBoolean(R.string.pref_fire_post_update_trigger, isFire);
    }

    public boolean getFirePostUpdateTrigger() {
        return getBoolean(R.string.pref_fire_post_update_trigger, false);
    }

    public void setLastUpdateAvailableShown(long unixTimestamp) {
        putLong(R.string.pref_last_app_update_available_shown, unixTimestamp);
    }

    public long getLastUpdateAvailableShown() {
        return getLong(R.string.pref_last_app_update_available_shown, 0);
    }

    public boolean isBhAvailable() {
        // Reports the in-memory flag, which resets to false in every new process.
        return isBhAvailable;
    }

    public void setBhAvailable(boolean bhAvailable) {
        isBhAvailable = bhAvailable;
    }

    public String getLastQueryId() {
        return getString(R.string.pref_dev_last_query_id_key, "");
    }

    public void setLastQueryId(String queryId) {
        putString(R.string.pref_dev_last_query_id_key, queryId);
    }

    public boolean isBtWelcomeEducationCompleted() {
        return getBoolean(R.string.pref_bt_welcome_education_key, R.bool.pref_bt_welcome_education_complete_default);
    }

    public void setBtWelcomeEducationComplete(boolean enabled) {
        putBoolean(R.string.pref_bt_welcome_education_key, enabled);
    }

    public boolean isHoundAutoDashLight() {
        return getBoolean(R.string.pref_hound_auto_dash_light, R.bool.pref_hound_auto_dash_light_default);
    }

    public void setAutoDashLightDeviceforGraphic(String device) {
        putString(R.string.pref_hound_auto_dash_light_device, device);
    }

    public String getAutoDashLightDeviceForGraphic() {
        return getString(R.string.pref_hound_auto_dash_light_device, "SAMSUNG-SM-T580"); // Do not Localize
    }

    public void setHueIpAddress(String ipAddress) {
        putString(R.string.pref_dev_hue_bridge_ip_address_key, ipAddress);
    }

    public String getHueIpAddress() {
        return getString(R.string.pref_dev_hue_bridge_ip_address_key, "");
    }

    public void setHueUserId(String userId) {
        putString(R.string.pref_dev_hue_bridge_user_id_key, userId);
    }

    public String getHueUserId() {
        return getString(R.string.pref_dev_hue_bridge_user_id_key, "");
    }

    public void setHueDeviceIdMapping(String deviceIdMapping) {
        putString(R.string.pref_dev_hue_bridge_device_id_mapping_key, deviceIdMapping);
    }

    public String getHueDeviceIdMapping() {
        return getString(R.string.pref_dev_hue_bridge_device_id_mapping_key, "1,2,3,4");
    }

    public boolean isClearBeforeTestDataSync() {
        return getBoolean(R.string.pref_dev_clear_contacts_before_sync_key, true);
    }

    public void setClearBeforeTestDataSync(boolean clearBeforeSync) {
        putBoolean(R.string.pref_dev_clear_contacts_before_sync_key, clearBeforeSync);
    }

    public String getLocaleCountryOverride() {
        return getString(R.string.pref_dev_locale_country_override_key, "Default");
    }

    public void setLocaleCountryOverride(String country) {
        putString(R.string.pref_dev_locale_country_override_key, country);
    }

    public boolean isShowBothTempUnits() {
        return getBoolean(R.string.pref_dev_show_both_temp_units_key, false);
    }

    public void setShowBothTempUnits(boolean isShowBothTempUnits) {
        putBoolean(R.string.pref_dev_show_both_temp_units_key, isShowBothTempUnits);
    }

    public Instant getUserContentInstant() {
        String instantAsString = getString(R.string.pref_user_consent_key, null);
        // Returns null when nothing is stored; otherwise it parses the stored ISO-8601 text into
        // an Instant.
        return instantAsString != null ? InstantKt.toInstant(instantAsString) : null;
    }

    public void setUserConsentInstant(Instant instant) {
        // instant must be non-null. Its toString() gives ISO-8601 text, the form the getter parses
        // back.
        putString(R.string.pref_user_consent_key, instant.toString());
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  Settings the older screens reach through Config. Their values are kept in
    //  ConfigInterProc (shared by the app's processes) or ConfigPaper; these members hand
    //  the calls on, so both ways of reaching a setting read and write the same value.
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Same as {@link #get()}.
     */
    public static Config getInstance() {
        // Returns the same shared instance as get().
        return get();
    }

    public String getClientId() {
        return ConfigInterProc.get().getClientId();
    }

    public String getClientKey() {
        return ConfigInterProc.get().getClientKey();
    }

    public String getInputLanguageIetfTag() {
        return ConfigInterProc.get().getInputLanguageIetfTag();
    }

    public void setInputLanguageIetfTag(String inputLanguageIetfTag) {
        ConfigInterProc.get().setInputLanguageIetfTag(inputLanguageIetfTag);
    }

    public String getInputLanguageName() {
        return ConfigInterProc.get().getInputLanguageName();
    }

    public void setInputLanguageName(String inputLanguageName) {
        ConfigInterProc.get().setInputLanguageName(inputLanguageName);
    }

    public String getLastJson() {
        return ConfigInterProc.get().getLastJson();
    }

    public void setLastJson(String value) {
        ConfigInterProc.get().setLastJson(value);
    }

    public String getLastRequestInfo() {
        return ConfigInterProc.get().getLastRequestInfo();
    }

    public void setLastRequestInfo(String serializedRequestInfo) {
        ConfigInterProc.get().setLastRequestInfo(serializedRequestInfo);
    }

    public boolean getSendReqInfoInHttpHeader() {
        return ConfigInterProc.get().getSendReqInfoInHttpHeader();
    }

    public String getServerTtsAudioFormat() {
        return ConfigInterProc.get().getServerTtsAudioFormat();
    }

    public void setServerTtsAudioFormat(String format) {
        ConfigInterProc.get().setServerTtsAudioFormat(format);
    }

    public String getServerTtsLength() {
        return ConfigInterProc.get().getServerTtsLength();
    }

    public void setServerTtsLength(String length) {
        ConfigInterProc.get().setServerTtsLength(length);
    }

    public float getServerTtsSpeed() {
        return ConfigInterProc.get().getServerTtsSpeed();
    }

    public void setServerTtsSpeed(float speed) {
        // Hands the speed to ConfigInterProc, the store that setTtsSeekbarSpeedLevel also writes
        // to with its computed rate.
        ConfigInterProc.get().setServerTtsSpeed(speed);
    }

    public String getServerTtsVoiceName() {
        return ConfigInterProc.get().getServerTtsVoiceName();
    }

    public String getTestVoiceSearchJsonId() {
        return ConfigInterProc.get().getTestVoiceSearchJsonId();
    }

    public String getTestVoiceSearchJsonTitle() {
        return ConfigInterProc.get().getTestVoiceSearchJsonTitle();
    }

    public void setTestVoiceSearchJson(RemoteJson testVoiceSearch) {
        ConfigInterProc.get().setTestVoiceSearchJson(testVoiceSearch);
    }

    public void setTestRequestInfoJson(String json) {
        ConfigInterProc.get().setTestRequestInfoJson(json);
    }

    public boolean isContactSyncEnabled() {
        return ConfigInterProc.get().isContactSyncEnabled();
    }

    public void setContactSyncEnabled(boolean enabled) {
        ConfigInterProc.get().setContactSyncEnabled(enabled);
    }

    public boolean isLocationEnabled() {
        return ConfigInterProc.get().isLocationEnabled();
    }

    public void setLocationEnabled(boolean enabled) {
        ConfigInterProc.get().setLocationEnabled(enabled);
    }

    public Boolean isOnboardingComplete() {
        return ConfigInterProc.get().isOnboardingComplete();
    }

    public void setColdOnboardingComplete(boolean completed) {
        // Cold onboarding completion is written to ConfigPaper, not to these preferences.
        ConfigPaper.get().setColdOnboardingComplete(completed);
    }

    public boolean useResponseAudioBytes() {
        return ConfigPaper.get().useResponseAudioBytes();
    }

    public void clearSavedBtDevices() {
        ConfigPaper.get().clearSavedBtDevices();
    }

    /**
     * The speech rate of the device's text-to-speech (the same as {@link #getLocalTtsSpeedRate()}).
     */
    public float getTtsSpeedRate() {
        return getLocalTtsSpeedRate();
    }

    public boolean isCarModeDimScreenOn() {
        return getBoolean(R.string.pref_dev_car_mode_dim_screen_key, false);
    }

    public boolean isCarModeKeepScreenOn() {
        return getBoolean(R.string.pref_dev_car_mode_keep_screen_on_key, false);
    }

    /**
     * Turns car mode off, with its dimmed and kept-on screen settings.
     */
    public void disableCarMode() {
        // Three separate edits, each applied on its own, so the ChangeListeners are called once
        // for each key.
        putBoolean(R.string.pref_dev_car_mode_enabled_key, false);
        putBoolean(R.string.pref_dev_car_mode_dim_screen_key, false);
        putBoolean(R.string.pref_dev_car_mode_keep_screen_on_key, false);
    }

    /**
     * Whether NPR push notifications are wanted; on unless turned off.
     */
    public boolean isNprPushEnabled() {
        return getBoolean(R.string.pref_enable_npr_push_notifications_key, true);
    }

    public void setNprPushEnabled(boolean enabled) {
        putBoolean(R.string.pref_enable_npr_push_notifications_key, enabled);
    }

    /**
     * Whether "updates, tips and tricks" push notifications are wanted; on unless turned off.
     */
    public boolean isUpdatesTipsPushEnabled() {
        return getBoolean(R.string.pref_enable_tips_and_tricks_push_notifications_key, true);
    }

    public void setUpdatesTipsPushEnabled(boolean enabled) {
        putBoolean(R.string.pref_enable_tips_and_tricks_push_notifications_key, enabled);
    }

    /** Preference key of the chosen remote JSON server (an index into remote_sample_json_endpoints). */
    private static final String KEY_REMOTE_JSON_ENDPOINT_INDEX = "pref_dev_remote_json_endpoint_index";

    /**
     * Which of the remote JSON servers (R.array.remote_sample_json_endpoints) the developer test
     * pickers read from; 0, the first, unless chosen otherwise.
     */
    public int getRemoteJsonEndpointIndex() {
        // Uses a fixed key with a literal default of 0, not a resource key.
        return prefs.getInt(KEY_REMOTE_JSON_ENDPOINT_INDEX, 0);
    }

    public void setRemoteJsonEndpointIndex(int index) {
        prefs.edit().putInt(KEY_REMOTE_JSON_ENDPOINT_INDEX, index).apply();
    }

    /**
     * The URL of the chosen remote JSON server; an index out of range picks the first server.
     */
    public String getRemoteJsonEndpoint() {
        String[] endpoints = res.getStringArray(R.array.remote_sample_json_endpoints);
        int index = getRemoteJsonEndpointIndex();
        // An index outside the array falls back to the first entry; for example, index 5 with
        // three endpoints returns endpoints[0], and so does -1. The array must hold at least one
        // entry.
        return endpoints[index >= 0 && index < endpoints.length ? index : 0];
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  Progress of the older onboarding: the walkthrough's examples and postscript,
    //  warm onboarding prompts, and which onboarding dialogs were seen. Kept under
    //  fixed preference keys (no settings screen shows them).
    ////////////////////////////////////////////////////////////////////////////////

    private static final String KEY_WALKTHROUGH_EXAMPLE_SHOWN_INDEX = "walkthrough_example_shown_index";
    private static final String KEY_WALKTHROUGH_POSTSCRIPT_EXAMPLE_SHOWN_INDEX = "walkthrough_postscript_example_shown_index";
    private static final String KEY_WALKTHROUGH_NUM_TIMES_EXAMPLE_SHOWN = "walkthrough_num_times_example_shown";
    private static final String KEY_WALKTHROUGH_EXAMPLE_IS_MATCHED = "walkthrough_example_is_matched";
    private static final String KEY_WALKTHROUGH_DONE = "walkthrough_done";
    private static final String KEY_WALKTHROUGH_POSTSCRIPT_DONE = "walkthrough_postscript_done";
    private static final String KEY_WALKTHROUGH_VARIANT_NAME = "walkthrough_variant_name";
    private static final String KEY_LOAD_INTERNAL_WALKTHROUGH_SCRIPT = "walkthrough_load_internal_script";
    private static final String KEY_WARM_ONBOARDING_COMPLETE = "warm_onboarding_complete";
    private static final String KEY_WARM_ONBOARDING_INDEX = "warm_onboarding_index";
    private static final String KEY_EMAIL_CAPTURE_SHOWN = "onboarding_email_capture_shown";
    private static final String KEY_ADVENTURE_MENU_SHOWN = "onboarding_adventure_menu_shown";
    private static final String KEY_READY_FOR_COACH_MARK = "onboarding_ready_for_coach_mark";
    private static final String KEY_FORCE_UPDATE_HOME_FEED = "force_update_home_feed";

    /**
     * The walkthrough example reached; -1 before the first one is shown.
     */
    public int getWalkthroughExampleShownIndex() {
        return prefs.getInt(KEY_WALKTHROUGH_EXAMPLE_SHOWN_INDEX, -1);
    }

    public void setWalkthroughExampleShownIndex(int index) {
        prefs.edit().putInt(KEY_WALKTHROUGH_EXAMPLE_SHOWN_INDEX, index).apply();
    }

    /**
     * The walkthrough postscript example reached; -1 before the first one is shown.
     */
    public int getWalkthroughPostScriptExampleShownIndex() {
        return prefs.getInt(KEY_WALKTHROUGH_POSTSCRIPT_EXAMPLE_SHOWN_INDEX, -1);
    }

    public void setWalkthroughPostScriptExampleShownIndex(int index) {
        prefs.edit().putInt(KEY_WALKTHROUGH_POSTSCRIPT_EXAMPLE_SHOWN_INDEX, index).apply();
    }

    /**
     * The example last shown: the postscript's once the walkthrough is done, else the walkthrough's.
     */
    public int getLastDisplayedWalkthroughIndex() {
        return isWalkthroughDone() ? getWalkthroughPostScriptExampleShownIndex() : getWalkthroughExampleShownIndex();
    }

    /**
     * How many times the current example has been shown.
     */
    public int getWalkthroughNumTimesExampleShown() {
        return prefs.getInt(KEY_WALKTHROUGH_NUM_TIMES_EXAMPLE_SHOWN, 0);
    }

    public void setWalkthroughNumTimesExampleShown(int times) {
        prefs.edit().putInt(KEY_WALKTHROUGH_NUM_TIMES_EXAMPLE_SHOWN, times).apply();
    }

    /**
     * Whether the example shown last was the one for a matched phrase (else the no-match one).
     */
    public boolean getWalkthroughExampleIsMatched() {
        return prefs.getBoolean(KEY_WALKTHROUGH_EXAMPLE_IS_MATCHED, false);
    }

    public void setWalkthroughExampleIsMatched(boolean matched) {
        prefs.edit().putBoolean(KEY_WALKTHROUGH_EXAMPLE_IS_MATCHED, matched).apply();
    }

    public boolean isWalkthroughDone() {
        return prefs.getBoolean(KEY_WALKTHROUGH_DONE, false);
    }

    public void setWalkthroughDone(boolean done) {
        prefs.edit().putBoolean(KEY_WALKTHROUGH_DONE, done).apply();
    }

    public boolean isWalkthroughPostscriptDone() {
        return prefs.getBoolean(KEY_WALKTHROUGH_POSTSCRIPT_DONE, false);
    }

    public void setWalkthroughPostscriptDone(boolean done) {
        prefs.edit().putBoolean(KEY_WALKTHROUGH_POSTSCRIPT_DONE, done).apply();
    }

    /**
     * The experiment variant of the walkthrough being run; null before one was loaded.
     */
    public String getWalkthroughVariantName() {
        return prefs.getString(KEY_WALKTHROUGH_VARIANT_NAME, null);
    }

    public void setWalkthroughVariantName(String variantName) {
        prefs.edit().putString(KEY_WALKTHROUGH_VARIANT_NAME, variantName).apply();
    }

    /**
     * For developers: read the walkthrough packaged with the app instead of the back end's.
     */
    public boolean getLoadInternalWalkthroughScript() {
        return prefs.getBoolean(KEY_LOAD_INTERNAL_WALKTHROUGH_SCRIPT, false);
    }

    public boolean isWarmOnboardingComplete() {
        return prefs.getBoolean(KEY_WARM_ONBOARDING_COMPLETE, false);
    }

    public void setWarmOnboardingComplete(boolean complete) {
        prefs.edit().putBoolean(KEY_WARM_ONBOARDING_COMPLETE, complete).apply();
    }

    /**
     * The warm onboarding prompt to show next; -1 once they are all done.
     */
    public int getWarmOnboardingIndex() {
        // Defaults to 0, the first prompt; -1 is stored only once all prompts are done.
        return prefs.getInt(KEY_WARM_ONBOARDING_INDEX, 0);
    }

    public void setWarmOnboardingIndex(int index) {
        prefs.edit().putInt(KEY_WARM_ONBOARDING_INDEX, index).apply();
    }

    public void setEmailCaptureShown(boolean shown) {
        prefs.edit().putBoolean(KEY_EMAIL_CAPTURE_SHOWN, shown).apply();
    }

    public void setAdventureMenuShown(boolean shown) {
        prefs.edit().putBoolean(KEY_ADVENTURE_MENU_SHOWN, shown).apply();
    }

    public void setReadyForCoachMark(boolean ready) {
        prefs.edit().putBoolean(KEY_READY_FOR_COACH_MARK, ready).apply();
    }

    /**
     * Records that the home feed is to be fetched again even if the stored one is current.
     */
    public void setForceUpdateHomeFeed(boolean force) {
        prefs.edit().putBoolean(KEY_FORCE_UPDATE_HOME_FEED, force).apply();
    }

    private static final String KEY_SHOW_BTT = "show_button_tooltip";
    private static final String KEY_FIRST_ALERT_TIPS_BUTTON_SHOWN = "first_alert_tips_button_shown";
    private static final String KEY_INVITATION_COMPLETE = "beta_invitation_complete";
    private static final String KEY_WAITLIST_ID = "beta_waitlist_id";
    private static final String KEY_LAST_INTERNAL_WEB_VIEW_URL = "dev_last_internal_web_view_url";

    /**
     * Whether the search button tooltip is up: set when a tooltip is given a source, cleared when
     * it is dismissed.
     */
    public boolean getShowBTT() {
        return prefs.getBoolean(KEY_SHOW_BTT, false);
    }

    public void setShowBTT(boolean show) {
        prefs.edit().putBoolean(KEY_SHOW_BTT, show).apply();
    }

    /**
     * Whether the first alert pointing at the tips button has been shown.
     */
    public boolean isFirstAlertTipsButtonShown() {
        return prefs.getBoolean(KEY_FIRST_ALERT_TIPS_BUTTON_SHOWN, false);
    }

    public void setFirstAlertTipsButtonShown(boolean shown) {
        prefs.edit().putBoolean(KEY_FIRST_ALERT_TIPS_BUTTON_SHOWN, shown).apply();
    }

    /**
     * Whether a beta invitation was redeemed.
     */
    public boolean isInvitationComplete() {
        return prefs.getBoolean(KEY_INVITATION_COMPLETE, false);
    }

    public void setInvitationComplete(boolean complete) {
        prefs.edit().putBoolean(KEY_INVITATION_COMPLETE, complete).apply();
    }

    /**
     * The beta waitlist entry the redeemed invitation belongs to; null before one was redeemed.
     */
    public String getWaitlistId() {
        return prefs.getString(KEY_WAITLIST_ID, null);
    }

    public void setWaitlistId(String waitlistId) {
        prefs.edit().putString(KEY_WAITLIST_ID, waitlistId).apply();
    }

    /**
     * The URL last opened in the developer web view; null before one was.
     */
    public String getLastInternalWebViewUrl() {
        return prefs.getString(KEY_LAST_INTERNAL_WEB_VIEW_URL, null);
    }

    public void setLastInternalWebViewUrl(String url) {
        prefs.edit().putString(KEY_LAST_INTERNAL_WEB_VIEW_URL, url).apply();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  Test data the developer picked from the remote JSON server for onboarding,
    //  adventures and the home feed (stored as "id,title,subtitle").
    ////////////////////////////////////////////////////////////////////////////////

    private static final String KEY_TEST_OB_CONFIG_JSON = "dev_test_ob_config_remote_json";
    private static final String KEY_TEST_ADVENTURE_JSON = "dev_test_adventure_remote_json";
    private static final String KEY_TEST_HOMEFEED_JSON = "dev_test_homefeed_remote_json";
    private static final String KEY_USE_TIPS_CUSTOM_ENDPOINT = "dev_use_tips_custom_endpoint";

    /**
     * The chosen test obconfig JSON; null clears the choice.
     */
    public void setTestObConfigJson(com.landarix.android.two.remotejson.RemoteJson remoteJson) {
        // Unlike the setters that store ",,," for null, null here removes the key, because
        // putString with null works as remove. The getters then pass null to the parser.
        prefs.edit().putString(KEY_TEST_OB_CONFIG_JSON, remoteJson == null ? null : remoteJson.toString()).apply();
    }

    public String getTestObConfigJsonId() {
        return com.landarix.android.two.remotejson.RemoteJson.getIdFromString(prefs.getString(KEY_TEST_OB_CONFIG_JSON, null));
    }

    public String getTestObConfigJsonTitle() {
        return com.landarix.android.two.remotejson.RemoteJson.getTitleFromString(prefs.getString(KEY_TEST_OB_CONFIG_JSON, null));
    }

    /**
     * The chosen test adventure JSON; null clears the choice.
     */
    public void setTestAdventureJson(com.landarix.android.two.remotejson.RemoteJson remoteJson) {
        prefs.edit().putString(KEY_TEST_ADVENTURE_JSON, remoteJson == null ? null : remoteJson.toString()).apply();
    }

    public String getTestAdventureJsonId() {
        return com.landarix.android.two.remotejson.RemoteJson.getIdFromString(prefs.getString(KEY_TEST_ADVENTURE_JSON, null));
    }

    public String getTestAdventureJsonTitle() {
        return com.landarix.android.two.remotejson.RemoteJson.getTitleFromString(prefs.getString(KEY_TEST_ADVENTURE_JSON, null));
    }

    /**
     * The chosen test homefeed JSON; null clears the choice.
     */
    public void setTestHomefeedJson(com.landarix.android.two.remotejson.RemoteJson remoteJson) {
        prefs.edit().putString(KEY_TEST_HOMEFEED_JSON, remoteJson == null ? null : remoteJson.toString()).apply();
    }

    public String getTestHomefeedJsonId() {
        return com.landarix.android.two.remotejson.RemoteJson.getIdFromString(prefs.getString(KEY_TEST_HOMEFEED_JSON, null));
    }

    public String getTestHomefeedJsonTitle() {
        return com.landarix.android.two.remotejson.RemoteJson.getTitleFromString(prefs.getString(KEY_TEST_HOMEFEED_JSON, null));
    }

    /**
     * Whether a test adventure was chosen (the walkthrough then comes from the remote JSON server).
     */
    public boolean isTestAdventureEnabled() {
        // A test adventure counts as chosen when the parsed id is non-empty.
        return !TextUtils.isEmpty(getTestAdventureJsonId());
    }

    public String getTestAdventureId() {
        return getTestAdventureJsonId();
    }

    /**
     * For developers: read the tips from the tips test server instead of the back end.
     */
    public boolean useTipsCustomEndpoint() {
        return prefs.getBoolean(KEY_USE_TIPS_CUSTOM_ENDPOINT, false);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  More settings the older screens read and write through Config.
    ////////////////////////////////////////////////////////////////////////////////

    private static final String KEY_ALWAYS_SHOW_BT_DIALOG = "dev_bt_always_show_dialog";
    private static final String KEY_WEATHER_UPDATES_PUSH = "weather_updates_push_enabled";
    private static final String KEY_SERVER_TTS_VOICE_NAME = "dev_server_tts_voice_name";
    private static final String KEY_LAST_TRANSCRIPTION = "last_transcription";
    private static final String KEY_LAST_FIXED_TRANSCRIPTION = "last_fixed_transcription";
    private static final String KEY_LAST_WRITTEN_RESPONSE = "last_written_response";
    private static final int DEFAULT_AUTO_DISMISS_DURATION_MS = 10000;
    private static final float DEFAULT_ARC_SCROLL_VISCOSITY = 3.0f;
    // The values FragmentBluetoothSettings stores (its BT_DEFAULT and BT_HEADSET).
    private static final String BT_DEFAULT = "bluetooth_default";
    private static final String BT_HEADSET = "bluetooth_headset";

    /**
     * The bluetooth audio choice of the settings screen: one of FragmentBluetoothSettings'
     * BT_DEFAULT, BT_HEADSET, BT_SPEAKERS.
     */
    public String getBluetoothSelected() {
        // Returns BT_DEFAULT when no choice is stored.
        return getString(R.string.pref_bt_settings_key, BT_DEFAULT);
    }

    public void setBluetoothSelected(String bluetoothSelected) {
        putString(R.string.pref_bt_settings_key, bluetoothSelected);
    }

    /**
     * Whether searches listen through a bluetooth headset's microphone (the headset choice).
     */
    public boolean useBluetoothMic() {
        // The constant is on the left of equals, so a null stored value simply gives false.
        return BT_HEADSET.equals(getBluetoothSelected());
    }

    /**
     * For developers: show the bluetooth dialog on every connection, even for devices already set up.
     */
    public boolean alwaysShowDialog() {
        return prefs.getBoolean(KEY_ALWAYS_SHOW_BT_DIALOG, false);
    }

    public boolean shouldAutoDismissApp() {
        return getBoolean(R.string.auto_dismiss_key, false);
    }

    public int getAutoDismissDurationMs() {
        // The developer screen edits it as text, so it may be stored as a string.
        String value = prefs.getString(res.getString(R.string.pref_dev_auto_dismiss_duration_key), null);
        if (value == null) {
            return DEFAULT_AUTO_DISMISS_DURATION_MS;
        }
        try {
            // For example, "15000" gives 15000, while "abc" or a missing key gives
            // DEFAULT_AUTO_DISMISS_DURATION_MS, which is 10000.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return DEFAULT_AUTO_DISMISS_DURATION_MS;
        }
    }

    public void setAutoDismissDurationMs(int durationMs) {
        // Written as text so that getAutoDismissDurationMs, which reads a string, can read it
        // back.
        putString(R.string.pref_dev_auto_dismiss_duration_key, String.valueOf(durationMs));
    }

    public float getArcScrollViscosity() {
        String value = prefs.getString(res.getString(R.string.pref_dev_arc_scroll_viscosity_key), null);
        if (value == null) {
            return DEFAULT_ARC_SCROLL_VISCOSITY;
        }
        try {
            // For example, "2.5" gives 2.5; text that does not parse falls back to 3.0.
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return DEFAULT_ARC_SCROLL_VISCOSITY;
        }
    }

    public void setArcScrollViscosity(float viscosity) {
        // Written as text to match getArcScrollViscosity, which reads a string.
        putString(R.string.pref_dev_arc_scroll_viscosity_key, String.valueOf(viscosity));
    }

    public void setWeatherUpdatesPushEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_WEATHER_UPDATES_PUSH, enabled).apply();
    }

    /**
     * Whether the app was built for the invitation-only beta (a flavor whose name says BETA).
     */
    public boolean isBeta() {
        // True for any flavor whose enum name contains "BETA" anywhere; the match is
        // case-sensitive.
        return Flavor.getFlavor().name().contains("BETA");
    }

    public boolean isDevMode() {
        // Returns isDevBuild(), so it reads only the resource, never a preference.
        return isDevBuild();
    }

    public void setServerTtsVoiceName(String voiceName) {
        prefs.edit().putString(KEY_SERVER_TTS_VOICE_NAME, voiceName).apply();
    }

    public String getLastTranscription() {
        return prefs.getString(KEY_LAST_TRANSCRIPTION, null);
    }

    public String getLastFixedTranscription() {
        return prefs.getString(KEY_LAST_FIXED_TRANSCRIPTION, null);
    }

    public String getLastWrittenResponse() {
        return prefs.getString(KEY_LAST_WRITTEN_RESPONSE, null);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  Values kept here before ConfigPaper took them over; ConfigPaper reads each once to move it.
    ////////////////////////////////////////////////////////////////////////////////

    public Long getPreviousSessionId() {
        // Returns a boxed Long, with -1 when no session id is stored.
        return prefs.getLong(res.getString(R.string.pref_last_session_id_key), -1L);
    }

    public boolean getPreviousLocationPreference(boolean defaultValue) {
        // The caller supplies the default, which is used when nothing is stored.
        return getBoolean(R.string.pref_phone_do_update_location_gps, defaultValue);
    }

    public boolean wasColdOnboardingPreviouslyCompleted() {
        return getBoolean(R.string.pref_cold_onboarding_complete_key, false);
    }

    public void setColdOnboardingPreviouslyIncomplete() {
        // Removing the key makes wasColdOnboardingPreviouslyCompleted return its default, false,
        // from then on.
        remove(R.string.pref_cold_onboarding_complete_key);
    }

    public boolean getOneTimeUpgradeLogCatLoggingEnabled() {
        return getBoolean(R.string.pref_dev_logcat_logging_output_key, R.bool.pref_dev_logcat_logging_output_default);
    }

    public com.landarix.android.comp.util.UnitTypeOption getOneTimeUpgradeUnitType() {
        // Stored as "0" for US and "1" for metric, as ConfigPaper stores it.
        String saved = prefs.getString(res.getString(R.string.pref_phone_unit_key), "0");
        // Any stored text other than "1", including the "0" default used when the key is absent,
        // gives US.
        return "1".equals(saved) ? com.landarix.android.comp.util.UnitTypeOption.METRIC
                : com.landarix.android.comp.util.UnitTypeOption.US;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  The older remote-JSON pickers hand over the Java RemoteJson of two.remotejson; it is
    //  stored the same way (its toString is the same "id,title,subtitle" text).
    ////////////////////////////////////////////////////////////////////////////////

    public void setTestShortcutsJson(com.landarix.android.two.remotejson.RemoteJson remoteJson) {
        // Stores the same way as the model-type overload, including ",,," for null, so both
        // pickers leave text that the same getters parse.
        putString(R.string.pref_dev_test_shortcuts_remote_json, remoteJson == null ? ",,," : remoteJson.toString());
    }

    public void setTestUserInfoCaptureJson(com.landarix.android.two.remotejson.RemoteJson remoteJson) {
        // Same storage as the model-type overload: ",,," for null, otherwise the object's text
        // form.
        putString(R.string.pref_dev_test_user_info_capture_remote_json, remoteJson == null ? ",,," : remoteJson.toString());
    }
}
