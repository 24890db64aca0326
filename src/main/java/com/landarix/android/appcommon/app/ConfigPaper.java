/*
 * Stores app settings in Paper's default book, one key per setting, with most keys read from the
 * running application's string resources. The single enum constant initializes Paper when the enum
 * is first used, so HoundApplication must exist before any accessor is called through get().
 * Several getters migrate on first read: if their key is absent, they copy an older value out of
 * Config, write it, then read it back. Setters write synchronously, except the three last-request
 * debug setters, which write on a low-priority background thread. A few setters ignore empty input
 * instead of clearing the value.
 */
package com.landarix.android.appcommon.app;

import android.os.Build;
import android.support.annotation.BoolRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityConversation;
import com.landarix.android.appcommon.dev.Houndify;
import com.landarix.android.appcommon.dev.HoundifyAuto;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.core.model.sdk.ClientState;
import com.miderio.android.contacts.ContactSyncManager;

import io.paperdb.Paper;

import java.util.UUID;

/**
 * This is a Paper data store (key-value) based SharedPreferences replacement.
 */

public enum ConfigPaper {
    /**
     * The only constant. Enum class initialization runs the constructor once, so Paper is
     * initialized before any getter or setter can be reached.
     */
    SINGLETON;

    private static final String LOG_TAG = ConfigPaper.class.getSimpleName();

    ConfigPaper(){
        // Paper needs a Context before Paper.book() works. HoundApplication.getInstance() must
        // therefore already return the application when ConfigPaper is first touched.
        Paper.init(HoundApplication.getInstance());
    }

    public static ConfigPaper get(){ return SINGLETON; }

    public Long getLastSessionId(){
        // One-time migration: when no id is stored yet, Config's previous session id is copied in,
        // so later reads use the stored copy.
        if( !Paper.book().contains( getStringValue(R.string.pref_last_session_id_key) ) ) {
            setLastSessionId(Config.get().getPreviousSessionId());
        }
        // -1L is returned only if the key is still absent after the migration write.
        return Paper.book().read(getStringValue( R.string.pref_last_session_id_key ), -1L);
    }

    public void setLastSessionId(Long value){
        Paper.book().write(getStringValue( R.string.pref_last_session_id_key ), value );
    }

    public void setOmniHoundEnabled(Boolean value) {
        Paper.book().write( getStringValue( R.string.omni_hound_key ), value );
        // The profile attribute mirrors the stored flag as "Yes" or "No". The value must be
        // non-null, because the ternary unboxes it.
        LogUtil.setProfileAttribute( "Ok Anytime Enabled", value? "Yes" : "No", LOG_TAG );
    }

    public Boolean isOmniHoundEnabled() {
        Boolean defaultValue = getBooleanValue(R.bool.omni_hound_default);
        return Paper.book().read(getStringValue( R.string.omni_hound_key ), defaultValue);
    }

    public boolean isOmniHoundPausedExplicitly() {
        Boolean defaultValue = getBooleanValue(R.bool.omni_hound_user_paused_default);
        return Paper.book().read(getStringValue( R.string.omni_hound_user_paused ), defaultValue );
    }

    public void setOmniHoundPausedExplicitly(boolean userPaused) {
        Paper.book().write(getStringValue( R.string.omni_hound_user_paused ), userPaused );
    }

    public String getIgnoredAppList(){
        return Paper.book().read(getStringValue( R.string.omni_hound_ignored_apps_key ), "");
    }

    public byte[] getIgnoredAppPrefs(){
        // An empty array is returned when nothing has been stored.
        return Paper.book().read(getStringValue( R.string.omni_hound_ignored_app_prefs_key ), new byte[]{});
    }

    public void setIgnoredAppList( String[] csvApps ) {
        // An empty array leaves the stored list unchanged rather than clearing it. For example,
        // {"a","b"} is stored as the single string "a,b".
        if( csvApps.length != 0 ) {
            Paper.book().write(getStringValue( R.string.omni_hound_ignored_apps_key ), TextUtils.join( ",", csvApps ) );
        }
    }
    public void setIgnoredAppPrefs(byte[] prefs) {
        // An empty array is ignored here as well, so earlier prefs survive.
        if( prefs.length != 0 ) {
            Paper.book().write(getStringValue( R.string.omni_hound_ignored_app_prefs_key ), prefs );
        }
    }

    public boolean isOneShotEnabled(){
        return Paper.book().read(getStringValue( R.string.pref_dev_enable_one_shot_key ), false);
    }

    public void setOneShotEnabled( boolean enabled) {
        Paper.book().write(getStringValue( R.string.pref_dev_enable_one_shot_key ), enabled);
    }

