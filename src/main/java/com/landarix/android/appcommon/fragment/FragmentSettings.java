/*
 * Builds the app's main settings screen from an XML preference resource and wires each entry to
 * stored configuration, analytics events and sub-screens. onCreate inflates the screen and adds
 * the location checkbox once; onResume then re-runs every setup step, so summaries and listeners
 * are refreshed after returning from other screens. Runtime permission requests go through the
 * hosting activity, which reports results back to a listener that finishes the pending location or
 * contact-sync change. Two counters shared between the contact-sync toggle and the version entry
 * gate a hidden password dialog that opens developer settings.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityLegalSettings;
import com.landarix.android.appcommon.activity.ActivitySettings;
import com.landarix.android.appcommon.activity.developer.ActivityDevelopmentSettings;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HardwareFeatures;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.dev.HoundifyAuto;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.onboarding.TtsSettingsFragment;
import com.landarix.android.appcommon.prefs.ListPreferenceSummary;
import com.landarix.android.appcommon.prefs.LongListPreference;
import com.landarix.android.appcommon.util.CalendarPreferenceUtils;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.comp.util.CalendarAccount;
import com.landarix.android.libphs.PhraseSpotterUtil;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.vertical.uber.UberUtil;
import com.landarix.android.vertical.uber.activity.ActivityUberAuth;
import com.landarix.java.utils.Strings;
import com.localytics.android.Localytics;
import com.miderio.android.components.logging.ActivityRecognitionUtil;
import com.miderio.android.components.util.CIUtil;
import com.miderio.android.contacts.ContactSyncManager;
import com.miderio.android.utils.loader.ICSAsyncTaskLoaderHelper;
import com.miderio.android.utils.loader.LoaderIdManager;
import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;
import com.miderio.playercore.playermgr.PlayerMgr;

import java.io.IOException;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Preference screen fragment; its host activity must implement PermissionRequestHost, otherwise
 * onAttach throws.
 */
public class FragmentSettings extends PreferenceFragment {

    private static final String LOG_TAG = Logging.makeLogTag(FragmentSettings.class);
    /**
     * Set in onAttach and used by every listener that needs a runtime permission, so those
     * listeners assume the fragment is attached.
     */
    private PermissionRequestHost permissionRequestHost;
    /**
     * True only while a READ_CONTACTS request started by the sync-now button is pending; it tells
     * the result listener whether to run a sync or just update the auto-sync toggle.
     */
    private boolean reqContactsPermsForSyncNow = false;
    /**
     * Counts auto-sync toggles (enable attempts and confirmed disables); two or more unlock the
     * tap counting on the version entry.
     */
    private int autoSyncCount = 0;
    /**
     * Consecutive taps on the version entry; reset to zero by any tap made while autoSyncCount is
     * below two.
     */
    private int tapCount = 0;

    /**
     * Text the hidden developer dialog compares the typed input against.
     */
    private static final String DEV_PASSWORD = "DEV_PASSWORD_PLACEHOLDER";

    private static final int LOADER_ID_CALENDAR = 0;
    /**
     * Request codes passed to the Uber auth activity and matched in onActivityResult.
     */
    private static final int REQUEST_UBER_CONNECT = 1;
    private static final int REQUEST_UBER_DISCONNECT = 2;

    /**
     * Contract for the hosting activity: it runs the system permission request and passes the
     * granted and denied sets to each attached listener.
     */
    public interface PermissionRequestHost{
        interface Listener{
            void onRequestPermissionsResult(Set<Permission> grantedPermissions, Set<Permission> deniedPermissions);
        }
        void attachListener(FragmentSettings.PermissionRequestHost.Listener listener);
        void detachListener(FragmentSettings.PermissionRequestHost.Listener listener);
        /**
         * Results arrive asynchronously through Listener.onRequestPermissionsResult, not as a
         * return value.
         */
        void requestPermissionsAsHost(Set<Permission> permissions);
    }

