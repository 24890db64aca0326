/*
 * Developer preference screen for search endpoints, contact endpoints, input and output language,
 * client credentials, search options and a user music sync trigger. onAttach requires the host
 * activity to implement PermissionRequestHost and registers a listener so a storage grant can
 * finish a sync the user asked for. onCreate inflates the preference XML and then wires each
 * group; onResume refreshes endpoint summaries and contact endpoint editors from EndpointManager
 * and ConfigInterProc. onPause pushes AudioUsageDetector's ignored apps into ConfigInterProc. Most
 * change listeners write straight to ConfigInterProc while the preference also keeps its own
 * stored value.
 */
package com.landarix.android.appcommon.settings.dev;

import android.app.Activity;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.AudioUsageDetector;
import com.landarix.android.appcommon.settings.FragmentSettings;
import com.landarix.android.appcommon.activity.ActivityEndpointPicker;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.miderio.android.usermusic.UserMusicSyncConfig;
import com.miderio.android.usermusic.UserMusicSyncManager;

import java.util.EnumSet;
import java.util.Set;

/**
 * Container for settings used to interface with partner APIs.
 */
public class FragmentPartnerSettings extends PreferenceFragment {

    private static final String LOG_TAG = Logging.makeLogTag(FragmentPartnerSettings.class);

    /**
     * Helpers built on first setup and reused if onCreate runs again on the same fragment
     * instance.
     */
    private SearchDevSettings searchDevSettings;
    private CredentialsDevSettings credsDevSettings;

    /**
     * Set when a sync click had to ask for storage permission first, so that a later storage grant
     * finishes that sync; grants for other reasons do not start one while it is false.
     */
    private boolean readExtStoragePermForUserMusicSync = false;