    public String getSearchSessionId(){
        // When nothing is stored, each call returns a new random UUID that is not saved. Two reads
        // can therefore differ until setSearchSessionId is called.
        return Paper.book().read(getStringValue( R.string.pref_search_session_id_key ), UUID.randomUUID().toString());
    }

    public void setSearchSessionId( String value ) {
        // Null or empty input is replaced by a new random UUID, so this setter never stores an
        // empty id.
        String s = TextUtils.isEmpty( value ) ? UUID.randomUUID().toString() : value;
        Paper.book().write(getStringValue( R.string.pref_search_session_id_key ), s);
    }

    public void setClientState(ClientState clientState) {
        // A state is saved only if it has a vertical state or at least one extra field. An empty
        // state keeps whatever was stored before.
        if( clientState.getVerticalState() != null || clientState.getExtraFields().size() != 0 ) {
            Paper.book().write( getStringValue( R.string.fast_launch_client_state_key ), clientState );
        }
    }

    public ClientState getClientState(){
        // Returns null when no client state has been saved.
        return Paper.book().read(getStringValue( R.string.fast_launch_client_state_key ), null);
    }

    public void setCurrentNavigationPath(ActivityConversation.NavigationPath navigationPath){
        // Stored by enum name, so getCurrentNavigationPath can rebuild it with valueOf.
        Paper.book().write( getStringValue( R.string.fast_launch_current_nav_path_key ), navigationPath.name() );
    }

    public ActivityConversation.NavigationPath getCurrentNavigationPath(){
        // Defaults to HOME when unset. A stored name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        return ActivityConversation.NavigationPath.valueOf(Paper.book().read(getStringValue( R.string.fast_launch_current_nav_path_key ), ActivityConversation.NavigationPath.HOME.name()));
    }

    public String getLastJsonServerGeneratedId(){
        return Paper.book().read(getStringValue(R.string.pref_dev_last_json_serverGeneratedId_key), null);
    }