    /**
     * Held in a final field so the same instance is passed to attachListener and detachListener.
     */
    private final PermissionRequestHost.Listener  permissionRequestListener = new PermissionRequestHost.Listener(){

        public void onRequestPermissionsResult(Set<Permission> grantedPermissions, Set<Permission> deniedPermissions) {

            // Granted permissions finish the change that the preference listener refused while
            // waiting; permissions not handled here are ignored.
            for (Permission per : grantedPermissions) {
                switch (per) {
                    case FINE_LOCATION:
                        updateLocationPreference(true);
                        break;
                    case READ_CONTACTS:
                        // The sync-now path syncs first and then clears the flag; syncContactsNow
                        // also finishes the activity.
                        if( reqContactsPermsForSyncNow ){
                            syncContactsNow();
                            reqContactsPermsForSyncNow = false;
                        }
                        updateContactSyncPreference(true);
                        break;
                }
            }

            // A denial from the toggle path forces the toggle off; a denial from the sync-now
            // button only clears the flag and leaves the toggle as it was.
            for (Permission per : deniedPermissions) {
                switch (per) {
                    case FINE_LOCATION:
                        updateLocationPreference(false);
                        break;
                    case READ_CONTACTS:
                        if( !reqContactsPermsForSyncNow ){ updateContactSyncPreference(false); }
                        else { reqContactsPermsForSyncNow = false; }
                        break;
                }
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Registering here and detaching in onDetach keeps the host from calling back into a
        // detached fragment.
        if (activity instanceof PermissionRequestHost) {
            permissionRequestHost = (PermissionRequestHost) activity;
            permissionRequestHost.attachListener(permissionRequestListener);
        }else{
            throw new IllegalStateException("FragmentSettings parent must implement PermissionRequestHost");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because onAttach may not have stored a host before detach.
        if( permissionRequestHost != null ){
            permissionRequestHost.detachListener(permissionRequestListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // Runs only in onCreate, so the location checkbox is added to the category once rather
        // than on every resume.
        initLocationSetting();
    }

    @Override
    public void onResume() {
        // Each step looks preferences up by key and replaces any listener set on an earlier
        // resume. setupDevSettingEntry runs after setupMiscSettings, so its click listener on the
        // version entry replaces the one installed there.
        super.onResume();
        setupMiscSettings();
        setupSyncSetting();
        setupDevSettingEntry();
        setupPhraseSpotting();
        hardwareCheck();
        setupUber();
        addSyncContactsButtonListener();
        setupSmsEmailSignature();
    }

    /**
     * Adds the location checkbox in code rather than through the XML, seeded from Config's
     * location flag, and places it among the existing entries of the phone category.
     */
    private void initLocationSetting(){

        PreferenceCategory houndPrefCategory = (PreferenceCategory) findPreference(getString(R.string.pref_phone_preferences_category_key));

        CheckBoxPreference locationPref = new CheckBoxPreference(getActivity());
        locationPref.setKey(getString(R.string.pref_phone_do_update_location_gps));
        locationPref.setTitle(R.string.pref_phone_do_update_location_gps_title);
        locationPref.setSummary(R.string.pref_phone_do_update_location_gps_summary);
        locationPref.setChecked(Config.get().isLocationEnabled());

        // Set order for new item so it shows up in the right position
        {
            // findPreference returns null for a missing key, so each of these keys must exist in
            // the XML or setOrder throws. With orders 0 to 3, the list reads song playback, unit,
            // location, push notifications.
            Preference fakePref = null;

            fakePref = findPreference(getString(R.string.pref_song_playback_key));
            fakePref.setOrder(0);

            fakePref = findPreference(getString(R.string.pref_phone_unit_key));
            fakePref.setOrder(1);

            locationPref.setOrder(2);

            fakePref = findPreference(getString(R.string.pref_push_notifications_key));
            fakePref.setOrder(3);
        }

        houndPrefCategory.addPreference(locationPref);
        locationPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if( (Boolean)newValue ){
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.useLocation, Logger.HoundEventGroup.UiEventImpression.check);
                }else{
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.useLocation, Logger.HoundEventGroup.UiEventImpression.uncheck);
                }

                //make sure there's permission
                boolean isGoodToGo;
                // Turning the option on without the fine location permission asks the host and
                // returns false, so the box stays unchecked until the permission listener calls
                // updateLocationPreference(true).
                if( ((Boolean)newValue) && !Permission.isGranted(Permission.FINE_LOCATION, getActivity())) {
                    permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.FINE_LOCATION));
                    isGoodToGo = false;
                }else{
                    // Turning it off, or on with permission already granted, stores the choice in
                    // Config, sets the profile attribute and uploads analytics right away.
                    String isChecked = ((Boolean) newValue) ? "Yes" : "No";
                    Config.get().setLocationEnabled((Boolean) newValue);
                    LogUtil.getInstance().setProfileAttribute("Location Enabled", isChecked, LOG_TAG);
                    Localytics.upload();
                    isGoodToGo = true;
                }
                // The preference framework applies and persists the new value only when this
                // returns true.
                return isGoodToGo;
            }
        });
    }

    /**
     * Called from the permission listener to tick or untick the location box after the host
     * answers, keeping the analytics profile attribute in line with it.
     */
    private void updateLocationPreference(boolean isChecked){
        CheckBoxPreference locationPreference = (CheckBoxPreference) findPreference(getString(R.string.pref_phone_do_update_location_gps));
        locationPreference.setChecked(isChecked);
        String loggingAttribute = isChecked ? "Yes" : "No";
        LogUtil.getInstance().setProfileAttribute("Location Enabled", loggingAttribute, LOG_TAG);
    }

    /**
     * Moves the auto-sync toggle and the stored contact-sync flag together, so the screen and
     * Config agree after a permission result.
     */
    private void updateContactSyncPreference(boolean isChecked){
        TwoStatePreference contactPref = (TwoStatePreference) findPreference(getString(R.string.pref_dev_do_auto_sync_key));
        contactPref.setChecked(isChecked);
        Config.get().setContactSyncEnabled(isChecked);
    }

    private void syncContactsNow() {
        // Resetting the stored checksum to zero before the async sync starts.
        Config.get().setLastContactSyncCrc(0);
        ContactSyncManager.getInstance().syncNowAsync();
        Toast.makeText(getActivity().getApplication(), getString(R.string.syncing_contacts), Toast.LENGTH_SHORT).show();
        // Closes the settings activity right after starting the sync; the toast is built on the
        // application context so it can still show after the activity is gone.
        getActivity().finish();
    }

    private void setupPhraseSpotting() {
        TwoStatePreference checkBoxPreference = (TwoStatePreference) findPreference(getString(R.string.pref_phone_phrase_spot_key));
        // The toggle is enabled only when phrase spotting is available; otherwise it is forced off
        // and given the disabled summary.
        checkBoxPreference.setEnabled(PhraseSpotterUtil.canPhraseSpot());
        if (!checkBoxPreference.isEnabled()) {
            checkBoxPreference.setChecked(false); // make sure we never load a setting that is incorrectly on
            checkBoxPreference.setSummary(R.string.pref_phone_phrase_spot_summary_disabled);
        }

        checkBoxPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if((Boolean)newValue){
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.wakeUpPhrase, Logger.HoundEventGroup.UiEventImpression.check);
                }
                else{
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.wakeUpPhrase, Logger.HoundEventGroup.UiEventImpression.uncheck);
                }

                String isChecked = ((Boolean) newValue) ? "Yes" : "No";
                LogUtil.getInstance().setProfileAttribute("Wakeup Phrase Enabled", isChecked, LOG_TAG);

                // The change is always accepted; the listener only records analytics.
                return true;
            }
        });
    }

    /**
     * Sets the version entry and attaches listeners to the general entries; it runs on every
     * resume, so each listener is replaced each time.
     */
    private void setupMiscSettings() {
        Preference preference = findPreference(getString(R.string.pref_phone_version_key));
        // The build name comes from CIUtil and depends on debug mode; in debug builds the full
        // version goes into the summary on its own line, otherwise it is appended to the title.
        String versionName = "1.8.6-" + CIUtil.getBuildName(Config.get().isDebugMode());
        if (Config.get().isDebugMode()) {
            preference.setTitle("Hound Version");
            preference.setSummary(versionName + "\n" + getString(R.string.pref_phone_version_summary));
        } else {
            preference.setTitle("Hound Version " + versionName);
            preference.setSummary(getString(R.string.pref_phone_version_summary));
        }
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.hound-app.example")));
                return true;
            }
        });

        // Records the profile attribute and event before opening the store page.
        preference = findPreference(getString(R.string.pref_rate_hound_key));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                LogUtil.getInstance().setProfileAttribute("Rate Hound", "Yes", LOG_TAG);
                LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.rateHound, Logger.HoundEventGroup.UiEventImpression.tap);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landarix.android.app")));
                return true;
            }
        });
        preference = findPreference(getString(R.string.pref_legal_key));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(getActivity(), ActivityLegalSettings.class));
                return true;
            }
        });

        // The song playback and push notification entries open child fragments in R.id.content;
        // addToBackStack(null) lets Back return to this screen.
        preference = findPreference(getString(R.string.pref_song_playback_key));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                FragmentSongPlaybackSettings fragSongPlaybackSettings = new FragmentSongPlaybackSettings();
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.animator.settings_slide_in,
                                R.animator.settings_fade_out,
                                R.animator.settings_fade_in,
                                R.animator.settings_slide_out)
                        .replace(R.id.content, fragSongPlaybackSettings, fragSongPlaybackSettings.getFragmentTag())
                        .addToBackStack(null)
                        .commit();
                return true;
            }
        });

        // Shows the icon and name of the preferred media provider on the song playback entry.
        setPreferredPlaybackProvider(preference);

        preference = findPreference(getString(R.string.pref_push_notifications_key));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                gotoPushNotificationSettingsPage();
                return true;
            }
        });
        // The push summary is recomputed on each resume, so changes made on the child screen
        // appear once Back returns here.
        setPushNotificationSummary(preference);

        findPreference(getString(R.string.pref_auto_action_key)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if((Boolean)newValue){
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.autoAction, Logger.HoundEventGroup.UiEventImpression.check);
                }else{
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.autoAction, Logger.HoundEventGroup.UiEventImpression.uncheck);
                }
                LogUtil.getInstance().setProfileAttribute("Auto Action Enabled", (Boolean) newValue ? "Yes" : "No", LOG_TAG);
                return true;
            }
        });

        findPreference(getString(R.string.pref_tts_setting_key)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                TtsSettingsFragment.showDialog(getFragmentManager());
                return true;
            }
        });

        findPreference(getString(R.string.pref_spoken_response_enabled_key)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                LogUtil.getInstance().setProfileAttribute("Spoken Response Enabled", ((Boolean)newValue) ? "Yes" : "No", LOG_TAG);
                return true;
            }
        });

        // The unit list stores string values; "0" is logged as imperial and "1" as metric.
        final ListPreferenceSummary unitPreference = (ListPreferenceSummary) findPreference(getString(R.string.pref_phone_unit_key));
        unitPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                if( newValue.equals("0") ){
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.unitImperial, Logger.HoundEventGroup.UiEventImpression.tap);
                }
                else if( newValue.equals("1") ){
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.unitMetric, Logger.HoundEventGroup.UiEventImpression.tap);
                }

                // Any value other than "0", including unknown ones, is recorded as "Metric".
                String stringVal = newValue.equals("0") ? "Imperial" : "Metric";

                LogUtil.getInstance().setProfileAttribute("Unit Preference", stringVal, LOG_TAG);

                // Replacing the listener would bypass the preference's own change handling, so
                // this forwards the change to it explicitly.
                unitPreference.onPreferenceChange(preference, newValue);
                return true;
            }
        });
        
        findPreference(getString(R.string.pref_listen_on_start_enabled_key)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if((Boolean)newValue){
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.enableListenOnStart, Logger.HoundEventGroup.UiEventImpression.check);
                }else{
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.enableListenOnStart, Logger.HoundEventGroup.UiEventImpression.uncheck);
                }

                LogUtil.getInstance().setProfileAttribute("Listen On Start Enabled", ((Boolean)newValue) ? "Yes" : "No", LOG_TAG);
                return true;
            }
        });

        // Only in the HoundAuto configuration does the client id list get its entries, with the
        // summary showing the label for the stored or chosen value.
        final ListPreference houndifyTokens = (ListPreference) findPreference(getString(R.string.pref_dev_client_id_key_pair_key));
        if (Config.get().isHoundAuto()) {
            houndifyTokens.setEntries(HoundifyAuto.getEntries());
            houndifyTokens.setEntryValues(HoundifyAuto.getEntryValues());
            houndifyTokens.setSummary(HoundifyAuto.fromValue(houndifyTokens.getValue()).label);
            houndifyTokens.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String newTokenStr = (String) newValue;
                    houndifyTokens.setSummary(HoundifyAuto.fromValue(newTokenStr).label);
                    return true;
                }
            });
        }
        else {
            Preference customClientId = findPreference(getString(R.string.pref_custom_client_id_key));
            Preference customClientKey = findPreference(getString(R.string.pref_custom_client_key_key));
            PreferenceCategory accountsCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getResources().getString(R.string.accounts));
            if (accountsCategory != null) {
                // The pair entry is still in the category only on the first resume; after removal
                // it is gone, so this check keeps later resumes from removing the three entries
                // again.
                if (accountsCategory.findPreference(getString(R.string.pref_dev_client_id_key_pair_key)) != null) {
                    accountsCategory.removePreference(houndifyTokens);
                    accountsCategory.removePreference(customClientId);
                    accountsCategory.removePreference(customClientKey);
                }
            }
        }

        findPreference(getString(R.string.pref_barge_in_enable_key)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener(){
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue){
                LogUtil.getInstance().setProfileAttribute("Barge-In Enabled", ((Boolean)newValue) ? "Yes" : "No", LOG_TAG);
                return true;
            }
        });
    }

    /**
     * Scans a clone of the provider list for the entry whose id matches PlatformConfig's preferred
     * provider. If none match, the preference keeps its XML icon and summary; if several match,
     * the last one wins.
     */
    private void setPreferredPlaybackProvider(Preference preference) {
        List<MediaProviderDescriptor> mediaProviders = (List<MediaProviderDescriptor>) PlayerMgr.getInstance().getMediaProviders().clone();

        for (int i = 0; i < mediaProviders.size(); i++) {
            MediaProviderDescriptor mpd = mediaProviders.get(i);
            if (mpd.getMediaProviderId().equals(PlatformConfig.getInstance().getPreferredMediaProvider())) {
                mpd.getSettingsIconResourceId();
                preference.setIcon(mpd.getSettingsIconResourceId());
                preference.setSummary(mpd.getDisplayName());
            }
        }
    }

    private void setBluetoothPreference(Preference bluetoothSettingsPreference) {
        String bluetoothSelectedSetting = Config.get().getBluetoothSelected();
        int titleId;
        int summaryId;
        if ("bluetooth_speakers".equals(bluetoothSelectedSetting)) {
            titleId = R.string.pref_bt_settings_key_speakers_title;
            summaryId = R.string.pref_bt_settings_key_speakers_summary;
        } else if ("bluetooth_headset".equals(bluetoothSelectedSetting)) {
            titleId = R.string.pref_bt_settings_key_headset_title;
            summaryId = R.string.pref_bt_settings_key_headset_summary;
        } else {
            titleId = R.string.pref_bt_settings_key_default_title;
            summaryId = R.string.pref_bt_settings_key_default_summary;
        }
        bluetoothSettingsPreference.setTitle(titleId);
        bluetoothSettingsPreference.setSummary(summaryId);
    }

    /**
     * Sets up the auto-sync toggle. The summary gets a "last synced" line only when the stored
     * timestamp is above zero; the checked state mirrors background syncing but is forced off
     * without READ_CONTACTS.
     */
    private void setupSyncSetting() {
        final TwoStatePreference pref = (TwoStatePreference) findPreference(getString(R.string.pref_dev_do_auto_sync_key));
        long lastSop = ContactSyncManager.getInstance().getLastSuccessfulSyncTimestamp();
        if (lastSop > 0) {
            String summary = getString(R.string.pref_dev_do_auto_sync_summary);
            String fullText = summary + "\n\n" + getString(R.string.pref_dev_do_auto_sync_last_synced, formatTime(lastSop));
            pref.setSummary(fullText);
        }
        pref.setChecked(ContactSyncManager.getInstance().isSyncingInBackground());
        if( pref.isChecked() && !Permission.isGranted(Permission.READ_CONTACTS, getActivity()) ){
            pref.setChecked(false);
        }

        // Every branch returns false unless enabling with permission already granted, so the
        // toggle is moved by code here, by the permission listener or by the dialog's dismiss
        // listener rather than by the framework.
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean isAllGood = false;
                if (newValue == Boolean.TRUE) {
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.syncContact, Logger.HoundEventGroup.UiEventImpression.check);
                    autoSyncCount++;

                    // Without READ_CONTACTS, the request goes to the host and the toggle stays off
                    // until updateContactSyncPreference(true) runs from the result listener.
                    if( !Permission.isGranted(Permission.READ_CONTACTS, getActivity()) ){
                        permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_CONTACTS));
                        isAllGood = false;
                    }else{
                        Config.get().setContactSyncEnabled(true);
                        isAllGood = true;
                    }
                } else {
                    // Turning sync off needs confirmation; only the Disable button clears the
                    // flag, unticks the box and starts clearing the synced contacts.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.contact_sync_disable_popup_title)
                            .setMessage(R.string.contact_sync_disable_popup_message)
                            .setPositiveButton(R.string.disable,
                                    new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    autoSyncCount++;
                                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.syncContact, Logger.HoundEventGroup.UiEventImpression.uncheck);
                                    Config.get().setContactSyncEnabled(false);
                                    pref.setChecked(false);
                                    ContactSyncManager.getInstance().clearContactsNowAsync();
                                }
                            })
                            .setNegativeButton(R.string.go_back,
                                    new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    // Do nothing
                                }
                            })
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                // Runs after either button or a cancel and re-reads Config, so Go
                                // Back leaves the toggle checked and Disable leaves it off.
                                @Override public void onDismiss(DialogInterface dialog) {
                                    if (Config.get().isContactSyncEnabled()) {
                                        pref.setChecked(true);
                                    } else {
                                        pref.setChecked(false);
                                    }
                                }
                            })
                            .show();
                    // Refused here so the box does not change before the user confirms.
                    isAllGood = false;
                }
                return isAllGood;
            }
        });
    }

    /**
     * Formats a millisecond timestamp as an abbreviated date and time in the device's locale
     * settings for the last-synced line.
     */
    private String formatTime(long ts) {
        return DateUtils.formatDateTime(getActivity(), ts,
                DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Hidden entry to developer settings. Example: toggle sync on and then confirm off
     * (autoSyncCount reaches 2), then tap the version entry five times; the fifth tap resets both
     * counters and shows a password dialog.
     */
    private void setupDevSettingEntry() {
        Preference preference = findPreference(getString(R.string.pref_phone_version_key));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                // A tap made before two sync toggles resets tapCount, so the five taps only count
                // after the sync steps.
                if (autoSyncCount >= 2) {
                    tapCount++;
                    if (tapCount >= 5) {
                        tapCount = 0;
                        autoSyncCount = 0;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        EditText editText = new EditText(getActivity());
                        editText.setSingleLine();
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override public boolean onEditorAction(TextView v, int actionId,
                                    KeyEvent event) {
                                if (actionId == EditorInfo.IME_ACTION_DONE) {
                                    // The input is checked only when the keyboard's Done action
                                    // fires; a wrong entry does nothing and the dialog stays open.
                                    if (DEV_PASSWORD.equals(v.getText().toString())) {
                                        startActivity(
                                                ActivityDevelopmentSettings.makeIntent(getActivity()));
                                    }
                                }
                                return true;
                            }
                        });
                        builder.setView(editText);
                        builder.show();
                    }
                } else {
                    tapCount = 0;
                }
                // Returning false leaves the click for the framework's further default handling.
                return false;
            }
        });
    }

    private void setupCalendarPrefs() {
        final LongListPreference calendarPref = (LongListPreference) findPreference(getString(R.string.pref_phone_calendar_id_key));
        LoaderManager.LoaderCallbacks<List<CalendarAccount>> loaderCallbacks
                = new LoaderManager.LoaderCallbacks<List<CalendarAccount>>() {
            @Override public Loader<List<CalendarAccount>> onCreateLoader(int id, Bundle args) {
                return new CalendarAsyncLoader(getActivity());
            }
            @Override public void onLoadFinished(Loader<List<CalendarAccount>> loader,
                    List<CalendarAccount> calendarAccounts) {
                final String[] entries = new String[calendarAccounts.size()+1];
                final long[] entryValues = new long[calendarAccounts.size()+1];
                for (int i = 0; i < calendarAccounts.size(); i++) {
                    CalendarAccount account = calendarAccounts.get(i);
                    entries[i] = account.getDisplayName() != null ? account.getDisplayName() : account.getAccountName();
                    entryValues[i] = (account.getCalendarId());
                }
                entries[entries.length-1] = getString(R.string.none);
                entryValues[entries.length-1] = -1;
                calendarPref.setEntries(entries);
                calendarPref.setEntryValues(entryValues);
                calendarPref.setEnabled(true);

                final String calendarSummary;
                if (!Strings.isNullOrEmpty(Config.get().getCalendarName())) {
                    calendarSummary = Config.get().getCalendarName();
                } else {
                    calendarSummary = getString(R.string.no_calendar_set);
                }
                calendarPref.setSummary(calendarSummary);

                calendarPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override public boolean onPreferenceChange(Preference preference,
                            Object newValue) {
                        boolean matchFound = false;
                        String calendarName = null;
                        for (int i = 0; i < entryValues.length; i++) {
                            long entryValue = entryValues[i];
                            if (entryValue == (Long) newValue) {
                                calendarName = entries[i];
                                matchFound = true;
                                break;
                            }
                        }
                        if (!matchFound) {
                            throw new IllegalStateException("No calendar name found");
                        }

                        if((Long) newValue == -1) {
                            calendarPref.setSummary(R.string.no_calendar_set);
                            Config.get().clearCalendarSelection();
                            Config.get().setCalendarId(-1);
                        } else {
                            calendarPref.setSummary(calendarName);
                            Config.get().setCalendarName(calendarName);
                        }
                        return true;
                    }
                });
            }

            @Override public void onLoaderReset(Loader<List<CalendarAccount>> loader) {
            }
        };

        int loaderId = LoaderIdManager.getInstance().getLoaderIdForTask(ActivitySettings.class, LOADER_ID_CALENDAR);
        getLoaderManager().initLoader(loaderId, null, loaderCallbacks);
    }

    private static class CalendarAsyncLoader extends ICSAsyncTaskLoaderHelper<List<CalendarAccount>> {

        public CalendarAsyncLoader(Context context) {
            super(context);
        }

        @Override public List<CalendarAccount> loadInBackground() {
            return CalendarPreferenceUtils.getCalendarAccounts(getContext());
        }
    }

    /**
     * Shows the Uber toggle as connected when Config holds an access token, with the user's
     * display name as summary. It is called again after each auth result and dialog close to reset
     * the toggle from Config.
     */
    private void setupUber() {
        final TwoStatePreference pref = (TwoStatePreference) findPreference(getString(R.string.pref_uber_account_key));
        if (Config.get().getUberAccessToken() != null) {
            pref.setChecked(true);
            pref.setSummary(Config.get().getUberUserDisplayName());
        } else {
            pref.setChecked(false);
            pref.setSummary(R.string.v_uber_request_and_book_rides);
        }
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Turning on starts the auth activity; the result arrives in onActivityResult with
                // REQUEST_UBER_CONNECT.
                if (newValue == Boolean.TRUE) {
                    ActivityUberAuth.start(FragmentSettings.this, REQUEST_UBER_CONNECT, ActivityUberAuth.UBER_ACTION_AUTHORIZE);
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.v_uber_disconnect_uber_account_question)
                            .setPositiveButton(R.string.v_uber_disconnect,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The token is read before storeAuthResult(null) so
                                            // the revoke request still has it once the stored auth
                                            // result is replaced.
                                            final String accessToken = Config.get()
                                                    .getUberAccessToken();
                                            UberUtil.storeAuthResult(null);
                                            UberUtil.attemptToSyncAccessToken(getActivity());
                                            setupUber();
                                            // The revoke call runs off the main thread;
                                            // IOException and runtime errors make it return false,
                                            // and the result is not acted on.
                                            new AsyncTask<Void, Void, Boolean>() {
                                                @Override protected Boolean doInBackground(Void... params) {
                                                    try {
                                                        HoundApplication.getGraph2().getBloodHoundService().uberRevoke(accessToken)
                                                                .execute();
                                                        return true;
                                                    } catch (IOException | RuntimeException ex) {
                                                        return false;
                                                    }
                                                }
                                            }.execute();
                                        }
                                    })
                            .setNegativeButton(android.R.string.cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            setupUber();
                                        }
                                    })
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                // A dialog's dismiss listener fires after a button click as well,
                                // so setupUber can run twice; each run only re-reads Config.
                                @Override public void onDismiss(DialogInterface dialog) {
                                    setupUber();
                                }
                            })
                            .show();
                }
                // Always accepted; the real state is restored by setupUber after the auth result
                // or the dialog.
                return true;
            }
        });
    }

    /**
     * Both Uber codes sync the access token when the result is OK and then refresh the toggle; a
     * cancelled auth leaves no token, so the toggle goes back off.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case REQUEST_UBER_CONNECT:
                if (resultCode == Activity.RESULT_OK) {
                    UberUtil.attemptToSyncAccessToken(getActivity());
                }
                setupUber();
                break;
            case REQUEST_UBER_DISCONNECT:
                if (resultCode == Activity.RESULT_OK) {
                    UberUtil.attemptToSyncAccessToken(getActivity());
                }
                setupUber();
                break;
            // Other request codes go to the base class.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void hardwareCheck() {
        PreferenceScreen ps = this.getPreferenceScreen();
        if (!HardwareFeatures.get().hasBluetooth()) {
            ps.findPreference(getString(R.string.pref_phone_use_bluetooth_key));
        }
    }

    /**
     * Sync-now button: with READ_CONTACTS it syncs at once; otherwise it sets
     * reqContactsPermsForSyncNow so the permission listener can finish the sync after a grant.
     */
    private void addSyncContactsButtonListener(){
        PreferenceManager pm = getPreferenceManager();
        Preference pButtonPreference = pm.findPreference(getString(R.string.pref_dev_sync_contacts_key));

        pButtonPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if( !Permission.isGranted(Permission.READ_CONTACTS, getActivity())) {
                    permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_CONTACTS));
                    reqContactsPermsForSyncNow = true;
                }else{
                    syncContactsNow();
                }
                return true;
            }
        });
    }


    /**
     * Public so callers outside this fragment can open the push notification screen; it uses the
     * same animations and back stack handling as the song playback entry.
     */
    public void gotoPushNotificationSettingsPage() {
        FragmentPushNotificationSettings fragPushNotificationsSettings = new FragmentPushNotificationSettings();
        getFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.animator.settings_slide_in,
                        R.animator.settings_fade_out,
                        R.animator.settings_fade_in,
                        R.animator.settings_slide_out)
                .replace(R.id.content, fragPushNotificationsSettings, fragPushNotificationsSettings.getFragmentTag())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Example: NPR on and tips off gives the NPR-only summary. With both off, the general push
     * notifications flag chooses between the on and off summaries.
     */
    private void setPushNotificationSummary(Preference pushNotificationsPref) {
        boolean isNprOn = Config.get().isNprPushEnabled();
        boolean areTipsOn = Config.get().isUpdatesTipsPushEnabled();

        if (isNprOn || areTipsOn) {
            if (isNprOn && areTipsOn) {
                pushNotificationsPref.setSummary(R.string.pref_summmary_push_on_npr_and_tips_and_tricks);
            } else if (isNprOn) {
                pushNotificationsPref.setSummary(R.string.pref_summmary_push_on_npr);
            } else {
                pushNotificationsPref.setSummary(R.string.pref_summmary_push_on_tips_and_tricks);
            }
        } else {
            if (Config.get().isPushNotificationsEnabled()) {
                pushNotificationsPref.setSummary(R.string.pref_summmary_push_on);
            } else {
                pushNotificationsPref.setSummary(R.string.pref_summmary_push_off);
            }
        }
    }

    /**
     * Skipped when the fragment has no activity. The edit field and summary are both filled from
     * the stored signature, with the summary showing it in quotes.
     */
    private void setupSmsEmailSignature(){

        final Activity act = getActivity();
        if( act != null ) {
            final EditTextPreference signaturePref = (EditTextPreference) getPreferenceManager().findPreference(getString(R.string.pref_sms_email_signature_key));
            //set the summary and the pref value to be the stored signature phrase...
            //that is what is presented in the settings to be edited by the user at any time
            signaturePref.setSummary(getString(R.string.pref_sms_email_signature_summary) +
                "\"" + Config.get().getSmsEmailSignature() + "\"");

            signaturePref.setText(Config.get().getSmsEmailSignature());
            signaturePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue){
                    String newSignature = (String) newValue;
                    // Returning unchanged text from the edit dialog counts as cancel, any other
                    // text as save; Config is updated in both cases.
                    boolean isSaving = (newSignature.compareTo(Config.get().getSmsEmailSignature()) != 0);
                    //regardless...the pref text is the user's signature
                    Config.get().setSmsEmailSignature(newSignature);

                    LogUtil.getInstance().setProfileAttribute("Signature Enabled",
                        Config.get().isSmsEmailSignatureEnabled() ? "Yes" : "No", LOG_TAG);

                    Logger.HoundEventGroup.UiElement buttonName = Logger.HoundEventGroup.UiElement.cancelButton;
                    if( isSaving ){
                        buttonName = Logger.HoundEventGroup.UiElement.saveButton;
                    }

                    ContentValues extraParams = new ContentValues();
                    extraParams.put("text", Config.get().getSmsEmailSignature());
                    LoggerManager.getDefaultLogger().HoundEvent.uiEvent(Logger.HoundEventGroup.PageName.signatureEdit,
                            null, null, null, buttonName, Logger.HoundEventGroup.UiEventImpression.tap, "settings",
                            LoggerHelper.extraParamContentValuesToString(extraParams), ActivityRecognitionUtil.getLongProbableActivitiesString(),
                            ActivityRecognitionUtil.getShortProbableActivitiesString());
                    //and the summary is whatever was last saved (cancel or save button)
                    signaturePref.setSummary(getString(R.string.pref_sms_email_signature_summary) + "\"" + newSignature + "\"");

                    return true;
                }
            });

            // Logs opening the signature editor; returning false lets the default click handling
            // continue.
            signaturePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference arg0) {

                    ContentValues extraParams = new ContentValues();
                    extraParams.put("text", Config.get().getSmsEmailSignature());
                    LoggerManager.getDefaultLogger().HoundEvent.uiEvent(Logger.HoundEventGroup.PageName.settings, null,
                            null, null, Logger.HoundEventGroup.UiElement.signature, Logger.HoundEventGroup.UiEventImpression.tap,
                            "signatureEdit", LoggerHelper.extraParamContentValuesToString(extraParams), ActivityRecognitionUtil.getLongProbableActivitiesString(),
                            ActivityRecognitionUtil.getShortProbableActivitiesString());
                    return false;
                }
            });
        }
    }
}