    private FragmentSettings.PermissionRequestHost permissionRequestHost;
    /**
     * Only storage grants act, and only to finish a deferred sync; denied permissions are ignored,
     * so a refused request just leaves the sync undone.
     */
    private final FragmentSettings.PermissionRequestHost.Listener permissionRequestListener = new FragmentSettings.PermissionRequestHost.Listener() {
        @Override
        public void onRequestPermissionsResult(Set<Permission> granted, Set<Permission> denied) {
            for (Permission perm : granted) {
                switch (perm) {
                    case READ_EXTERNAL_STORAGE:
                        if (readExtStoragePermForUserMusicSync) {
                            syncUserMusic();
                        }
                        break;
                }
            }
        }
    };

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment after a
     * configuration change or process restore.
     */
    public FragmentPartnerSettings() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Failing here at attach means the click and permission code later can use
        // permissionRequestHost without a null check.
        if (! (activity instanceof FragmentSettings.PermissionRequestHost)) {
            throw new IllegalStateException("FragmentDevelopmentSettings parent must implement PermissionRequestHost");
        } else {
            permissionRequestHost = (FragmentSettings.PermissionRequestHost) activity;
            permissionRequestHost.attachListener(permissionRequestListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be inflated before the setup calls, since each one looks its
        // preferences up by key and would get null otherwise.
        addPreferencesFromResource(R.xml.partner_settings);

        setupLanguageSetting();
        setupIntentLinks();
        setupClientCreds();
        setupSyncUserMusic();
        setupSearch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume shows endpoint values changed in the endpoint picker that the
        // click listeners open, once the user comes back.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen copies the detector's ignored-app list into the cross-process config,
        // then re-initialises the detector.
        ConfigInterProc.get().setIgnoredAppList(AudioUsageDetector.getIgnoredApps());
        AudioUsageDetector.init();
    }

    private void refresh() {
        // Summaries show the live EndpointManager values; these two preferences only serve as
        // click targets for the picker.
        final Preference voiceEndpointPref = findPreference(getString(R.string.pref_dev_voice_search_endpoint_key));
        voiceEndpointPref.setSummary(EndpointManager.getInstance().getValue(Endpoints.VOICE_SEARCH));

        final Preference textEndpointPref = findPreference(getString(R.string.pref_dev_text_search_endpoint_key));
        textEndpointPref.setSummary(EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH));

        final EditTextPreference localContactEndpointPref = (EditTextPreference) getPreferenceManager()
                .findPreference(getString(R.string.pref_dev_local_contact_endpoint_key));
        localContactEndpointPref.setSummary(ConfigInterProc.get().getLocalContactServerEndpoint());
        localContactEndpointPref.setText(ConfigInterProc.get().getLocalContactServerEndpoint());
        // The listener is set again on each resume, replacing the previous one; returning true
        // accepts the text so the preference stores it as well as the config.
        localContactEndpointPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String valueStr = (String) newValue;
                ConfigInterProc.get().setLocalContactServerEndpoint(valueStr);
                preference.setSummary(valueStr);
                return true;
            }
        });

        final EditTextPreference cloudContactEndpointPref = (EditTextPreference) getPreferenceManager()
                .findPreference(getString(R.string.pref_dev_cloud_contact_endpoint_key));
        cloudContactEndpointPref.setSummary(ConfigInterProc.get().getCloudContactServerEndpoint());
        cloudContactEndpointPref.setText(ConfigInterProc.get().getCloudContactServerEndpoint());
        cloudContactEndpointPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String valueStr = (String) newValue;
                ConfigInterProc.get().setCloudContactServerEndpoint(valueStr);
                preference.setSummary(valueStr);
                return true;
            }
        });
    }

    /**
     * Builds the search helper once, then re-runs its setup against the current activity.
     */
    private void setupSearch() {
        if (searchDevSettings == null) {
            searchDevSettings = new SearchDevSettings(getPreferenceManager());
        }

        searchDevSettings.setupSearch(getActivity());
    }

    private void setupClientCreds() {
        if (credsDevSettings == null) {
            credsDevSettings = new CredentialsDevSettings(getPreferenceManager());
        }

        credsDevSettings.setupClientCreds(getActivity());
    }

    /**
     * Each click opens the endpoint picker for its own endpoint; returning true marks the click
     * handled.
     */
    private void setupIntentLinks() {
        final Preference voiceSearchEndpointPref = getPreferenceManager()
                .findPreference(getString(R.string.pref_dev_voice_search_endpoint_key));
        voiceSearchEndpointPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.VOICE_SEARCH);
                return true;
            }
        });

        Preference preference = getPreferenceManager().findPreference(getString(R.string.pref_dev_text_search_endpoint_key));
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.TEXT_SEARCH);
                return true;
            }
        });
    }

    private void setupSyncUserMusic(){
        Preference syncUserMusicPref = findPreference(getString(R.string.pref_dev_sync_user_music_key));
        syncUserMusicPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference){

                // Without storage permission the sync is deferred to the permission listener; with
                // it, the sync starts right away.
                if(!Permission.isGranted(Permission.READ_EXTERNAL_STORAGE, getActivity())) {
                    readExtStoragePermForUserMusicSync = true;
                    permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_EXTERNAL_STORAGE));
                }

                else {
                    syncUserMusic();
                }
                return true;
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void setupLanguageSetting() {
        // getString needs an attached activity, so without one the whole language setup is
        // skipped.
        if(getActivity() == null) {
            return;
        }

        final ListPreference languagePref = (ListPreference) getPreferenceManager()
                .findPreference(getString(R.string.pref_dev_lang_key));
        final EditTextPreference inputLangEngNamePref = (EditTextPreference) getPreferenceManager()
                .findPreference(getString(R.string.pref_dev_lang_english_name_key));
        final EditTextPreference inputLangIetfTagPref = (EditTextPreference) getPreferenceManager()
                .findPreference(getString(R.string.pref_dev_lang_ietf_tag_key));

        // Names and tags are parallel lists matched by index, so both must keep the same order and
        // count: "Brazilian Portuguese" at index 4 pairs with "pt-BR". The last name, "Custom",
        // must stay last because the code finds it by position.
        final String langString = "English,Korean,Japanese,Spanish,Brazilian Portuguese,German," +
                "Indian English,French,Mandarin,Italian,Custom";
        final String ietfString = "en,ko,ja,es,pt-BR,de,en-IN,fr,cmn,it,ZZ";
        final String[] langs = langString.split(",");
        final String[] ietfTags = ietfString.split(",");

        // Display names serve as both entries and values, so the stored value and newValue below
        // are the English name, not the tag.
        languagePref.setEntries(langs);
        languagePref.setEntryValues(langs);

        String inputLanguage = ConfigInterProc.get().getInputLanguageName();
        boolean foundInputLanguage = false;
        // Index 0, English, is the default until the loop finds an exact, case-sensitive match;
        // "english" would not match.
        languagePref.setValueIndex(0);
        for(int i = 0; i < langs.length; ++i) {
            if(inputLanguage.compareTo(langs[i]) == 0) {
                languagePref.setValueIndex(i);
                languagePref.setSummary("Value (" + langs[i] + ")");
                foundInputLanguage = true;
                break;
            }
        }

        // the last entry ("Custom") enables free-form name and tag editing
        boolean customInputLanguageSelected =
                inputLanguage.compareTo(langs[langs.length - 1]) == 0 ||
                        !foundInputLanguage;
        // Custom is chosen when the stored name is "Custom" or matches no entry: a stored
        // "Swahili" selects Custom and enables both free-form fields. The loop below finds the
        // last entry, index 10 of eleven, and selects it.
        if(customInputLanguageSelected) {
            inputLangEngNamePref.setEnabled(true);
            inputLangIetfTagPref.setEnabled(true);
            for(int i = 0; i < langs.length; ++i) {
                if(langs[langs.length - 1].compareTo(langs[i]) == 0) {
                    languagePref.setValueIndex(i);
                    languagePref.setSummary("Value (" + langs[i] + ")");
                    break;
                }
            }
        } else {
            inputLangEngNamePref.setEnabled(false);
            inputLangIetfTagPref.setEnabled(false);
        }

        // Summaries show the fields' own stored text, not the config values.
        inputLangEngNamePref.setSummary("Value (" +inputLangEngNamePref.getText() + ")");
        inputLangIetfTagPref.setSummary("Value (" + inputLangIetfTagPref.getText() + ")");

        languagePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String langString = (String) newValue;

                languagePref.setSummary("Value (" + langString + ")");
                // Choosing Custom enables the fields but writes the config only when both name and
                // tag are non-empty; otherwise the config keeps the previous language while the
                // list still shows Custom.
                if(langString.compareTo(langs[langs.length - 1]) == 0) {
                    inputLangEngNamePref.setEnabled(true);
                    inputLangIetfTagPref.setEnabled(true);
                    if (TextUtils.isEmpty(inputLangEngNamePref.getText()) ||
                            TextUtils.isEmpty(inputLangIetfTagPref.getText())) {
                        return true;
                    }
                    ConfigInterProc.get().setInputLanguageName(inputLangEngNamePref.getText());
                    ConfigInterProc.get().setInputLanguageIetfTag(inputLangIetfTagPref.getText());
                    return true;
                }

                // For a preset the name is written and its tag found by index: choosing "German",
                // index 5, writes "de".
                inputLangEngNamePref.setEnabled(false);
                inputLangIetfTagPref.setEnabled(false);

                ConfigInterProc.get().setInputLanguageName(langString);
                for(int i = 0; i < langs.length; ++i) {
                    if(langString.compareTo(langs[i]) == 0) {
                        ConfigInterProc.get().setInputLanguageIetfTag(ietfTags[i]);
                        break;
                    }
                }

                return true;
            }
        });

        // Edits to the custom fields go to the config at once, without the non-empty check made
        // when Custom is picked from the list.
        inputLangEngNamePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String valueStr = (String) newValue;
                ConfigInterProc.get().setInputLanguageName(valueStr);
                inputLangEngNamePref.setSummary("Value (" + valueStr + ")");
                return true;
            }
        });

        inputLangIetfTagPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String valueStr = (String) newValue;
                ConfigInterProc.get().setInputLanguageIetfTag(valueStr);
                inputLangIetfTagPref.setSummary("Value  (" + valueStr + ")");
                return true;
            }
        });

        // The output language has no preset list; its summary is filled from the config rather
        // than from the field's own text.
        final EditTextPreference outputLangEngNamePref = (EditTextPreference) getPreferenceManager()
                .findPreference(getString(R.string.pref_dev_output_lang_english_name_key));
        outputLangEngNamePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String valueStr = (String) newValue;
                outputLangEngNamePref.setSummary("Value (" + valueStr + ")");
                ConfigInterProc.get().setOutputLanguageName(valueStr);
                return true;
            }
        });
        outputLangEngNamePref.setSummary("Value (" + ConfigInterProc.get().getOutputLanguageName() + ")");
    }

    /**
     * Must run while attached, since it uses getActivity. The config's getters read Config and
     * ConfigInterProc on each call, not once when the object is built.
     */
    private void syncUserMusic(){
        UserMusicSyncConfig config = new UserMusicSyncConfig() {
            @Override
            public String getEndpoint() {
                return EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH);
            }

            @Override
            public String getUserId() {
                return Config.get().getUserId();
            }

            @Override
            public String getClientId() {
                return ConfigInterProc.get().getClientId();
            }

            @Override
            public String getClientKey() {
                return ConfigInterProc.get().getClientKey();
            }

            @Override
            public boolean isDebug() {
                return Config.get().isDebugMode();
            }

            // In debug mode the result follows the contact-sync GZIP flag: debug with the flag off
            // returns false, with it on returns true.
            @Override
            public boolean doGzip() {
                // always gzip in release mode
                return !Config.get().isDebugMode() || Config.get().getContanctSyncGZIPEnabled();
            }

            @Override
            public boolean sendRequestInfoInHttpHeader() {
                return ConfigInterProc.get().getSendReqInfoInHttpHeader();
            }
        };

        UserMusicSyncManager.createInstance(getActivity(), config);
        UserMusicSyncManager.getInstance().syncNowAsync();
        Toast.makeText(getActivity().getApplication(), getString(R.string.syncing_user_music), Toast.LENGTH_SHORT).show();
    }
}