    public void setLastJsonServerGeneratedId(final String lastJsonServerGeneratedId){
        // Empty or null input deletes the key right away. Non-empty input is written on a
        // low-priority thread, so an immediate getLastJsonServerGeneratedId may still return the
        // old value or null.
        if ( TextUtils.isEmpty( lastJsonServerGeneratedId ) ) {
            Paper.book().delete(getStringValue(R.string.pref_dev_last_json_serverGeneratedId_key));
        } else {
            Thread writeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Paper.book().write(getStringValue(R.string.pref_dev_last_json_serverGeneratedId_key), lastJsonServerGeneratedId);
                }
            });
            writeThread.setPriority(Thread.MIN_PRIORITY);
            writeThread.start();
        }
    }

    public String getLastJson(){
        return Paper.book().read(getStringValue(R.string.pref_dev_last_json_value_key), null);
    }

    public void setLastJson(final String lastJson){
        // Same pattern: the delete is synchronous, but the write happens later on a background
        // thread.
        if ( TextUtils.isEmpty( lastJson ) ) {
            Paper.book().delete(getStringValue(R.string.pref_dev_last_json_value_key));
        } else {
            Thread writeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Paper.book().write(getStringValue(R.string.pref_dev_last_json_value_key), lastJson);
                }
            });
            writeThread.setPriority(Thread.MIN_PRIORITY);
            writeThread.start();
        }
    }

    public String getLastRequestInfo(){
        return Paper.book().read(getStringValue(R.string.pref_dev_last_request_info_key), null);
    }

    public void setLastRequestInfo(final String lastRequestInfo){
        // Same pattern: clearing is immediate, while a non-empty value appears only once the
        // background write has run.
        if ( TextUtils.isEmpty( lastRequestInfo ) ) {
            Paper.book().delete(getStringValue(R.string.pref_dev_last_request_info_key));
        } else {
            Thread writeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Paper.book().write(getStringValue(R.string.pref_dev_last_request_info_key), lastRequestInfo);
                }
            });
            writeThread.setPriority(Thread.MIN_PRIORITY);
            writeThread.start();
        }
    }
    public void saveBtDevices( String savedDevicesJson ) {
        // Empty input is ignored. clearSavedBtDevices resets the value by storing "" rather than
        // deleting the key.
        if( !TextUtils.isEmpty( savedDevicesJson ) ) {
            Paper.book().write(getStringValue( R.string.pref_bt_saved_devices ), savedDevicesJson);
        }
    }

    public void clearSavedBtDevices() {
        Paper.book().write(getStringValue( R.string.pref_bt_saved_devices ), "");
    }

    public String getBtDevices() {
        return Paper.book().read(getStringValue( R.string.pref_bt_saved_devices ), "");
    }

    public boolean isLocationEnabled(){
        boolean locationEnabledDefault;

        // Below API 23 the default comes from a boolean resource. From API 23 on, it follows
        // whether fine location permission is currently granted.
        if ( Build.VERSION.SDK_INT < 23 ){
            locationEnabledDefault = getBooleanValue(R.bool.pref_phone_do_update_location_gps_default_pre_m);
        }else {
            locationEnabledDefault = Permission.isGranted(Permission.FINE_LOCATION, HoundApplication.getInstance());
        }

        // Migration on first read: Config's previous preference is stored once, with the computed
        // default passed as its fallback.
        if( !Paper.book().contains(getStringValue( R.string.pref_phone_do_update_location_gps ) ) ) {
            boolean previous = Config.get().getPreviousLocationPreference(locationEnabledDefault);
            setLocationEnabled(previous);
        }

        return Paper.book().read(getStringValue( R.string.pref_phone_do_update_location_gps ), locationEnabledDefault);
    }

    public void setLocationEnabled(boolean value){
        Paper.book().write(getStringValue( R.string.pref_phone_do_update_location_gps ), value);
    }

    public boolean isContactSyncEnabled() {
        boolean enabled = false;

        // When Config reports diet mode, sync reads as disabled whatever is stored, and no
        // migration happens.
        if( !Config.get().isOnDiet() ) {
            // Uses a literal key rather than a string resource; setContactSyncEnabled writes the
            // same literal.
            if( !Paper.book().contains("contact_syncing_enabled") ) {
                // The first read seeds the flag from whether ContactSyncManager currently syncs in
                // the background. Going through the setter also records the profile attribute.
                setContactSyncEnabled( ContactSyncManager.getInstance().isSyncingInBackground() );
            }
            enabled = Paper.book().read("contact_syncing_enabled", false);
        }

        return enabled;
    }

    public void setContactSyncEnabled( boolean enabled ){
        LogUtil.setProfileAttribute( "Contact Sync Enabled", enabled? "Yes" : "No", LOG_TAG );
        Paper.book().write("contact_syncing_enabled", enabled);
    }

    public String getTestVoiceSearchJsonTitle() {
        // The read has no default, so it yields null when unset. RemoteJson extracts the title
        // from the stored string.
        String csvString = Paper.book().read(getStringValue(R.string.pref_dev_test_voice_search_remote_json));
        return RemoteJson.getTitleFromString(csvString);
    }

    public void setTestVoiceSearchJson(RemoteJson remoteJson) {
        // A null RemoteJson stores the placeholder ",,," rather than deleting the key, so the
        // title and id getters always receive a string after any call to this setter.
        Paper.book().write(getStringValue(R.string.pref_dev_test_voice_search_remote_json), remoteJson == null ? ",,," : remoteJson.toString());
    }

    public String getTestVoiceSearchJsonId() {
        String csvString = Paper.book().read(getStringValue(R.string.pref_dev_test_voice_search_remote_json));
        return RemoteJson.getIdFromString(csvString);
    }

    public Boolean isTestVoiceSearchEnabled() {
        Boolean defaultValue = getBooleanValue(R.bool.pref_dev_use_test_voice_search_default);
        return Paper.book().read(getStringValue(R.string.pref_dev_use_test_voice_search_key), defaultValue);
    }

    public void setTestVoiceSearchEnabled( Boolean value) {
        Paper.book().write(getStringValue(R.string.pref_dev_use_test_voice_search_key), value );
    }

    public Boolean isColdOnboardingComplete() {
        Boolean complete;

        // An earlier completion recorded in Config wins. It is copied into Paper as true on every
        // call for as long as Config reports it.
        if( Config.get().wasColdOnboardingPreviouslyCompleted() ) {
            setColdOnboardingComplete( true );
            complete = true;
        } else {
            Boolean defaultValue = getBooleanValue(R.bool.pref_cold_onboarding_complete_key_default);
            complete = Paper.book().read(getStringValue(R.string.pref_cold_onboarding_complete_key), defaultValue);
        }

        return complete;
    }

    public void setColdOnboardingComplete( Boolean completed ) {
        // Marking onboarding incomplete also informs Config. Otherwise isColdOnboardingComplete
        // would keep returning true whenever Config reports an earlier completion.
        if( !completed ) {
            Config.get().setColdOnboardingPreviouslyIncomplete();
        }
        Paper.book().write(getStringValue( R.string.pref_cold_onboarding_complete_key), completed );
    }

    private String getStringValue(@StringRes int idRes){
        // Keys are resolved from resources through the application instance on every call.
        return HoundApplication.getInstance().getString(idRes);
    }

    private Boolean getBooleanValue(@BoolRes int idRes){
        return HoundApplication.getInstance().getResources().getBoolean(idRes);
    }

    public boolean getLogCatLoggingEnabled() {
        // Migration on first read: the one-time upgrade value from Config is stored before the
        // normal read.
        if( !Paper.book().contains(getStringValue( R.string.pref_dev_logcat_logging_output_key) ) ) {
            setLogCatLoggingEnabled( Config.get().getOneTimeUpgradeLogCatLoggingEnabled() );
        }

        Boolean defaultValue = getBooleanValue(R.bool.pref_dev_logcat_logging_output_default);
        return Paper.book().read(getStringValue( R.string.pref_dev_logcat_logging_output_key), defaultValue);
    }

    public void setLogCatLoggingEnabled( boolean value) {
        Paper.book().write(getStringValue( R.string.pref_dev_logcat_logging_output_key ), value );
    }

    public UnitTypeOption getUnitType(){
        if ( !Paper.book().contains(getStringValue( R.string.pref_phone_unit_key) ) ) {
            setUnitType( Config.get().getOneTimeUpgradeUnitType() );
        }

        // Units are stored as strings: "0" means US and "1" means metric. Any other stored value
        // logs an error and falls back to US.
        final String saved = Paper.book().read(getStringValue(R.string.pref_phone_unit_key), "0");

        UnitTypeOption option;
        switch (saved) {
            case "0":
                option = UnitTypeOption.US;
                break;
            case "1":
                option = UnitTypeOption.METRIC;
                break;
            default:
                Log.e(LOG_TAG, "Unknown preferred unit type value: " + saved);
                option = UnitTypeOption.US;
                break;
        }

        return option;
    }

    public void setUnitType( UnitTypeOption unit ){
        // Writes the codes that getUnitType parses. A null unit makes the enum switch throw
        // NullPointerException.
        switch( unit ) {
            case US:
                Paper.book().write(getStringValue( R.string.pref_phone_unit_key ), "0");
                break;
            case METRIC:
                Paper.book().write(getStringValue( R.string.pref_phone_unit_key ), "1");
                break;
            default:
                Log.e(LOG_TAG, "Unknown unit type value to set: " + unit.toString());
                Paper.book().write(getStringValue( R.string.pref_phone_unit_key ), "0");
                break;
        }
    }

    public String getOutputLanguageName(){
        return Paper.book().read(getStringValue(R.string.pref_output_language_name), "");
    }

    public void setOutputLanguageName( String lang ){
        Paper.book().write(getStringValue(R.string.pref_output_language_name), lang);
    }

    public String getInputLanguageName(){
        return Paper.book().read( getStringValue( R.string.pref_input_language_name), getStringValue( R.string.default_input_language_name ) );
    }

    public void setInputLanguageName( String inputLang ){
        Paper.book().write(getStringValue(R.string.pref_input_language_name), inputLang);
    }

    public String getInputLanguageIetfTag(){
        return Paper.book().read( getStringValue( R.string.pref_input_language_ietf_tag), getStringValue( R.string.default_input_language_ieft_tag ) );
    }

    public void setInputLanguageIetfTag( String langIetfTag ){
        Paper.book().write(getStringValue(R.string.pref_input_language_ietf_tag), langIetfTag);
    }

    public String getSelvyTtsVoiceName() {
        return Paper.book().read(getStringValue(R.string.pref_dev_selvy_tts_voice_name), "Judy");
    }

    public void setSelvyTtsVoiceName( String voiceName ){
        Paper.book().write(getStringValue(R.string.pref_dev_selvy_tts_voice_name), voiceName);
    }

    public String getAcapelaTtsVoiceName() {
        return Paper.book().read(getStringValue(R.string.pref_dev_acapela_tts_voice_name), "Sharon");
    }

    public void setAcapelaTtsVoiceName( String voiceName ){
        Paper.book().write(getStringValue(R.string.pref_dev_acapela_tts_voice_name), voiceName);
    }

    public String getServerTtsVoiceName() {
        // The voice follows the provider. Exactly "Acapela", which is also the default provider,
        // selects the Acapela voice; any other provider selects the Selvy voice.
        return getServerTtsProvider().equals("Acapela") ? getAcapelaTtsVoiceName() : getSelvyTtsVoiceName();
    }

    public String getServerTtsLength() {
        return Paper.book().read(getStringValue(R.string.pref_dev_server_tts_length), "Short");
    }

    public void setServerTtsLength( String length ){
        Paper.book().write(getStringValue(R.string.pref_dev_server_tts_length), length);
    }

    public float getServerTtsSpeed() {
        // Speed is stored as text. For example, 1.5f is written as "1.5" and parsed back. A stored
        // non-numeric string makes parseFloat throw NumberFormatException.
        return Float.parseFloat( Paper.book().read(getStringValue(R.string.pref_dev_server_tts_speed), "1.0"));
    }

    public void setServerTtsSpeed(float speed) {
        Paper.book().write(getStringValue(R.string.pref_dev_server_tts_speed), Float.toString(speed));
    }

    public String getServerTtsAudioFormat() {
        return Paper.book().read(getStringValue(R.string.pref_dev_server_tts_audio_format_key), "Speex");
    }

    public void setServerTtsAudioFormat(String format) {
        Paper.book().write(getStringValue(R.string.pref_dev_server_tts_audio_format_key), format);
    }

    public String getServerTtsProvider() {
        return Paper.book().read(getStringValue(R.string.pref_dev_server_tts_provider), "Acapela");
    }

    public void setServerTtsProvider(String provider) {
        Paper.book().write(getStringValue(R.string.pref_dev_server_tts_provider), provider);
    }

    public boolean useResponseAudioBytes() {
        return Paper.book().read(getStringValue(R.string.pref_dev_use_response_audio_bytes_key), false);
    }

    public void setUseResponseAudioBytes(boolean value) {
        Paper.book().write(getStringValue(R.string.pref_dev_use_response_audio_bytes_key), value);
    }

    public String getCustomClientId() {
        // The fallback is the "Default" entry of HoundifyAuto or Houndify, depending on
        // Config.isHoundAuto. A stored custom id overrides both.
        if( Config.get().isHoundAuto() ) {
            return Paper.book().read( getStringValue( R.string.pref_custom_client_id_key ),
                                      HoundifyAuto.fromValue("Default").clientId );
        } else {
            return Paper.book().read(getStringValue(R.string.pref_custom_client_id_key), Houndify.fromValue("Default").clientId);
        }
    }

    public void setCustomClientId(String value) {
        Paper.book().write(getStringValue(R.string.pref_custom_client_id_key), value);
    }

    public String getCustomClientKey() {
        // Same choice as getCustomClientId, but for the key, so a custom id and key fall back to
        // the same "Default" entry.
        if( Config.get().isHoundAuto() ) {
            return Paper.book().read( getStringValue( R.string.pref_custom_client_key_key ),
                                      HoundifyAuto.fromValue("Default").clientKey );
        } else {
            return Paper.book().read(getStringValue(R.string.pref_custom_client_key_key), Houndify.fromValue("Default").clientKey);
        }
    }

    public void setCustomClientKey(String value) {
        Paper.book().write(getStringValue(R.string.pref_custom_client_key_key), value);
    }

    public String getClientId(){
        String entryValue = getClientIdType();
        // The type "CUSTOM" selects the stored custom credentials. Any other type is looked up by
        // name in HoundifyAuto or Houndify; for example, "Default" yields that entry's clientId.
        return entryValue.compareTo("CUSTOM") == 0
            ? getCustomClientId()
            : Config.get().isHoundAuto()
                ? HoundifyAuto.fromValue(entryValue).clientId
                : Houndify.fromValue(entryValue).clientId;
    }

    public String getClientKey(){
        String entryValue = getClientIdType();
        // Mirrors getClientId, so the id and key always come from the same source for a given
        // type.
        return entryValue.compareTo("CUSTOM") == 0
            ? getCustomClientKey()
            : Config.get().isHoundAuto()
                ? HoundifyAuto.fromValue(entryValue).clientKey
                : Houndify.fromValue(entryValue).clientKey;
    }

    public String getClientIdType(){
        // Without a stored choice, the type comes from a string resource. That resource value must
        // be "CUSTOM" or a name known to HoundifyAuto or Houndify.
        return Paper.book().read(
                getStringValue(R.string.pref_dev_client_id_key_pair_key),
                getStringValue(R.string.pref_client_id_type_default)
        );
    }

    public void setClientIdType(String type) {
        Paper.book().write(
                getStringValue(R.string.pref_dev_client_id_key_pair_key), type
        );
    }

    public void setSendReqInfoInHttpHeader(boolean value) {
        Paper.book().write(getStringValue(R.string.pref_dev_debug_headers_key), value);
    }

    public boolean getSendReqInfoInHttpHeader() {
        return Paper.book().read(getStringValue(R.string.pref_dev_debug_headers_key), false);
    }
}
