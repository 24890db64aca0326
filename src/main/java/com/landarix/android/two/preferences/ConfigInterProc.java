/*
 * Maps app settings onto a key-value preference store. Most public getters and setters turn a
 * string resource id into a key through the Context, then read or write through pref with a fixed,
 * resource-based or derived default. Some values change shape on the way: floats are stored as
 * text, byte arrays as encoded strings, user ids encrypted, and client state and omni search
 * results as mapper JSON. String sets sit under indexed keys. A few writes run on new low-priority
 * threads, so a read right after them may still see the old value. Some getters take their
 * defaults from other settings or from app-wide config.
 */
package com.landarix.android.two.preferences;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.BoolRes;
import androidx.annotation.StringRes;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.appcommon.dev.Houndify;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.iap.HoundSkuCatalogProvider;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.auth.Cryptography;
import com.landarix.android.two.logging.ProfileLogger;
import com.landarix.android.two.omni.searcher.VoiceSearcher;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.remotejson.model.RemoteJson;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.ClientState;
import com.miderio.android.iap.googleplay.GoogleSubsDetails;
import com.miderio.persistence.HoundSharedPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Callers normally get the shared instance through get(); the constructor only keeps its two
 * arguments, so several instances over the same store see the same values.
 */
public class ConfigInterProc {

    /**
     * Tag for the error logs written when a unit type can't be parsed or is null.
     */
    private static final String LOG_TAG = "ConfigInterProc";

    /**
     * Resolves every resource id into a preference key or default text, and supplies the Resources
     * used for integer and boolean defaults, so keys are found again on each call rather than
     * cached.
     */
    private final Context context;
    /**
     * Backing store for every value here. Most keys come from string resources, but contact sync
     * and the endpoint settings use literal keys.
     */
    private final HoundSharedPreferences pref;

    public ConfigInterProc(Context context, HoundSharedPreferences pref) {
        this.context = context;
        this.pref = pref;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Returns the instance held by the application graph, not a new object, so callers share one
     * preference view.
     */
    public static ConfigInterProc get() {
        return HoundApplication.getGraph2().getConfigInterProcess();
    }

    public String getTestVoiceSearchJsonTitle() {
        // "" when nothing is stored; the RemoteJson helper pulls the title from that text, and
        // getTestVoiceSearchJsonId reads the same key for the id.
        String str = getString(R.string.pref_dev_test_voice_search_remote_json, "");
        return RemoteJson.getTitleFromString(str);
    }

    public void setTestVoiceSearchJson(RemoteJson testVoiceSearch) {
        // A null search is stored as the placeholder ",,," rather than removing the key, so both
        // getters still get text of the same comma-separated shape.
        String voiceSearch = testVoiceSearch == null ? ",,," : testVoiceSearch.toString();
        put(R.string.pref_dev_test_voice_search_remote_json, voiceSearch);
    }

    public String getTestVoiceSearchJsonId() {
        String str = getString(R.string.pref_dev_test_voice_search_remote_json, "");
        return RemoteJson.getIdFromString(str);
    }

    public Boolean isTestVoiceSearchEnabled() {
        // The default comes from a boolean resource resolved on each call, and the boxed result is
        // never null.
        return getBoolean(
                R.string.pref_dev_use_test_voice_search_key,
                R.bool.pref_dev_use_test_voice_search_default
        );
    }

    public void setTestVoiceSearchEnabled(Boolean enabled) {
        // A Boolean argument picks the boxed put overload.
        put(R.string.pref_dev_use_test_voice_search_key, enabled);
    }

    // Test Request Info JSON
    public void setUseTestRequestInfo(boolean enabled) {
        put(R.string.pref_dev_use_test_reqinfo_json_key, enabled);
    }

    public boolean useTestRequestInfoJson() {
        return getBoolean(R.string.pref_dev_use_test_reqinfo_json_key, false);
    }

    public void setTestRequestInfoJson(String json) {
        put(R.string.pref_dev_test_reqinfo_json_string_key, json);
    }

    public String getGenAiSubscriptionId(){
        return getString(R.string.pref_gen_ai_subscription_key, "");
    }

    /**
     * Clearing stores "" instead of removing the key, so getGenAiSubscriptionId then returns "",
     * the same as when nothing was ever stored.
     */
    public void putGenAiSubscriptionId(GoogleSubsDetails newSub) {
        if(newSub == null) {
            put(R.string.pref_gen_ai_subscription_key, "");
        } else {
            put(R.string.pref_gen_ai_subscription_key, newSub.getSkuId());
        }
    }

    public boolean isSubscribedToGenAi(){
        // getGenAiSubscriptionId defaults to "" and pref is given that default, so the answer
        // rests on the sku conversion below.
        String subscriptionIdStr = getGenAiSubscriptionId();
        if(subscriptionIdStr == null){
            return false;
        }
        else{
            // Subscribed means the catalog provider maps the stored sku id to a core sku; an id it
            // can't map gives false.
            return HoundSkuCatalogProvider.Companion.convertIdToCoreSku(subscriptionIdStr) != null;
        }

    }

    public boolean isGenAiEnabled() {
        return getBoolean(R.string.pref_dev_enable_gen_ai_key, false);
    }

    public void setGenAiEnabled(Boolean enabled) {
        put(R.string.pref_dev_enable_gen_ai_key, enabled);
    }

    public String getTestRequestInfoJson() {
        return getString(R.string.pref_dev_test_reqinfo_json_string_key, "");
    }

    public void setRequestInfoExtraParamsJson(String json) {
        put(R.string.pref_dev_reqinfo_extra_params_key, json);
    }

    public String getRequestInfoExtraParamsJson() {
        return getString(R.string.pref_dev_reqinfo_extra_params_key, "");
    }

    public void setExtraHttpHeadersJson(String json) {
        put(R.string.pref_dev_extra_http_headers_key, json);
    }

    public String getExtraHttpHeadersJson() {
        return getString(R.string.pref_dev_extra_http_headers_key, "");
    }

    /**
     * enabled must be non-null, because the ternary below unboxes it for the profile log after the
     * value is stored.
     */
    public void setOmniHoundEnabled(Boolean enabled) {
        put(R.string.omni_hound_key, enabled);
        ProfileLogger.setLog(
                ProfileLogger.Attribute.OK_ANYTIME_ENABLED,
                enabled ? "Yes" : "No"
        );
    }

    public Boolean isOmniHoundEnabled() {
        return getBoolean(R.string.omni_hound_key, R.bool.omni_hound_default);
    }

    /**
     *  To determine if omni hound is paused explicitly
     */
    public boolean isOmniHoundPausedExplicitly() {
        // Default comes from a boolean resource.
        return getBoolean(R.string.omni_hound_user_paused, R.bool.omni_hound_user_paused_default);
    }

    /**
     * To set omni hound paused flag
     */
    public void setOmniHoundPausedExplicitly(boolean paused) {
        put(R.string.omni_hound_user_paused, paused);
    }

    public String getIgnoredAppList() {
        return getString(R.string.omni_hound_ignored_apps_key, "");
    }

    /**
     * An empty array returns without writing, so this method can't clear a saved list. {"a","b"}
     * is stored as "a,b", the text getIgnoredAppList returns.
     */
    public void setIgnoredAppList(String[] appArray) {
        if (appArray.length == 0) {
            return;
        }
        put(R.string.omni_hound_ignored_apps_key, TextUtils.join(",", appArray));
    }

    public byte[] getIgnoredAppPrefs() {
        // Missing or empty stored text gives the empty default array; otherwise getByteArray
        // decodes the text written by the byte-array put.
        return getByteArray(R.string.omni_hound_ignored_app_prefs_key, new byte[]{});
    }

    public void setIgnoredAppPrefs(byte[] byteArray) {
        // Empty arrays are ignored as in setIgnoredAppList, so the saved bytes stay.
        if (byteArray.length == 0) {
            return;
        }
        put(R.string.omni_hound_ignored_app_prefs_key, byteArray);
    }

    public boolean isLocationEnabled() {
        // Reports the runtime fine-location grant, not the flag setLocationEnabled writes.
        return Permission.FINE_LOCATION.isGranted();
    }

    public void setLocationEnabled(boolean enabled) {
        put(R.string.pref_phone_do_update_location_gps, enabled);
    }

    public boolean isContactSyncEnabled() {
        // On the diet config this is false whatever is stored, which also changes the default of
        // isDevUseContactData.
        if(HoundApplication.getGraph().getConfig().isOnDiet()){
            return false;
        }
        // Literal key rather than a resource id; setContactSyncEnabled writes the same literal.
        return pref.getBoolean("contact_syncing_enabled", false);
    }

    public void setContactSyncEnabled(boolean contactSyncOption) {
        // The profile attribute is logged before the value is stored.
        ProfileLogger.setLog(
                ProfileLogger.Attribute.CONTACT_SYNC_ENABLED,
                contactSyncOption ? "Yes" : "No"
        );
        pref.put("contact_syncing_enabled", contactSyncOption);
    }

    public boolean isDevUseContactData() {
        // Until the developer key is written, this follows the current contact sync state, e.g. it
        // reads true while sync is on and false on the diet config.
        return getBoolean(
                R.string.pref_dev_use_contact_data_key,
                isContactSyncEnabled()
        );
    }

    public void setDevUseContactData(boolean newSetting) {
        put(R.string.pref_dev_use_contact_data_key, newSetting);
    }

    public UnitTypeOption getUnitType() {
        // The unit is stored as the enum name; when nothing is stored, the default's name parses
        // back to the default.
        UnitTypeOption defaultValue = UnitTypeOption.getDefault();
        String storedValue = getString(R.string.pref_phone_unit_key, defaultValue.name());
        UnitTypeOption unitType = UnitTypeOption.parse(storedValue);
        // Unparseable text is logged and the default returned, but the stored text stays, so the
        // error repeats on each call until setUnitType writes a valid name.
        if (unitType == null) {
            Log.e(LOG_TAG, "Unknown preferred unit type value: " + storedValue);
            return defaultValue;
        }
        return unitType;
    }

    public void setUnitType(UnitTypeOption unitType) {
        // A null unit is logged and ignored, leaving the stored value.
        if (unitType == null) {
            Log.e(LOG_TAG, "NULL unit type value");
            return;
        }
        put(R.string.pref_phone_unit_key, unitType.name());
    }

    public boolean isUseCloudTts() {
        // Shares its key with useResponseAudioBytes. This getter defaults to true and that one to
        // false, so an unset key reads differently through each; either setter changes both.
        return getBoolean(R.string.pref_dev_use_response_audio_bytes_key, true);
    }

    public void setUseCloudTts(boolean enabled) {
        put(R.string.pref_dev_use_response_audio_bytes_key, enabled);
    }

    public boolean isReturnResponseAudioAsUrl() {
        return getBoolean(R.string.pref_return_response_audio_as_url_key, true);
    }

    public void setReturnResponseAudioAsUrl(boolean enabled) {
        put(R.string.pref_return_response_audio_as_url_key, enabled);
    }

    public void setServerTtsSpeed(float speed) {
        // Stored as text; getServerTtsSpeed parses it back with Float.parseFloat.
        put(R.string.pref_dev_server_tts_speed, Float.toString(speed));
    }

    public float getServerTtsSpeed() {
        Resources resources = getContext().getResources();

        // The default scales the slider level resource into a provider range: level/100 times the
        // span plus the base. With a level of 50 this gives 0.5 * 270 + 30 = 165.
        float defaultSpeed = resources.getInteger(R.integer.pref_tts_speed_slider_level_default)/100f
                * 270 + 30; // [30 - 300]

        // Provider names are compared ignoring case here. A level of 50 gives 0.5 * 150 + 50 = 125
        // in this branch and 0.5 * 350 + 50 = 225 in the next.
        if (getServerTtsProvider().equalsIgnoreCase("Selvy") ) {
            defaultSpeed = resources.getInteger(R.integer.pref_tts_speed_slider_level_default)/100f
                    * 150 + 50; // [50 - 200]
        } else if (getServerTtsProvider().equalsIgnoreCase("ReadSpeaker")){
            defaultSpeed = resources.getInteger(R.integer.pref_tts_speed_slider_level_default)/100f
                    * 350 + 50; // [50 - 400]
        }
        // Any stored speed wins over the computed default; the default only fills an unset key.
        return Float.parseFloat(getString(R.string.pref_dev_server_tts_speed, Float.toString(defaultSpeed)));
    }

    public void setServerTtsProvider(String provider) {
        put(R.string.pref_dev_server_tts_provider, provider);
    }

    public String getServerTtsProvider() {
        // Default provider string when none is stored; getServerTtsVoiceName dispatches on this
        // text.
        return getString(R.string.pref_dev_server_tts_provider, "MideRio");
    }

    public void setSelvyTtsVoiceName(String name) {
        put(R.string.pref_dev_selvy_tts_voice_name, name);
    }

    public String getSelvyTtsVoiceName() {
        return getString(R.string.pref_dev_selvy_tts_voice_name, "Judy");
    }

    public void setAcapelaTtsVoiceName(String name) {
        put(R.string.pref_dev_acapela_tts_voice_name, name);
    }

    public String getAcapelaTtsVoiceName() {
        // Each voice getter falls back to a string resource resolved on each call.
        return getString(R.string.pref_dev_acapela_tts_voice_name, R.string.tts_laura);
    }

    public void setToshibaTtsVoiceName(String name) {
        put(R.string.pref_dev_toshiba_tts_voice_name, name);
    }

    public String getToshibaTtsVoiceName() {
        return getString(R.string.pref_dev_toshiba_tts_voice_name, R.string.tts_tanjiro);
    }

    public void setMiderioTtsVoiceName(String name) {
        put(R.string.pref_dev_miderio_tts_voice_name, name);
    }

    public String getMiderioTtsVoiceName() {
        return getString(R.string.pref_dev_miderio_tts_voice_name, R.string.tts_melynda);
    }

    public void setReadSpeakerTtsVoiceName(String name) {
        put(R.string.pref_dev_readspeaker_tts_voice_name, name);
    }

    public String getReadSpeakerTtsVoiceName() {
        return getString(R.string.pref_dev_readspeaker_tts_voice_name, R.string.tts_ashley);
    }

    /**
     * Exact, case-sensitive comparisons, unlike getServerTtsSpeed. A provider string matching no
     * branch gets the same voice as the first branch.
     */
    public String getServerTtsVoiceName() {
        if (getServerTtsProvider().equals("Acapela")){
            return getAcapelaTtsVoiceName();
        }
        else if (getServerTtsProvider().equals("Selvy")){
            return getSelvyTtsVoiceName();
        }
        else if (getServerTtsProvider().equals("Toshiba")) {
            return getToshibaTtsVoiceName();
        }
        else if (getServerTtsProvider().equals("MideRio")){
            return getMiderioTtsVoiceName();
        }
        else if (getServerTtsProvider().equals("ReadSpeaker")){
            return getReadSpeakerTtsVoiceName();
        }
        else{// Default Acapela
            return getAcapelaTtsVoiceName();
        }
    }

    /**
     * Fixed false, so getClientIdType always reads the stored type.
     */
    public boolean isPartnerMode() {return false;}

    public void setServerTtsLength(String length) {
        put(R.string.pref_dev_server_tts_length, length);
    }

    public String getServerTtsLength() {
        // Default length is the short constant from TtsPlayer.
        return getString(R.string.pref_dev_server_tts_length, TtsPlayer.TTS_LENGTH_SHORT);
    }

    public String getServerTtsAudioFormat() {
        // Default format is the TtsPlayer MP3 constant.
        return getString(R.string.pref_dev_server_tts_audio_format_key, TtsPlayer.TTS_ENCODING_MP3);
    }

    public void setServerTtsAudioFormat(String format) {
        put(R.string.pref_dev_server_tts_audio_format_key, format);
    }

    public void setVoiceAccent(String formatDisplayName) {
        put(R.string.pref_dev_server_tts_accent, formatDisplayName);
    }

    public String getVoiceAccent() {
        // Default accent comes from a string resource.
        return getString(R.string.pref_dev_server_tts_accent, R.string.voice_american_accent);
    }

    /**
     * Null or empty input removes the key at once. Otherwise the write runs on a new
     * minimum-priority thread, so getLastJsonServerGeneratedId called right after may still return
     * the previous id.
     */
    public void setLastJsonServerGeneratedId(final String serverGeneratedId) {
        if(TextUtils.isEmpty(serverGeneratedId)) {
            remove(R.string.pref_dev_last_json_serverGeneratedId_key);
            return;
        }

        Thread thread = new Thread(() -> {
            put(R.string.pref_dev_last_json_serverGeneratedId_key, serverGeneratedId);
        });

        // Set thread priority to be very low so that it
        // does not affect other operations
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    public String getLastJson() {
        // null when nothing is stored.
        return getString(R.string.pref_dev_last_json_value_key, null);
    }

    /**
     * Same pattern as setLastJsonServerGeneratedId: empty removes synchronously, anything else is
     * stored later on a background thread.
     */
    public void setLastJson(final String value) {
        if(TextUtils.isEmpty(value)) {
            remove(R.string.pref_dev_last_json_value_key);
            return;
        }

        Thread thread = new Thread(() -> {
            put(R.string.pref_dev_last_json_value_key, value);
        });

        // Set thread priority to be very low so that it
        // does not affect other operations
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    public String getLastRequestInfo() {
        // null when nothing is stored.
        return getString(R.string.pref_dev_last_request_info_key, null);
    }

    /**
     * Same remove-or-background-write pattern as setLastJson.
     */
    public void setLastRequestInfo(final String serializedRequestInfo) {
        if(TextUtils.isEmpty(serializedRequestInfo)) {
            remove(R.string.pref_dev_last_request_info_key);
            return;
        }

        Thread thread = new Thread(() -> {
            put(R.string.pref_dev_last_request_info_key, serializedRequestInfo);
        });

        // Set thread priority to be very low so that it
        // does not affect other operations
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    public String getSearchSessionId() {
        // The random default is made on each call and never stored, so until setSearchSessionId
        // runs every call returns a different id.
        return getString(R.string.pref_search_session_id_key, UUID.randomUUID().toString());
    }

    public void setSearchSessionId(String uuid) {
        String sessionUuid = uuid;
        // Null or empty input is swapped for a new random UUID, so the key always holds an id
        // after this call.
        if (TextUtils.isEmpty(sessionUuid)) {
            sessionUuid = UUID.randomUUID().toString();
        }

        put(R.string.pref_search_session_id_key, sessionUuid);
    }

    @Deprecated
    public void setClientState(ClientState state) {
        // state must be non-null. A state with no vertical state and no extra fields is skipped,
        // leaving whatever was stored before.
        if (state.getVerticalState() == null && state.getExtraFields().size() == 0) {
            return;
        }
        put(R.string.fast_launch_client_state_key,
                HoundifyMapper.get().writeValueAsString(state));
    }

    /**
     * Returns null when nothing is stored or the JSON can't be parsed; the stored text is left as
     * is.
     */
    public ClientState getClientState() {
        String clientStateJson = getString(R.string.fast_launch_client_state_key, null);
        if (clientStateJson == null) {
            return null;
        }

        try {
            return HoundifyMapper.get().read(clientStateJson, ClientState.class);
        } catch (ParseException e) {
            // don't blow up if a bad value is found in shared prefs
        }
        return null;
    }

    public String getCustomClientId() {
        // Defaults to the CUSTOM entry's own client id; getCustomClientKey does the same with its
        // key.
        return getString(R.string.pref_custom_client_id_key, Houndify.CUSTOM.clientId);
    }

    public void setCustomClientId(String id) {
        put(R.string.pref_custom_client_id_key, id);
    }

    public String getCustomClientKey() {
        return getString(R.string.pref_custom_client_key_key, Houndify.CUSTOM.clientKey);
    }

    public void setCustomClientKey(String key) {
        put(R.string.pref_custom_client_key_key, key);
    }

    public String getClientId() {
        // The CUSTOM type reads the stored custom id; any other type name is looked up through
        // fromValue on the enum.
        String clientIdType = getClientIdType();
        if (Houndify.CUSTOM.name().equals(clientIdType)) {
            return getCustomClientId();
        }

        return Houndify.fromValue(clientIdType).clientId;
    }

    public String getClientKey() {
        // Same dispatch as getClientId, yielding the key instead of the id.
        String clientIdType = getClientIdType();
        if (Houndify.CUSTOM.name().equals(clientIdType)) {
            return getCustomClientKey();
        }

        return Houndify.fromValue(clientIdType).clientKey;
    }

    public String getClientIdType() {
        if (isPartnerMode()) {
            return Houndify.CUSTOM.name();
        } else {
            // "HOUND" is the type used when none has been chosen.
            return getString(R.string.pref_dev_client_id_key_pair_key, "HOUND");
        }
    }

    public void setClientIdType(String type) {
        put(R.string.pref_dev_client_id_key_pair_key, type);
    }

    public void setSendReqInfoInHttpHeader(boolean val) {
        put(R.string.pref_dev_debug_headers_key, val);
    }

    public boolean getSendReqInfoInHttpHeader() {
        return getBoolean(R.string.pref_dev_debug_headers_key, false);
    }

    public String getOutputLanguageName() {
        return getString(R.string.pref_output_language_name, "");
    }

    public void setOutputLanguageName(String outputLanguageName) {
        put(R.string.pref_output_language_name, outputLanguageName);
    }

    public String getInputLanguageName() {
        return getString(R.string.pref_input_language_name, R.string.default_input_language_name);
    }

    public void setInputLanguageName(String inputLanguageName) {
        put(R.string.pref_input_language_name, inputLanguageName);
    }

    public String getInputLanguageIetfTag() {
        return getString(
                R.string.pref_input_language_ietf_tag,
                R.string.default_input_language_ieft_tag
        );
    }

    public void setInputLanguageIetfTag(String inputLanguageIetfTag) {
        put(R.string.pref_input_language_ietf_tag, inputLanguageIetfTag);
    }

    public boolean isOneShotEnabled() {
        return getBoolean(R.string.pref_dev_enable_one_shot_key, false);
    }

    public Boolean isOnboardingComplete() {
        return getBoolean(
                R.string.pref_cold_onboarding_complete_key,
                R.bool.pref_cold_onboarding_complete_key_default
        );
    }

    public void setOnboardingComplete(Boolean complete) {
        put(R.string.pref_cold_onboarding_complete_key, complete);
    }

    /**
     * To get the last Session id
     */
    public Long getLastSessionId() {
        // -1 stands for no session id stored; getLastInAppTriggerSessionId uses the same marker.
        return getLong(R.string.pref_last_session_id_key, -1L);
    }

    /**
     * To set the last Session id
     * @param sessionId the session id to store
     */
    public void setLastSessionId(Long sessionId) {
        put(R.string.pref_last_session_id_key, sessionId);
    }

    /**
     * To get the last in-app trigger Session id
     */
    public Long getLastInAppTriggerSessionId() {
        return getLong(R.string.pref_last_in_app_trigger_session_id_key, -1L);
    }

    /**
     * To set the last in-app trigger Session id
     * @param sessionId the session id to store
     */
    public void setLastInAppTriggerSessionId(Long sessionId) {
        put(R.string.pref_last_in_app_trigger_session_id_key, sessionId);
    }

    public boolean getLogCatLoggingEnabled() {
        // Default comes from a boolean resource.
        return getBoolean(
                R.string.pref_dev_logcat_logging_output_key,
                R.bool.pref_dev_logcat_logging_output_default
        );
    }

    public void setLogCatLoggingEnabled(boolean newValue) {
        put(R.string.pref_dev_logcat_logging_output_key, newValue);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  Custom server endpoints
    ////////////////////////////////////////////////////////////////////////////////
    public void setEndpointDevCustomValue(EndpointManager.Endpoint endpoint, String customValue) {
        // Keys are the prefix plus the endpoint's key, e.g. an endpoint key "x" is stored under
        // "dev_custom_value_x".
        pref.put("dev_custom_value_" + endpoint.getKey(), customValue);
    }

    public String getEndpointDevCustomValue(EndpointManager.Endpoint endpoint, String defaultValue) {
        return pref.getString("dev_custom_value_" + endpoint.getKey(), defaultValue);
    }

    /**
     * A separate prefix keeps the override apart from the custom value, so resetEndpoint leaves it
     * in place.
     */
    public void setEndpointDefaultOverrideValue(EndpointManager.Endpoint endpoint, String defaultValue) {
        pref.put("default_value_override_" + endpoint.getKey(), defaultValue);
    }

    public String getEndpointDefaultOverrideValue(EndpointManager.Endpoint endpoint, String originalDefault) {
        return pref.getString("default_value_override_" + endpoint.getKey(), originalDefault);
    }

    /**
     * Removes only the custom value; the default override and the value set stay.
     */
    public void resetEndpoint(EndpointManager.Endpoint endpoint) {
        pref.remove("dev_custom_value_" + endpoint.getKey());
    }

    public void setEndpointDevCustomValueSet(EndpointManager.Endpoint endpoint, Set<String> set) {
        // Written through pref's set overload. The getter instead reads the size-plus-indexed
        // layout that getStringSet expects.
        pref.put("dev_custom_values_set_" + endpoint.getKey(), set);
    }

    public Set<String> getEndpointDevCustomValueSet(EndpointManager.Endpoint endpoint) {
        // Returns the empty set when no size entry exists or any indexed entry is missing.
        return getStringSet("dev_custom_values_set_" + endpoint.getKey(), Collections.emptySet());
    }

    public boolean useSpokenResponseLong() {
        // Default comes from a boolean resource.
        return getBoolean(
                R.string.settings_long_response_key,
                R.bool.settings_long_response_key_default
        );
    }

    public void setUseSpokenResponseLong(Boolean enable) {
        put(R.string.settings_long_response_key, enable);
    }

    public UUID getLatestResultUuid(){
        // "" means none and gives null. Other text must be UUID text, since UUID.fromString throws
        // IllegalArgumentException otherwise.
        final String resultString = getString(R.string.pref_last_result_uuid_key, "");
        if(resultString.isEmpty()){
           return null;
        } else{
            return UUID.fromString(resultString);
        }

    }

    public void setLatestResultUuid(UUID resultUuid){
        // resultUuid must be non-null, because toString is called on it.
        put(R.string.pref_last_result_uuid_key, resultUuid.toString());
    }

    public boolean isLatestResultFromOmniSearch(){
        // True only while a stored result exists, is not yet processed and carries the same UUID
        // as the latest result. Marking it processed or storing a different latest UUID turns this
        // false.
        OmniSearchResult result = getLatestResultFromOmniSearch();
        return result != null
                && !result.isProcessed()
                && result.getUuid().equals(getLatestResultUuid());
    }

    public OmniSearchResult getLatestResultFromOmniSearch(){
        // "" is handed to the mapper when nothing is stored. Any ParseException ends in null, and
        // the stored text is left alone.
        String json = getString(R.string.omni_hound_is_latest_result_key, "");
        try {
            return HoundifyMapper.get().read(json, OmniSearchResult.class);
        } catch (ParseException e) {
            // don't blow up if a bad value is found in shared prefs
        }
        return null;
    }

    public void setLatestResultFromOmniSearch(UUID resultUuid, Date date){
        // A null UUID writes nothing.
        if(resultUuid == null){
            return;
        }

        OmniSearchResult result = new OmniSearchResult(resultUuid, date);
        put(R.string.omni_hound_is_latest_result_key,
                HoundifyMapper.get().writeValueAsString(result));
        // Sets the latest result UUID as well, so isLatestResultFromOmniSearch is true right after
        // this call.
        setLatestResultUuid(resultUuid);
    }

    /**
     *
     * @return The result if set.
     */
    public OmniSearchResult setOmniSearchResultProcessed(){
        // Reads, flags and writes back the stored result. Returns that updated result, or null
        // when none could be read, in which case nothing is written.
        OmniSearchResult result = getLatestResultFromOmniSearch();
        if(result != null){
            result.setProcessed(true);
            put(R.string.omni_hound_is_latest_result_key,
                    HoundifyMapper.get().writeValueAsString(result));
        }

        return result;
    }

    /**
     * Both bounds are inclusive in the setters: 0.25 and 0.7 are stored, 0.24 and 0.71 are
     * dropped.
     */
    private static final float MIN_PHRASE_SPOTTER_THRESHOLD = 0.25f;
    private static final float MAX_PHRASE_SPOTTER_THRESHOLD = 0.7f;
    /**
     * Kept as text because thresholds are stored as strings and parsed on read.
     */
    private static final String DEFAULT_PHRASE_SPOTTER_THRESHOLD = "0.4";

    /**
     * Splits comma-joined page names. "a,b" gives {a, b}, "a" gives {a}, and "" gives an empty
     * set. "a," gives {a} because String.split drops trailing empty parts, while ",a" keeps a
     * leading "".
     */
    private Set<String> getPageSet(String pageMatchString) {
        Set<String> globalPages = new HashSet<String>();

        if (pageMatchString.contains(",")) {
            Collections.addAll(globalPages, pageMatchString.split(","));
        } else if (!TextUtils.isEmpty(pageMatchString)) {
            globalPages.add(pageMatchString);
        }

        return globalPages;
    }

    public Set<String> getTestGlobalPagesToMatch() {
        // "" is the default, so an unset key gives an empty set through getPageSet.
        String globalPagesToMatch = getString(
                R.string.pref_dev_stored_global_pages_to_match_key,
                ""
        );
        return getPageSet(globalPagesToMatch);
    }

    public void setTestGlobalPagesToMatch(String globalPagesToMatch) {
        put(R.string.pref_dev_stored_global_pages_to_match_key, globalPagesToMatch);
    }

    public Set<String> getMockDemoGlobalPagesToMatch() {
        String globalPagesToMatch = getString(
                R.string.pref_dev_user_test_stored_global_pages_to_match_key,
                ""
        );
        return getPageSet(globalPagesToMatch);
    }

    public void setMockDemoGlobalPagesToMatch(String globalPagesToMatch) {
        put(R.string.pref_dev_user_test_stored_global_pages_to_match_key, globalPagesToMatch);
    }

    /**
     * The user test screen's name for setMockDemoGlobalPagesToMatch: both store the pages under the
     * user test key.
     */
    public void setUserTestGlobalPagesToMatch(String globalPagesToMatch) {
        // Writes the same key as setMockDemoGlobalPagesToMatch.
        setMockDemoGlobalPagesToMatch(globalPagesToMatch);
    }

    public boolean isClientIdInvalid() {
        // "NOT_SET" marks an id that was never configured. The check runs on getClientId, so it
        // covers both custom and enum ids.
        return getClientId().equals("NOT_SET");
    }

    public boolean isClientKeyInvalid() {
        return getClientKey().equals("NOT_SET");
    }

    public void saveSpeakers(String speakerJson) {
        // Written on a new minimum-priority thread with no empty check, so unlike the last-JSON
        // setters an empty value is written rather than removed.
        Thread thread = new Thread(() -> {
            put(R.string.pref_dev_speakers_speaker_id_key, speakerJson);
        });

        // Set thread priority to be very low so that it
        // does not affect other operations
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    public String getSpeakers() {
        // null when nothing is stored; may briefly lag a saveSpeakers call.
        return getString(R.string.pref_dev_speakers_speaker_id_key, null);
    }

    public long getNumVoiceQueries() {
        // Counts start at 0; the first incNumVoiceQueries stores 1.
        return getLong(R.string.pref_num_voice_queries_key, 0);
    }

    public void incNumVoiceQueries() {
        // Reads the stored count and writes it back plus one; incNumTextQueries does the same for
        // text queries.
        long numQueries = getNumVoiceQueries() + 1;
        put(R.string.pref_num_voice_queries_key, numQueries);
    }

    public long getNumTextQueries() {
        return getLong(R.string.pref_num_text_queries_key, 0);
    }

    public void incNumTextQueries() {
        long numQueries = getNumTextQueries() + 1;
        put(R.string.pref_num_text_queries_key, numQueries);
    }

    public boolean getUseTestFileForVoiceSearch() {
        // Default comes from a boolean resource.
        return getBoolean(
                R.string.pref_dev_use_test_audio_file_key,
                R.bool.pref_dev_use_test_audio_file_default
        );
    }

    public void setUseTestFileForVoiceSearch(Boolean use) {
        put(R.string.pref_dev_use_test_audio_file_key, use);
    }

    public String getTestFileForVoiceSearch() {
        return getString(R.string.pref_dev_test_audio_file_key, "");
    }

    public void setTestFileForVoiceSearch(String filePath) {
        put(R.string.pref_dev_test_audio_file_key, filePath);
    }

    public String getLocalContactServerEndpoint() {
        // null when no local endpoint has been set.
        return getString(R.string.pref_dev_local_contact_endpoint_key, null);
    }

    public void setLocalContactServerEndpoint(String endpoint) {
        put(R.string.pref_dev_local_contact_endpoint_key, endpoint);
    }

    public String getCloudContactServerEndpoint() {
        // A null or empty stored endpoint falls back to the endpoint manager's contact sync value,
        // so clearing the pref with "" restores that value.
        String endpoint = getString(R.string.pref_dev_cloud_contact_endpoint_key, null);
        if (!TextUtils.isEmpty(endpoint)) {
            return endpoint;
        }

        return EndpointManager.getInstance().getValue(Endpoints.CONTACT_SYNC);
    }

    public void setCloudContactServerEndpoint(String endpoint) {
        put(R.string.pref_dev_cloud_contact_endpoint_key, endpoint);
    }

    public String getUserId() {
        // The stored value is ciphertext; null when absent, otherwise whatever decryptData
        // returns.
        String userIdEncrypted = getString(R.string.pref_user_id, null);
        if (userIdEncrypted == null) {
            return null;
        }

        return Cryptography.decryptData(userIdEncrypted);
    }

    /**
     * Returns false without writing when the id is null or encryption fails; true only after the
     * ciphertext is stored.
     */
    public boolean setUserId(String userId) {
        // We cannot allow using null passed in argument
        // because our preference value is encrypted.
        if (userId == null) {
            return false;
        }

        String userIdEncrypted = Cryptography.encryptData(userId);
        // Abort immediately if we could not encrypt our data.
        if (userIdEncrypted == null) {
            return false;
        }

        put(R.string.pref_user_id, userIdEncrypted);
        return true;
    }

    public String getUserIdMap() {
        // Same encrypted storage as getUserId, under its own key.
        String userIdMapEncrypted = getString(R.string.pref_user_id_map, null);
        if (userIdMapEncrypted == null) {
            return null;
        }

        return Cryptography.decryptData(userIdMapEncrypted);
    }

    /**
     * Same rules as setUserId: false and no write on null input or failed encryption.
     */
    public boolean setUserIdMap(String userIdMap) {
        // We cannot allow using null passed in argument
        // because our preference value is encrypted.
        if (userIdMap == null) {
            return false;
        }

        String userIdMapEncrypted = Cryptography.encryptData(userIdMap);
        // Abort immediately if we could not encrypt our data.
        if (userIdMapEncrypted == null) {
            return false;
        }

        put(R.string.pref_user_id_map, userIdMapEncrypted);
        return true;
    }

    public float getVadMaxSilence() {
        // The long-audio config changes only the default ("300.0" rather than "5.0"); a stored
        // value applies in both cases. Text that isn't a number makes Float.parseFloat throw
        // NumberFormatException.
        if (HoundApplication.getGraph().getConfig().isLongAudioSkin()) {
            return Float.parseFloat(getString(R.string.pref_dev_vad_max_silence_key, "300.0"));
        }

        return Float.parseFloat(getString(R.string.pref_dev_vad_max_silence_key, "5.0"));
    }

    public void setVadMaxSilence(float maxSilence) {
        // Stored as text so the getter's parse can read it back.
        put(R.string.pref_dev_vad_max_silence_key, Float.toString(maxSilence));
    }

    public float getVadMaxSilenceFullQuery() {
        // Same pattern as getVadMaxSilence, with a normal default of "1.0".
        if (HoundApplication.getGraph().getConfig().isLongAudioSkin()) {
            return Float.parseFloat(
                    getString(R.string.pref_dev_vad_max_silence_full_query_key, "300.0")
            );
        }
        return Float.parseFloat(getString(R.string.pref_dev_vad_max_silence_full_query_key, "1.0"));
    }

    public void setVadMaxSilenceFullQuery(float maxSilence) {
        put(R.string.pref_dev_vad_max_silence_full_query_key, Float.toString(maxSilence));
    }

    public float getVadMaxSilencePartialQuery() {
        // Same pattern, with a normal default of "1.5".
        if (HoundApplication.getGraph().getConfig().isLongAudioSkin()) {
            return Float.parseFloat(
                    getString(R.string.pref_dev_vad_max_silence_partial_query_key, "300.0")
            );
        }

        return Float.parseFloat(
                getString(R.string.pref_dev_vad_max_silence_partial_query_key, "1.5")
        );
    }

    public void setVadMaxSilencePartialQuery(float maxSilence) {
        put(R.string.pref_dev_vad_max_silence_partial_query_key, Float.toString(maxSilence));
    }

    public Set<String> getGlobalPagesToMatch() {
        // Splits the stored or resource default text directly, without getPageSet. Stored ""
        // therefore gives a set holding one empty string, since "".split(",") returns [""].
        String[] pages = getString(
                R.string.pref_global_pages_to_match_key,
                R.string.pref_global_pages_to_match_value
        ).split(",");
        return new HashSet<>(Arrays.asList(pages));
    }

    public float getOkHoundPhraseThreshold() {
        // Falls back to "0.4" when no threshold is stored.
        String scoreString = getString(
                R.string.pref_dev_ok_hound_phrase_threshold,
                DEFAULT_PHRASE_SPOTTER_THRESHOLD
        );
        return Float.parseFloat(scoreString);
    }

    /**
     * Stored as text via Float.toString. A rejected value leaves the previous threshold, e.g. 0.8
     * changes nothing while 0.7 is written.
     */
    public void setOkHoundPhraseThreshold(float threshold) {
        // Thresholds outside [0.25, 0.7] are ignored
        if (threshold < MIN_PHRASE_SPOTTER_THRESHOLD || threshold > MAX_PHRASE_SPOTTER_THRESHOLD) {
            return;
        }
        put(R.string.pref_dev_ok_hound_phrase_threshold, Float.toString(threshold));
    }

    public float getOkPhraseThreshold() {
        // Same default and parsing as getOkHoundPhraseThreshold, under its own key.
        String scoreString = getString(
                R.string.pref_dev_ok_phrase_threshold,
                DEFAULT_PHRASE_SPOTTER_THRESHOLD
        );
        return Float.parseFloat(scoreString);
    }

    /**
     * Same inclusive bounds as setOkHoundPhraseThreshold.
     */
    public void setOkPhraseThreshold(float threshold) {
        // Thresholds outside [0.25, 0.7] are ignored
        if (threshold < MIN_PHRASE_SPOTTER_THRESHOLD || threshold > MAX_PHRASE_SPOTTER_THRESHOLD) {
            return;
        }
        put(R.string.pref_dev_ok_phrase_threshold, Float.toString(threshold));
    }

    public String getSpeechEncoder() {
        // Default is the SPEEX name from VoiceSearcher's encoder enum.
        return getString(
                R.string.pref_speech_encoder,
                VoiceSearcher.VoiceSearchEncoder.SPEEX.name()
        );
    }

    public void setSpeechEncoder(String encoder) {
        put(R.string.pref_speech_encoder, encoder);
    }

    public boolean isOkFollowupEnabled() {
        // Default comes from a boolean resource.
        return getBoolean(
                R.string.pref_ok_followup_enabled_key,
                R.bool.pref_ok_followup_enabled_default
        );
    }

    public void setOkFollowupEnabled(Boolean enabled) {
        put(R.string.pref_ok_followup_enabled_key, enabled);
    }

    public Long getSearchTimeoutMsec() {
        // 15000 when no timeout is stored.
        return getLong(R.string.pref_dev_search_timeout_key, 15000);
    }

    public void setSearchTimeoutMsec(Long timeoutMsec) {
        put(R.string.pref_dev_search_timeout_key, timeoutMsec);
    }

    public Long getVoiceSearchInitMsecToIgnore() {
        // 0 when nothing is stored.
        return getLong(R.string.pref_dev_voice_search_init_msec_to_ignore_key, 0);
    }

    public void setVoiceSearchInitMsecToIgnore(Long msecToIgnore) {
        put(R.string.pref_dev_voice_search_init_msec_to_ignore_key, msecToIgnore);
    }

    public boolean isPretendInCanada() {
        return getBoolean(R.string.pref_dev_enable_canada_key, false);
    }

    public void setPretendInCanada(Boolean inCanada) {
        put(R.string.pref_dev_enable_canada_key, inCanada);
    }

    // HoundApp test login  - one is email key, other is password
    public void setFirebaseLoginEmail(String email) {
        put(R.string.pref_dev_hound_app_test_sign_in_email_key, email);
    }

    public String getFirebaseLoginEmail() {
        // "" when no email is stored; the password getter behaves the same.
        return getString(
                R.string.pref_dev_hound_app_test_sign_in_email_key,
                ""
        );
    }

    public void setFirebaseLoginPassword(String password) {
        put(R.string.pref_dev_hound_app_test_sign_in_password_key, password);
    }

    public String getFirebaseLoginPassword() {
        return getString(
                R.string.pref_dev_hound_app_test_sign_in_password_key,
                ""
        );
    }

    // Test radio station data
    public String getTestRadioStationData() {
        return getString(
                R.string.pref_def_test_radio_station_data,
                ""
        );
    }

    public void setTestRadioStationData(String stationData) {
        put(R.string.pref_def_test_radio_station_data, stationData);
    }

    public boolean isProfanityFilterEnabled() {
        return getBoolean(
                R.string.pref_dev_profanity_filter_enabled_key,
                R.bool.pref_dev_profanity_filter_enabled_default
        );
    }

    public void setProfanityFilterEnabled(Boolean enabled) {
        put(R.string.pref_dev_profanity_filter_enabled_key, enabled);
    }

    /* Generic gets and puts */

    private void put(@StringRes int id, byte[] array) {
        // Byte arrays are stored as text made by TrayUtils.byteToString; getByteArray turns it
        // back with stringToByte.
        String key = getContext().getString(id);
        pref.put(key, TrayUtils.byteToString(array));
    }

    private byte[] getByteArray(@StringRes int id, byte[] defaultValue) {
        // Missing and empty stored text both give the default.
        String value = getString(id, "");
        if (!TextUtils.isEmpty(value)) {
            return TrayUtils.stringToByte(value);
        } else {
            return defaultValue;
        }
    }

    private Set<String> getStringSet(String key, Set<String> defaultSet) {
        // Layout: key_size holds the count and entries sit under key_0 to key_(size-1). A missing
        // size (-1) gives the default set.
        int size = pref.getInt(key + "_size", -1);

        if (size == -1) {
            return defaultSet;
        }

        Set<String> set = new HashSet<>();
        for (int i = 0; i < size; i++) {
            String val = pref.getString(key + "_" + i, null);

            // A single missing entry returns the whole default rather than a partial set; e.g.
            // size 2 with key_1 absent gives the default.
            if (val == null) {
                return defaultSet;
            }

            set.add(val);
        }

        return set;
    }

    private void remove(@StringRes int key) {
        // The key is resolved from the resource id before removing.
        pref.remove(getContext().getString(key));
    }

    private String getString(@StringRes int id, String defaultValue) {
        // The key is resolved from the resource on each call; the default is used only when the
        // key is absent.
        return pref.getString(context.getString(id), defaultValue);
    }

    private String getString(@StringRes int keyId, @StringRes int defaultValueId) {
        // The default text is also read from a resource, so it is resolved even when a value is
        // stored.
        return pref.getString(context.getString(keyId), context.getString(defaultValueId));
    }

    private boolean getBoolean(@StringRes int id, boolean defaultValue) {
        return pref.getBoolean(context.getString(id), defaultValue);
    }

    private boolean getBoolean(@StringRes int keyId, @BoolRes int defaultValueId) {
        // The default comes from a boolean resource; the key from a string resource.
        return pref.getBoolean(context.getString(keyId), context.getResources().getBoolean(defaultValueId));
    }

    private long getLong(@StringRes int id, long defaultValue) {
        // Used for counters, session ids and timeouts.
        return pref.getLong(context.getString(id), defaultValue);
    }

    private void put(@StringRes int id, String value) {
        String key = getContext().getString(id);
        pref.put(key, value);
    }

    private void put(@StringRes int id, Boolean value) {
        // The boxed overload, chosen when the argument's static type is Boolean; both boolean
        // overloads forward to pref.put.
        String key = getContext().getString(id);
        pref.put(key, value);
    }

    private void put(@StringRes int id, long value) {
        String key = getContext().getString(id);
        pref.put(key, value);
    }

    private void put(@StringRes int id, boolean value) {
        String key = getContext().getString(id);
        pref.put(key, value);
    }

    private void put(@StringRes int id, Long value) {
        // The boxed Long overload, chosen for Long arguments such as session ids and timeouts.
        String key = getContext().getString(id);
        pref.put(key, value);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  Settings the older (appcommon) screens reach through ConfigInterProc, under the same
    //  preference keys.
    ////////////////////////////////////////////////////////////////////////////////

    /** Same as {@link #isOnboardingComplete()}. */
    public Boolean isColdOnboardingComplete() {
        return isOnboardingComplete();
    }

    /** Same as {@link #setOnboardingComplete(Boolean)}. */
    public void setColdOnboardingComplete(boolean completed) {
        // completed is boxed to call setOnboardingComplete, so both names write the same key.
        setOnboardingComplete(completed);
    }

    /** The saved bluetooth devices as JSON; "" when none were saved. */
    public String getBtDevices() {
        return getString(R.string.pref_bt_saved_devices, "");
    }

    /** Empty input is ignored, so the saved list is never dropped by accident. */
    public void saveBtDevices(String devicesJson) {
        if (!TextUtils.isEmpty(devicesJson)) {
            put(R.string.pref_bt_saved_devices, devicesJson);
        }
    }

    public String getLastJsonServerGeneratedId() {
        // Read side of the background setter; may briefly return the previous id.
        return getString(R.string.pref_dev_last_json_serverGeneratedId_key, null);
    }

    public boolean useResponseAudioBytes() {
        // Same key as isUseCloudTts but defaults to false, so an unset key reads false here and
        // true there.
        return getBoolean(R.string.pref_dev_use_response_audio_bytes_key, false);
    }

    public void setUseResponseAudioBytes(boolean use) {
        put(R.string.pref_dev_use_response_audio_bytes_key, use);
    }

    public void setOneShotEnabled(boolean enabled) {
        put(R.string.pref_dev_enable_one_shot_key, enabled);
    }

    public int getRemoteJsonEndpointIndex() {
        // Delegates to the app-wide Config; nothing is stored under this class's keys.
        return com.landarix.android.appcommon.app.Config.get().getRemoteJsonEndpointIndex();
    }

    public void setRemoteJsonEndpointIndex(int index) {
        // Writes through the app-wide Config as well.
        com.landarix.android.appcommon.app.Config.get().setRemoteJsonEndpointIndex(index);
    }

    /**
     * For developers: the file server that test voice searches take their audio files from.
     */
    public String getTestFileServerForVoiceSearch() {
        // null when no server has been set.
        return getString(R.string.pref_dev_test_audio_file_server_key, null);
    }

    public void setTestFileServerForVoiceSearch(String url) {
        put(R.string.pref_dev_test_audio_file_server_key, url);
    }

    public void setUseNewExpediaAPI(boolean use) {
        // Only written here; no getter for this key appears in this class.
        put(R.string.pref_dev_use_new_expedia_api_key, use);
    }

    public void setUseNewContactSyncMethod(boolean use) {
        put(R.string.pref_dev_enable_new_contact_sync_key, use);
    }

    /**
     * For the older picker, which hands over the Java RemoteJson of two.remotejson; stored the same
     * way (its toString is the same "id,title,subtitle" text).
     */
    public void setTestVoiceSearchJson(com.landarix.android.two.remotejson.RemoteJson testVoiceSearch) {
        put(R.string.pref_dev_test_voice_search_remote_json, testVoiceSearch == null ? ",,," : testVoiceSearch.toString());
    }
}
