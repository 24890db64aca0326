/*
 * Builds the developer settings screen: onCreate inflates R.xml.development, then a series of
 * setup methods attach listeners that copy each preference into Config, ConfigInterProc,
 * EndpointManager or other app singletons, some through lazily created helper objects. The host
 * activity must implement PermissionRequestHost. It is captured in onAttach, before onCreate
 * installs the listeners that call it. Each storage-permission request sets a flag first, and the
 * shared permissionRequestListener reads and clears that flag to finish the switch or action that
 * asked. onResume reruns refresh to show endpoint values chosen in ActivityEndpointPicker, and
 * onPause writes the ignored-app list back to ConfigInterProc.
 */
package com.landarix.android.appcommon.settings.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.dev.EndpointGroups;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.appcommon.dev.Houndify;
import com.landarix.android.appcommon.help.HomeFeedFetcherRunnable;
import com.landarix.android.appcommon.help.TipsDatabase;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.appcommon.logging.HoundLoggerManager;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.AudioUsageDetector;
import com.landarix.android.appcommon.omnihound.OkHoundService;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.onboarding.ObConfigFetcher;
import com.landarix.android.appcommon.settings.FragmentSettings;
import com.landarix.android.appcommon.activity.developer.ActivityDebugInfo;
import com.landarix.android.appcommon.activity.ActivityEndpointPicker;
import com.landarix.android.appcommon.activity.developer.ActivityLottie;
import com.landarix.android.two.dev.settings.tabs.experimental.ActivityNprOneAuth;
import com.landarix.android.appcommon.settings.dev.activity.ActivityStyleGuide;
import com.landarix.android.appcommon.tooltip.SearchHintsPayloadStore;
import com.landarix.android.appcommon.util.NetworkExecutor;
import com.landarix.android.appcommon.util.SerialExecutor;
import com.landarix.android.sdk.NetworkPerfTestLog;
import com.landarix.android.two.bloodhound.BloodhoundFetcher;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.dev.DevNotifier;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.skin.Skin;
import com.landarix.android.two.skin.SkinProvider;
import com.landarix.android.two.speakerid.speakers.SpeakerIdActivity;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.userinfocapture.UserInfoCaptureFetcher;
import com.landarix.android.two.userinfocapture.UserInfoCaptureResponse;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.miderio.android.contacts.ContactSyncManager;
import com.miderio.android.usermusic.UserMusicSyncConfig;
import com.miderio.android.usermusic.UserMusicSyncManager;
import com.miderio.playercore.util.UIUtils;

import java.io.File;
import java.util.EnumSet;
import java.util.Set;

import org.json.JSONObject;

public class FragmentDevelopmentSettings extends PreferenceFragment {
    private static final String LOG_TAG = Logging.makeLogTag(FragmentDevelopmentSettings.class);

    /**
     * Opened in an outside viewer through an ACTION_VIEW intent when the build-server preference
     * is tapped; see the String overload of addIntentToPreference.
     */
    private static final String BUILD_SERVER_URL =
            "https://builds.example/view/app/job/android-continuous/";

    /**
     * Set just before the QF test-JSON switch requests READ_EXTERNAL_STORAGE, then read and
     * cleared by permissionRequestListener when the answer arrives. The next two flags follow the
     * same pattern for the perf-log switch and the music-sync action.
     */
    private boolean readExtStoragePermForQfConfig = false;
    private boolean readExtStoragePermForPerfLogFile = false;
    private boolean readExtStoragePermForUserMusicSync = false;
    /**
     * Counts entries removed by deleteDir during one clear-cache click. It is reset to 0 at the
     * start of each click, so the toast reports only that run.
     */
    private int fileDeleteCounter = 0;

    /**
     * Helpers for groups of preferences. Each is created on the first call to its setup method and
     * reused afterwards, so calling a setup method again (setupUber also runs from refresh on
     * every resume) does not build a second instance.
     */
    private BtDevSettings btDevSettings;
    private SearchDevSettings searchDevSettings;
    private CredentialsDevSettings credsDevSettings;
    private UberDevSettings uberDevSettings;
    private SessionHintDevSettings sessionHintDevSettings;

    /**
     * Set in onAttach from the host activity. Every storage-permission request on this screen goes
     * through it, and its answers come back to permissionRequestListener.
     */
    private FragmentSettings.PermissionRequestHost permissionRequestHost;
    /**
     * Routes permission results back to the toggle or action that asked for them. The three flags
     * are checked in a fixed order (QF config, then perf log file, then user music sync), and only
     * the first flag that is true is handled. The flags are set before each request and cleared
     * once their result has been handled.
     */
    private final FragmentSettings.PermissionRequestHost.Listener permissionRequestListener = new FragmentSettings.PermissionRequestHost.Listener() {
        @Override
        public void onRequestPermissionsResult(Set<Permission> granted, Set<Permission> denied) {
            // Only READ_EXTERNAL_STORAGE is acted on; any other granted permission falls through
            // the switch with no effect.
            for (Permission perm : granted) {
                switch (perm) {
                    case READ_EXTERNAL_STORAGE:
                        if (readExtStoragePermForQfConfig) {
                            readExtStoragePermForQfConfig = false;
                            // The switch already turned on when its change listener returned true;
                            // setChecked(true) here confirms that state now that the permission is
                            // held.
                            updateReadExtStorageQfConfigPreference(true);
                        } else if (readExtStoragePermForPerfLogFile) {
                            readExtStoragePermForPerfLogFile = false;
                            updateReadExtStoragePerfLogFilePreference(true);
                        } else if (readExtStoragePermForUserMusicSync) {
                            readExtStoragePermForUserMusicSync = false;
                            // The sync that the click handler put off for lack of permission
                            // starts here, once the grant arrives.
                            syncUserMusic();
                        }
                        break;
                }
            }

            // A denial only turns off the switch that asked for it. A denied user-music request
            // only drops its flag, so the sync simply never starts.
            for (Permission perm : denied) {
                switch (perm) {
                    case READ_EXTERNAL_STORAGE:
                        if (readExtStoragePermForQfConfig) {
                            readExtStoragePermForQfConfig = false;
                            // The QF switch turned on as soon as its listener returned true, so a
                            // denial has to turn it back off here.
                            updateReadExtStorageQfConfigPreference(false);
                        } else if (readExtStoragePermForPerfLogFile) {
                            readExtStoragePermForPerfLogFile = false;
                            updateReadExtStoragePerfLogFilePreference(false);
                        } else if (readExtStoragePermForUserMusicSync) {
                            readExtStoragePermForUserMusicSync = false;
                        }
                        break;
                }
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof FragmentSettings.PermissionRequestHost)) {
            throw new IllegalStateException("FragmentDevelopmentSettings" +
                    " parent must implement PermissionRequestHost");
        }
        permissionRequestHost = (FragmentSettings.PermissionRequestHost) activity;
        permissionRequestHost.attachListener(permissionRequestListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every setup method below looks preferences up by key, and
        // findPreference returns null for keys that have not been inflated yet, so the first
        // setter call on such a preference would throw.
        addPreferencesFromResource(R.xml.development);

        // Each setup call finds its own preferences and installs their listeners. setupUber is
        // also run again from refresh on every resume.
        setupHound2();
        setupSearch();
        setupClientCreds();
        setupClearCache();
        setupIntentLinks();
        addLogCatLoggingOutputListener();
        setupEndpointGroup();
        setupSpeakerId();
        setupContacts();
        setupOnboarding();
        setupUber();
        setupLanguageSetting();
        setupServerTts();
        setupTtsAudioFormat();
        setupBluetooth();
        setupCarMode();
        setupAutoDismiss();
        setupOmniHound();
        setupOneShot();
        setupArcScrollViscosity();
        setupOkFollowup();
        setupUseCloudTTS();
        setupTestRequestInfo();
        setupNprOne();
        setupSessionHints();
        setupUserInfoCapture();
        setupDpctTestValue();
        setupTestAudioFile();


        // The exception is thrown straight out of the click callback on the UI thread. Nothing
        // here catches it, so it ends the process as an uncaught exception.
        findPreference(R.string.pref_dev_force_crash_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        throw new RuntimeException("Forced crash");
                    }
                });

        // The list's entries, values and summary all come from the same lookup class. fromValue
        // maps the stored value to an object whose label becomes the summary. The listener repeats
        // that for the new value, then stores the value as the client id type in ConfigInterProc.
        final ListPreference houndifyIdKeyPref = (ListPreference) findPreference(R.string.pref_dev_client_id_key_pair_key);
        houndifyIdKeyPref.setEntries(Houndify.getEntries());
        houndifyIdKeyPref.setEntryValues(Houndify.getEntryValues());
        houndifyIdKeyPref.setSummary(Houndify.fromValue(houndifyIdKeyPref.getValue()).label);
        houndifyIdKeyPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String value = (String) newValue;
                houndifyIdKeyPref.setSummary(Houndify.fromValue(value).label);
                ConfigInterProc.get().setClientIdType(value);
                return true;
            }
        });

        // Turning the switch on sets the QF flag and asks for READ_EXTERNAL_STORAGE. Returning
        // true lets the switch show as on at once, and permissionRequestListener then confirms or
        // reverts it. Turning the switch off requests nothing.
        findPreference(R.string.pref_dev_use_test_qf_json_key)
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        boolean newPrefValue = ((Boolean) newValue).booleanValue();
                        if (newPrefValue) {
                            readExtStoragePermForQfConfig = true;
                            permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_EXTERNAL_STORAGE));
                        }
                        return true;
                    }
                });
        // NetworkPerfTestLog is switched first, before any permission answer. Only turning the
        // switch on sets the perf-log flag and requests storage permission, which
        // permissionRequestListener later resolves.
        findPreference(R.string.pref_dev_write_network_perf_log_file)
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        boolean newPrefValue = ((Boolean) newValue).booleanValue();
                        NetworkPerfTestLog.setEnabled(newPrefValue);
                        if (newPrefValue) {
                            readExtStoragePermForPerfLogFile = true;
                            permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_EXTERNAL_STORAGE));
                        }
                        return true;
                    }
                });

        // If the permission is already held, the sync starts at once. Otherwise the flag is set
        // and the sync waits for permissionRequestListener, which calls syncUserMusic on a grant
        // and only clears the flag on a denial.
        findPreference(R.string.pref_dev_sync_user_music_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        if (!Permission.isGranted(Permission.READ_EXTERNAL_STORAGE, getActivity())) {
                            readExtStoragePermForUserMusicSync = true;
                            permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_EXTERNAL_STORAGE));
                            return true;
                        }

                        syncUserMusic();
                        return true;
                    }
                });

        // This summary is set only here and not in refresh, so it shows the client id as it was
        // when the fragment was created.
        findPreference(R.string.pref_dev_client_id_display_key)
                .setSummary(ConfigInterProc.get().getClientId());

        findPreference(R.string.pref_dev_invalidate_tips_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Only marks the current tips invalid; nothing here fetches new tips, and
                        // the toast tells the user they load later.
                        TipsStore.get(getActivity()).invalidateCurrentTips();
                        Toast.makeText(getActivity(),
                                "Tips invalidated. Will load latest on foreground.", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

        findPreference(R.string.pref_dev_invalidate_search_hints_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Resets only the last-updated marker in SearchHintsPayloadStore; no fetch
                        // is started from here.
                        SearchHintsPayloadStore.get().resetLastUpdated();
                        Toast.makeText(getActivity(),
                                "Search Hints / BTT invalidated.", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

        findPreference(R.string.pref_dev_test_notification_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        DevNotifier.INSTANCE.createTestNotification();
                        Toast.makeText(getActivity(),
                                "Created test notification", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

        findPreference(R.string.pref_dev_stored_global_pages_to_match_key).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // The raw text goes to ConfigInterProc unparsed and unchecked; returning
                        // true also lets the preference save the same text.
                        String pages = (String)newValue;
                        ConfigInterProc.get().setTestGlobalPagesToMatch(pages);
                        return true;
                    }
                });

        // Custom CID/CK Preferences
        Preference customClientIdPref = findPreference(R.string.pref_custom_client_id_key);
        Preference customClientKeyPref = findPreference(R.string.pref_custom_client_key_key);

        // The custom client id and key are stored separately in ConfigInterProc as each is edited.
        // Neither listener validates its value or checks that the other one is set.
        customClientIdPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newClientID = (String)newValue;
                ConfigInterProc.get().setCustomClientId(newClientID);
                return true;
            }
        });

        customClientKeyPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newClientKey = (String)newValue;
                ConfigInterProc.get().setCustomClientKey(newClientKey);
                return true;
            }
        });

        // New Expedia API switch preference
        findPreference(getString(R.string.pref_dev_use_new_expedia_api_key)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Unboxes the switch's new Boolean and stores it straight in ConfigInterProc. This
                // lookup calls getString itself instead of using the StringRes overload, which
                // gives the same result.
                boolean b = (Boolean)newValue;
                ConfigInterProc.get().setUseNewExpediaAPI(b);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
        if (btDevSettings != null) {
            btDevSettings.showBtModeDebugMsg(getView());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On every pause, the detector's current ignored-app names are copied into ConfigInterProc
        // first, and AudioUsageDetector.init runs after that copy.
        ConfigInterProc.get().setIgnoredAppList(AudioUsageDetector.getIgnoredApps());
        AudioUsageDetector.init();
    }

    /**
     * Re-applies summaries and listeners for the endpoint-related preferences. It runs on every
     * onResume and after an endpoint group change. Each setOnPreferenceChangeListener call
     * replaces the previous listener rather than adding another, and the two contact endpoint
     * editors have their text reset to the ConfigInterProc value each time.
     */
    private void refresh() {
        findPreference(R.string.pref_dev_voice_search_endpoint_key)
                .setSummary(EndpointManager.getInstance().getValue(Endpoints.VOICE_SEARCH));
        findPreference(R.string.pref_dev_text_search_endpoint_key)
                .setSummary(EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH));
        findPreference(R.string.pref_dev_bloodhound_api_endpoint_key)
                .setSummary(EndpointManager.getInstance().getValue(Endpoints.BLOODHOUND_API));

        final Preference helpEndpointPref = findPreference(R.string.pref_dev_help_endpoint_key);
        helpEndpointPref.setSummary(Config.get().getHelpPageURL());
        helpEndpointPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The summary and Config are both updated from the new value, and returning true
                // also lets the preference save the same string.
                helpEndpointPref.setSummary(newValue.toString());
                Config.get().setHelpPageURL(newValue.toString());
                return true;
            }
        });

        findPreference(R.string.pref_dev_endpoint_group_key)
                .setSummary(getEndpointGroupSummary());

        // setText keeps the edit dialog in step with ConfigInterProc, which holds this endpoint.
        // On change the listener writes the value back there and shows it in the summary; the
        // local endpoint editor below works the same way.
        final EditTextPreference cloudContactSyncPref =
                (EditTextPreference) getPreferenceManager().findPreference(getString(R.string.pref_dev_cloud_contact_endpoint_key));
        cloudContactSyncPref.setSummary(ConfigInterProc.get().getCloudContactServerEndpoint());
        cloudContactSyncPref.setText(ConfigInterProc.get().getCloudContactServerEndpoint());
        cloudContactSyncPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String value = (String)newValue;
                ConfigInterProc.get().setCloudContactServerEndpoint(value);
                preference.setSummary(value);
                return true;
            }
        });

        final EditTextPreference localContactSyncPref =
                (EditTextPreference) getPreferenceManager().findPreference(getString(R.string.pref_dev_local_contact_endpoint_key));
        localContactSyncPref.setSummary(ConfigInterProc.get().getLocalContactServerEndpoint());
        localContactSyncPref.setText(ConfigInterProc.get().getLocalContactServerEndpoint());
        localContactSyncPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String value = (String)newValue;
                ConfigInterProc.get().setLocalContactServerEndpoint(value);
                preference.setSummary(value);
                return true;
            }
        });

        // The helper built during onCreate is reused; only its setup runs again, on each refresh.
        setupUber();
    }

    /**
     * Compares the four current endpoint values with every configured group and returns the label
     * of the first group that matches all four, or Custom when none does. Example: if a group's
     * voice, text, contact and BLOODHOUND_API values equal the current ones, its label is
     * returned. If only the text endpoint was changed through the picker, no group matches and the
     * result is Custom.
     */
    private String getEndpointGroupSummary() {
        EndpointManager epm = EndpointManager.getInstance();
        String vs = epm.getValue(Endpoints.VOICE_SEARCH);
        String ts = epm.getValue(Endpoints.TEXT_SEARCH);
        String cs = epm.getValue(Endpoints.CONTACT_SYNC);
        String bs = epm.getValue(Endpoints.BLOODHOUND_API);

        for (EndpointGroups.EndpointGroup eg : HoundApplication.getGraph().getEndpointGroups().getAllEndpointGroups()) {
            if (eg.getEndpointValue(Endpoints.VOICE_SEARCH).equals(vs) &&
                    eg.getEndpointValue(Endpoints.TEXT_SEARCH).equals(ts) &&
                    eg.getEndpointValue(Endpoints.CONTACT_SYNC).equals(cs) &&
                    eg.getEndpointValue(Endpoints.BLOODHOUND_API).equals(bs)) {

                return eg.getLabel();
            }
        }

        return "Custom";
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupHound2() {
        // Sets up the skin picker, then the day/night switch.
        setSkinPicker();
        setupDayNight();
    }

    /**
     * Entries and values are both the skin names, so the stored value is the name itself. An empty
     * stored value is replaced by Skin.TWO's enum name before the summary is built, so the
     * first-run summary shows that name rather than a blank.
     */
    private void setSkinPicker() {
        final ListPreference skins = (ListPreference)
                findPreference(R.string.pref_dev_two_skins_key);
        skins.setEnabled(true);

        if (TextUtils.isEmpty(skins.getValue())) {
            skins.setValue(Skin.TWO.name());
        }

        skins.setSummary(skins.getValue() + " is the selected 2.0 skin");

        skins.setEntries(SkinProvider.get().getSkinNames());
        skins.setEntryValues(SkinProvider.get().getSkinNames());

        // Only the summary changes here. Returning true lets the ListPreference save the name; no
        // code in this file applies the skin.
        skins.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String skinName = (String) newValue;
                skins.setSummary(skinName + " is the selected 2.0 skin");
                return true;
            }
        });
    }

    /**
     * Returns early when the switch is absent from the inflated XML. The summary follows Config's
     * viewing mode: MODE_NIGHT_YES shows the night text, and any other value, including
     * MODE_NIGHT_NO or a follow-system mode, shows the day text.
     */
    private void setupDayNight() {
        final SwitchPreference dayNightPreference = (SwitchPreference) findPreference(R.string.pref_viewing_mode);

        if (dayNightPreference == null) {
            return;
        }

        int mode = Config.get().getViewingMode();

        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            dayNightPreference.setSummary(R.string.viewing_mode_always_night);
        } else {
            dayNightPreference.setSummary(R.string.viewing_mode_always_day);
        }

        dayNightPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Config is written first and then read back for setDefaultNightMode, so the
                // applied mode is whatever Config stores: on gives MODE_NIGHT_YES, off gives
                // MODE_NIGHT_NO.
                boolean use = (Boolean) newValue;
                if (use) {
                    Config.get().setViewingMode(AppCompatDelegate.MODE_NIGHT_YES);
                    dayNightPreference.setSummary(R.string.viewing_mode_always_night);
                } else {
                    Config.get().setViewingMode(AppCompatDelegate.MODE_NIGHT_NO);
                    dayNightPreference.setSummary(R.string.viewing_mode_always_day);
                }
                AppCompatDelegate.setDefaultNightMode(Config.get().getViewingMode());
                return true;
            }
        });
    }

    private void setupUseCloudTTS() {
        // Copies the switch into ConfigInterProc. The initial checked state comes from the
        // preference's own saved value and is not read back from ConfigInterProc.
        SwitchPreference useResponseAudioBytesPreference = (SwitchPreference) findPreference(R.string.pref_dev_use_response_audio_bytes_key);
        useResponseAudioBytesPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean use = (Boolean) newValue;
                ConfigInterProc.get().setUseResponseAudioBytes(use);
                return true;
            }
        });
    }

    private void setupTestRequestInfo() {
        // Wires three preferences around a test request-info JSON kept in ConfigInterProc: a
        // switch to use it, an editor for the text, and a button that clears it. The switch and
        // editor are seeded from ConfigInterProc rather than from their own saved values.
        final ConfigInterProc configInterProc = ConfigInterProc.get();

        final SwitchPreference useTestRequestInfoPreference = (SwitchPreference) findPreference(R.string.pref_dev_use_test_reqinfo_json_key);
        useTestRequestInfoPreference.setChecked(configInterProc.useTestRequestInfoJson());
        useTestRequestInfoPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean use = (Boolean) newValue;
                configInterProc.setUseTestRequestInfo(use);
                return true;
            }
        });

        final EditTextPreference jsonEditText = (EditTextPreference) findPreference(R.string.pref_dev_test_reqinfo_json_string_key);
        jsonEditText.setText(configInterProc.getTestRequestInfoJson());
        jsonEditText.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String json = (String) newValue;
                // The raw string is stored before parsing, so text that fails to parse is still
                // saved; only the live conversation update below is skipped.
                configInterProc.setTestRequestInfoJson(json);

                //ALSO re-read the DDP and CS so that it is updated in the current convo
                try {
                    // Parsing goes through HoundMapper into HoundRequestInfo. Only non-null
                    // conversation and client states overwrite the current ConversationSnapshot,
                    // so JSON without either field leaves the running conversation untouched.
                    HoundRequestInfo hri = HoundMapper.get().read(json, HoundRequestInfo.class);

                    ConversationSnapshot convoSnapshot = ConvoRenderer.get().getConvoSnapshot();
                    JsonNode ddp = hri.getConversationState();
                    if (ddp != null) {
                        convoSnapshot.setConversationState(ddp);
                    }

                    ClientState cs = hri.getClientState();
                    if (cs != null) {
                        convoSnapshot.setClientState(cs);
                    }
                } catch (Exception e) {
                    // no need to crash anything here..
                }

                return true;
            }
        });

        findPreference(R.string.pref_dev_clear_test_reqinfo_json_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Clears the JSON through ConfigInterProc, then reloads the editor text
                        // from it, so the editor shows exactly what was stored, here an empty
                        // string.
                        ConfigInterProc.get().setTestRequestInfoJson("");
                        jsonEditText.setText(configInterProc.getTestRequestInfoJson());
                        Toast.makeText(getActivity(),
                                "Test RequestInfo JSON Cleared", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
    }

    private void setupIntentLinks() {
        // Activity screens get their Intent through setIntent, and the framework starts them on
        // click with no listener. The build-server link needs a click listener instead, because it
        // builds an ACTION_VIEW intent. Each endpoint preference opens ActivityEndpointPicker for
        // its own endpoint, and refresh shows the chosen value when the fragment resumes.
        addIntentToPreference(R.string.pref_dev_style_guide_key, ActivityStyleGuide.class);
        addIntentToPreference(R.string.pref_dev_lottie_key, ActivityLottie.class);
        addIntentToPreference(R.string.pref_dev_debug_info_key, ActivityDebugInfo.class);
        addIntentToPreference(R.string.pref_dev_hudson_key, BUILD_SERVER_URL);

        findPreference(R.string.pref_dev_voice_search_endpoint_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.VOICE_SEARCH);
                        return true;
                    }
                });

        findPreference(R.string.pref_dev_text_search_endpoint_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.TEXT_SEARCH);
                        return true;
                    }
                });

        findPreference(R.string.pref_dev_bloodhound_api_endpoint_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.BLOODHOUND_API);
                        return true;
                    }
                });

        findPreference(R.string.pref_dev_bloodhound_api_endpoint_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.BLOODHOUND_API);
                        return true;
                    }
                });
    }

    private void setupEndpointGroup() {
        // Lists every endpoint group label as both entry and value, then preselects the group that
        // matches the current endpoints. When getEndpointGroupSummary returns Custom,
        // findIndexOfValue gives -1 unless a group is itself labelled Custom, and the list keeps
        // its saved value.
        final ListPreference pref = (ListPreference) findPreference(R.string.pref_dev_endpoint_group_key);
        // The array is sized from one call to getAllEndpointGroups and filled by a second call, so
        // both calls must return a collection of the same size.
        EndpointGroups.EndpointGroup[] egs = new EndpointGroups.EndpointGroup[HoundApplication.getGraph().getEndpointGroups().getAllEndpointGroups().size()];
        HoundApplication.getGraph().getEndpointGroups().getAllEndpointGroups().toArray(egs);
        String egSummary = getEndpointGroupSummary();

        String[] groupNames = new String[egs.length];
        for (int i = 0; i < egs.length; ++i) {
            groupNames[i] = egs[i].getLabel();
        }

        pref.setEntries(groupNames);
        pref.setEntryValues(groupNames);

        int preIndex = pref.findIndexOfValue(egSummary);
        if (preIndex != -1) {
            pref.setValueIndex(preIndex);
        }

        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Copies the chosen group's four endpoint values into EndpointManager as dev
                // custom values, then refreshes every summary.
                String val = (String) newValue;
                EndpointGroups.EndpointGroup eg = HoundApplication.getGraph().getEndpointGroups().getEndpointGroupForLabel(val);

                EndpointManager epm = EndpointManager.getInstance();
                epm.setDevCustomValue(Endpoints.VOICE_SEARCH, eg.getEndpointValue(Endpoints.VOICE_SEARCH));
                epm.setDevCustomValue(Endpoints.TEXT_SEARCH, eg.getEndpointValue(Endpoints.TEXT_SEARCH));
                epm.setDevCustomValue(Endpoints.CONTACT_SYNC, eg.getEndpointValue(Endpoints.CONTACT_SYNC));
                epm.setDevCustomValue(Endpoints.BLOODHOUND_API, eg.getEndpointValue(Endpoints.BLOODHOUND_API));
                refresh();

                // The value is set here by setValueIndex, and the listener returns false so the
                // framework does not save it a second time. The false return only skips the
                // framework's own write, not the changes made above.
                int postIndex = pref.findIndexOfValue(val);
                if (postIndex != -1) {
                    pref.setValueIndex(postIndex);
                }

                // Resets the stored last contact sync CRC to 0 on every group change.
                Config.get().setLastContactSyncCrc(0L);

                return false;
            }
        });
    }

    private void setupSpeakerId() {
        // Opens SpeakerIdActivity on click; no result is awaited.
        findPreference(R.string.pref_dev_speaker_id_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        SpeakerIdActivity.start(getActivity());
                        return true;
                    }
                });
    }

    private void setupContacts() {
        // The clear button only queues an async clear through ContactSyncManager, so the toast
        // confirms that the command was sent, not that it finished. The new-sync switch is copied
        // into ConfigInterProc.
        findPreference(R.string.pref_dev_clear_contact_server_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ContactSyncManager.getInstance().clearContactsNowAsync();
                        Toast.makeText(getActivity(), "Sent clear command", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

        findPreference(R.string.pref_dev_enable_new_contact_sync_key).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean enableNewSync = (Boolean) newValue;
                ConfigInterProc.get().setUseNewContactSyncMethod(enableNewSync);
                return true;
            }
        });
    }

    private void setupBluetooth() {
        // Builds the Bluetooth helper once, from the preference manager and the BT DAO in the app
        // graph; setupPref runs on every call.
        if (btDevSettings == null) {
            btDevSettings = new BtDevSettings(getPreferenceManager(),
                    HoundApplication.getGraph2().getBtDao());
        }
        btDevSettings.setupPref(getActivity());
    }

    private void addIntentToPreference(int prefId, Class<?> cls) {
        // Class overload: the preference carries the Intent and the framework starts it on click,
        // so no click listener is installed.
        Preference pref = findPreference(prefId);
        Intent intent = new Intent(getActivity(), cls);
        pref.setIntent(intent);
    }

    private void addIntentToPreference(int prefId, final String link) {
        // Link overload: the URI is parsed on each click, and startActivity throws
        // ActivityNotFoundException if no app handles ACTION_VIEW for it.
        Preference pref = findPreference(prefId);
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
                return true;
            }
        });
    }

    private void addLogCatLoggingOutputListener() {
        // Applies the switch in two places: the value is saved in ConfigInterProc, and
        // HoundLoggerManager toggles its log processor at once, so the change takes effect
        // immediately as well as being stored.
        SwitchPreference logCatLogPref = (SwitchPreference) findPreference(R.string.pref_dev_logcat_logging_output_key);
        logCatLogPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Boolean enableLogCat = (Boolean) newValue;
                ConfigInterProc.get().setLogCatLoggingEnabled(enableLogCat);
                HoundLoggerManager.getInstance().setLogCatLogProcessorEnabled(enableLogCat);
                return true;
            }
        });
    }

    private void setupClearCache() {
        findPreference(R.string.pref_dev_clear_cache_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // The counter restarts at 0, and deleteDir runs synchronously on the UI
                        // thread, so the toast below reports the full count for this click.
                        fileDeleteCounter = 0;
                        deleteDir(getActivity().getCacheDir());

                        // The tips-database clear and the home-feed fetch are queued on
                        // SerialExecutor instead of running here, so they may still be pending
                        // when the toast appears.
                        SerialExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                TipsDatabase.getInstance(getActivity()).clearDismissedIds();
                            }
                        });
                        SerialExecutor.execute(
                                new HomeFeedFetcherRunnable(getActivity()));
                        // Glide's clearMemory must be called on the main thread, which is where
                        // this click callback runs. Cookies are then removed through the WebView
                        // CookieManager.
                        Glide.get(getActivity()).clearMemory();
                        CookieManager.getInstance().removeAllCookie();

                        // Clear out the last data in Houndify
                        ConfigInterProc.get().setLastRequestInfo(null);
                        ConfigInterProc.get().setLastJson(null);

                        //Clear last test request info
                        ConfigInterProc.get().setTestRequestInfoJson("");

                        // The count covers only the cache directory deletion; the queued tasks,
                        // Glide memory and cookies are not counted.
                        Toast.makeText(getActivity(),
                                "Deleted " + fileDeleteCounter + " file(s)", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
    }

    /**
     * Depth-first delete: each child is deleted recursively before its directory. The first child
     * that fails stops the walk and returns false, leaving the rest and the directory in place.
     * fileDeleteCounter goes up once for each deleted child at any depth, but not for the starting
     * directory. Example: a cache holding file a and folder b with two files counts 2 inside b, 1
     * for b and 1 for a, which is 4.
     */
    private boolean deleteDir(@NonNull File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String s : children) {
                boolean success = deleteDir(new File(dir, s));
                if (!success) {
                    return false;
                } else {
                    fileDeleteCounter++;
                }
            }
        }
        // A plain file skips the loop and is deleted directly. For the cache directory passed by
        // the clear button, this also tries to remove the directory itself.
        return dir.delete();
    }

    private void setupOnboarding() {
        // Two reset actions: one clears only the user-provided email in Config, the other runs the
        // full resetOnboarding.
        findPreference(R.string.pref_dev_ob_reset_user_provided_email_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        Config.get().setUserProvidedEmail(null);
                        Toast.makeText(getActivity(), "Reset User Provided Email",
                                Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

        findPreference(R.string.pref_dev_onboarding_reset_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        resetOnboarding(getActivity());
                        return true;
                    }
                });
    }

    private void setupUber() {
        if (uberDevSettings == null) {
            uberDevSettings = new UberDevSettings(getActivity(), getPreferenceManager());
        }
        uberDevSettings.setupUber();
    }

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

    private void setupSessionHints() {
        if (sessionHintDevSettings == null) {
            sessionHintDevSettings = new SessionHintDevSettings(getPreferenceManager());
        }
        sessionHintDevSettings.setupNewSessionHintsOptions(getActivity());
    }

    /**
     * Public and static, so other code can reset onboarding with only a Context. Clears the
     * welcome-screen and onboarding-complete flags across Config and ConfigInterProc and sets the
     * warm onboarding index to -1. ObConfigFetcher.reset runs synchronously before the new fetch
     * is queued on NetworkExecutor, so the fetch starts after the reset.
     */
    public static final void resetOnboarding(Context context) {
        Config.get().setWelcomeScreenDisplayed(false);
        ConfigInterProc.get().setColdOnboardingComplete(false);
        Config.get().setWarmOnboardingComplete(false);
        Config.get().setWarmOnboardingIndex(-1);
        Config.get().setPostPushPermissionTriggerCompleted(false);
        ObConfigFetcher.reset();
        NetworkExecutor.execute(new ObConfigFetcher());
        Toast.makeText(context, "Onboarding reset", Toast.LENGTH_SHORT).show();
    }

    private void setupLanguageSetting() {

        // Builds the input-language list from two arrays matched by index, display names and tags.
        // The last entry, Custom, lets the user type a name and a tag into two text preferences
        // instead. Returns early when there is no activity.
        if (getActivity() == null) return;

        final ListPreference lp = (ListPreference) findPreference(R.string.pref_dev_lang_key);
        final EditTextPreference inputLangEngNamePref = (EditTextPreference) findPreference(R.string.pref_dev_lang_english_name_key);
        final EditTextPreference inputLangIetfTagPref = (EditTextPreference) findPreference(R.string.pref_dev_lang_ietf_tag_key);

        //TODO: make this dynamically configurable..
        final String[] langs = "English,Korean,Japanese,Spanish,Brazilian Portuguese,German,Indian English,French,Mandarin,Italian,Custom".split(",");
        // ietfTags must keep the same length and order as langs, because the change listener takes
        // the tag at the chosen name's index: German, at index 5, stores de.
        final String[] ietfTags = "en,ko,ja,es,pt-BR,de,en-IN,fr,cmn,it,ZZ".split(",");

        lp.setEntries(langs);
        lp.setEntryValues(langs);

        //find current language name, if not found, set it to Custom
        int currentLangIdx = 0;
        // The list starts at index 0 and moves to the stored name only on an exact match. The
        // summary is set only when a match is found.
        String inputLanguageName = ConfigInterProc.get().getInputLanguageName();
        lp.setValueIndex(currentLangIdx);
        boolean nameFound = false;
        for (int i = 0; i < langs.length; ++i) {
            if (inputLanguageName.compareTo(langs[i]) == 0) {
                currentLangIdx = i;
                nameFound = true;
                lp.setValueIndex(i);
                lp.setSummary("Value (" + langs[i] + ")");
                break;
            }
        }

        // An unknown stored name is treated as custom. For example, a typed name that is not in
        // langs leaves nameFound false, so the list moves to Custom and both text fields are
        // enabled. A stored name of Custom also lands here.
        if ((inputLanguageName.compareTo("Custom") == 0) || !nameFound) {
            inputLangEngNamePref.setEnabled(true);
            inputLangIetfTagPref.setEnabled(true);

            //find the index for the corresponding Custom entry
            for (int i = 0; i < langs.length; ++i) {
                if (("Custom").compareTo(langs[i]) == 0) {
                    lp.setValueIndex(i);
                    lp.setSummary("Value (" + langs[i] + ")");
                    break;
                }
            }

        } else {
            inputLangEngNamePref.setEnabled(false);
            inputLangIetfTagPref.setEnabled(false);
        }



        // These summaries show the text fields' own saved values, which need not equal what
        // ConfigInterProc holds.
        inputLangEngNamePref.setSummary("Value (" + inputLangEngNamePref.getText()  + ")");
        inputLangIetfTagPref.setSummary("Value (" + inputLangIetfTagPref.getText() + ")");


        lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newLangName = (String)newValue;
                lp.setSummary("Value (" + newLangName  + ")");

                // Choosing Custom writes to ConfigInterProc only when both text fields already
                // hold text. If either is empty, the previous language name and tag stay stored
                // until the fields are filled.
                if (newLangName.compareTo("Custom") == 0) {
                    inputLangEngNamePref.setEnabled(true);
                    inputLangIetfTagPref.setEnabled(true);
                    if (!TextUtils.isEmpty(inputLangEngNamePref.getText()) && !TextUtils.isEmpty(inputLangIetfTagPref.getText())) {
                        ConfigInterProc.get().setInputLanguageName(inputLangEngNamePref.getText());
                        ConfigInterProc.get().setInputLanguageIetfTag(inputLangIetfTagPref.getText());
                    }
                } else {
                    inputLangEngNamePref.setEnabled(false);
                    inputLangIetfTagPref.setEnabled(false);
                    // A fixed language stores its display name and the tag at the same index. The
                    // new value comes from the list's own values, which are the langs array, so
                    // the loop finds a match.
                    ConfigInterProc.get().setInputLanguageName(newLangName);
                    for (int i = 0; i < langs.length; ++i) {
                        if (newLangName.compareTo(langs[i]) == 0) {
                            ConfigInterProc.get().setInputLanguageIetfTag(ietfTags[i]);
                            break;
                        }
                    }
                }
                return true;
            }
        });

        // Editing the custom name writes straight to ConfigInterProc, as does the tag field below.
        // Both fields are disabled unless Custom is selected, so edits come only in Custom mode.
        inputLangEngNamePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String engLangName = (String)newValue;
                ConfigInterProc.get().setInputLanguageName(engLangName);
                inputLangEngNamePref.setSummary("Value (" + engLangName + ")");
                return true;
            }
        });

        inputLangIetfTagPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String langCode = (String)newValue;
                ConfigInterProc.get().setInputLanguageIetfTag(langCode);
                inputLangIetfTagPref.setSummary("Value  (" + langCode + ")");
                return true;
            }
        });

        final EditTextPreference outputLangEngNamePref = (EditTextPreference) findPreference(R.string.pref_dev_output_lang_english_name_key);
        // The output language has no list: it is a free-text field. Changes are stored in
        // ConfigInterProc, and at setup the summary is read back from ConfigInterProc.
        outputLangEngNamePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String outputLangName = (String)newValue;
                outputLangEngNamePref.setSummary("Value (" + outputLangName + ")");
                ConfigInterProc.get().setOutputLanguageName(outputLangName);
                return true;
            }
        });
        outputLangEngNamePref.setSummary("Value (" + ConfigInterProc.get().getOutputLanguageName() + ")");
    }

    private void setupServerTts() {
        // The provider is set up first: setupServerTtsProvider enables one of the two voice-name
        // lists, and the next two calls fill those lists.
        setupServerTtsProvider();
        setupSelvyTtsVoiceName();
        setupAcapelaTtsVoiceName();
        setupTtsVoiceLength();
        setupTtsSpeed();
    }

    private void setupTtsSpeed() {
        // Parses the typed speed as a float and falls back to 1.0 on any parse failure: "1.5"
        // stores 1.5, "fast" stores 1.0. After storing, TtsPlayer is re-initialized and the title
        // shows the value actually used. The preference itself still saves the raw text, because
        // the listener returns true.
        final EditTextPreference pref = (EditTextPreference) findPreference(R.string.pref_dev_server_tts_speed_key);
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String valueStr = (String)newValue;
                float value = 1.0f;
                try {
                    value = Float.parseFloat(valueStr);
                } catch (Exception e) {
                }
                ConfigInterProc.get().setServerTtsSpeed(value);
                pref.setTitle("Playback Speed (" + value  + ")");
                TtsPlayer.get().initialize();
                return true;
            }
        });
        pref.setTitle("Playback Speed (" + ConfigInterProc.get().getServerTtsSpeed()  + ")");
    }

    private void setupArcScrollViscosity() {
        // Same pattern as the speed setting, with a fallback of 3.0: "2" stores 2.0 and "" stores
        // 3.0. The value goes to Config, and no player is re-initialized.
        final EditTextPreference pref = (EditTextPreference) findPreference(R.string.pref_dev_arc_scroll_viscosity_key);
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String valueStr = (String)newValue;
                float value = 3.0f;
                try {
                    value = Float.parseFloat(valueStr);
                } catch (Exception e) {
                }
                Config.get().setArcScrollViscosity(value);
                pref.setTitle("Arc Scroll Viscosity (" + value  + ")");
                return true;
            }
        });
        pref.setTitle("Arc Scroll Viscosity (" + Config.get().getArcScrollViscosity()  + ")");
    }

    private void setupSelvyTtsVoiceName() {
        // Fills the first provider's voice list from two arrays matched by index: labels, which
        // the list shows and saves, and short names, which go to ConfigInterProc. Returns early
        // when there is no activity.
        if (getActivity() == null) return;

        final ListPreference lp = (ListPreference) findPreference(R.string.pref_dev_selvy_tts_name_key);

        //TODO: make this dynamically configurable..
        final String[] voiceNamesWithLang = "Judy (f) - Us Eng,Sarah (f) - Us Eng,Chris (f) - Us Eng,Richard (m) - Us Eng,Claire (f) - British Eng,Yujin(f) - Korean,Minjun(m) - Korean,Aram(f) - Korean,Gichan(m) - Korean,Sujin (f) - Korean,Mijin (f) - Korean,Hyejin (f) - Korean,Xiaoling (f) - Chinese,Jiaoling (m) - Chinese,Naomi (f) - Japanese,Eita (m) - Japanese,Otoha (f) - Japanese,Veronica (f) - Mex Span,Monica (f) - Braz Port,Estelle (f) - Can French".split(",");
        // voiceNames must match voiceNamesWithLang index for index, 20 entries each. The listener
        // finds the chosen label's index and stores the short name at that index.
        final String[] voiceNames =         "Judy,Sarah,Chris,Richard,Claire,Yujin,Minjun,Aram,Gichan,Sujin,Mijin,Hyejin,Xiaoling,Jiaoling,Naomi,Eita,Otoha,Veronica,Monica,Estelle".split(",");

        lp.setEntries(voiceNamesWithLang);
        lp.setEntryValues(voiceNamesWithLang);

        //find current voice name, if not found, set it to Judy
        String currentVoiceName = ConfigInterProc.get().getSelvyTtsVoiceName();

        // Index 0 is selected first and kept when the stored short name matches no entry. The
        // title is set only on a match, so an unknown stored name leaves the list on its first
        // voice with the default title.
        lp.setValueIndex(0);
        for (int i = 0; i < voiceNames.length; ++i) {
            if (currentVoiceName.compareTo(voiceNames[i]) == 0) {
                lp.setValueIndex(i);
                lp.setTitle("Voice Name (" + voiceNamesWithLang[i] + ")");
                break;
            }
        }

        lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newVoiceNameLang = (String)newValue;

                // Picking an entry stores voiceNames[i] for the label's index i; for example, the
                // fourth label stores the fourth short name. The title shows the full label.
                for (int i = 0; i < voiceNamesWithLang.length; ++i) {
                    if (newVoiceNameLang.compareTo(voiceNamesWithLang[i]) == 0) {
                        ConfigInterProc.get().setSelvyTtsVoiceName(voiceNames[i]);
                        break;
                    }
                }
                lp.setTitle("Voice Name (" + newVoiceNameLang  + ")");
                return true;
            }
        });
    }


    private void setupAcapelaTtsVoiceName() {
        // Same pattern as the previous voice list, for the other provider, with 13 label and name
        // pairs. Short names are not always the label with its suffix removed (one label has a
        // space that its short name lacks), so the lookup goes by index, not by trimming text.
        if (getActivity() == null) return;

        final ListPreference lp = (ListPreference) findPreference(R.string.pref_dev_acapela_tts_name_key);

        //TODO: make this dynamically configurable..
        final String[] voiceNamesWithLang = "Lily (f) - Us Eng,Sharon (f) - Us Eng,Tracy (f) - Us Eng,Laura (f) - Us Eng,Nelly (f) - Us Eng,Karen (f) - Us Eng,Ryan (m) - Us Eng,Kenny (m) - Us Eng,Rod (m) - Us Eng,Will (m) - Us Eng,Saul (m) - Us Eng,Micah (m) - Us Eng,Will Happy (m) - Us Eng".split(",");
        final String[] voiceNames =         "Lily,Sharon,Tracy,Laura,Nelly,Karen,Ryan,Kenny,Rod,Will,Saul,Micah,WillHappy".split(",");

        lp.setEntries(voiceNamesWithLang);
        lp.setEntryValues(voiceNamesWithLang);

        //find current voice name, if not found, set it to Lily
        String currentVoiceName = ConfigInterProc.get().getAcapelaTtsVoiceName();

        lp.setValueIndex(0);
        for (int i = 0; i < voiceNames.length; ++i) {
            if (currentVoiceName.compareTo(voiceNames[i]) == 0) {
                lp.setValueIndex(i);
                lp.setTitle("Voice Name (" + voiceNamesWithLang[i] + ")");
                break;
            }
        }

        lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newVoiceNameLang = (String)newValue;

                for (int i = 0; i < voiceNamesWithLang.length; ++i) {
                    if (newVoiceNameLang.compareTo(voiceNamesWithLang[i]) == 0) {
                        ConfigInterProc.get().setAcapelaTtsVoiceName(voiceNames[i]);
                        break;
                    }
                }
                lp.setTitle("Voice Name (" + newVoiceNameLang  + ")");
                return true;
            }
        });
    }

    private void setupTtsVoiceLength() {
        // Two lengths, where the list values are the same strings that are stored in
        // ConfigInterProc. A stored value other than Long or Short leaves index 0, Long, selected
        // and the title unchanged.
        if (getActivity() == null) return;

        final ListPreference lp = (ListPreference) findPreference(R.string.pref_dev_server_tts_length_key);

        final String[] lengthValues = "Long,Short".split(",");

        lp.setEntries(lengthValues);
        lp.setEntryValues(lengthValues);

        String serverTtsLength = ConfigInterProc.get().getServerTtsLength();
        lp.setValueIndex(0);
        for (int i = 0; i < lengthValues.length; ++i) {
            if (serverTtsLength.compareTo(lengthValues[i]) == 0) {
                lp.setValueIndex(i);
                lp.setTitle("Length (" + lengthValues[i] + ")");
                break;
            }
        }

        lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newLengthValue = (String)newValue;
                for (int i = 0; i < lengthValues.length; ++i) {
                    if (newLengthValue.compareTo(lengthValues[i]) == 0) {
                        ConfigInterProc.get().setServerTtsLength(lengthValues[i]);
                        break;
                    }
                }
                lp.setTitle("Length (" + newLengthValue  + ")");
                return true;
            }
        });
    }

    private void setupServerTtsProvider() {
        // The stored provider decides which voice list is enabled. Exactly the second value
        // enables its own list and disables the other. Any other string, including an unknown or
        // empty one, enables the first provider's list. The listener runs the same branch on every
        // change.
        if (getActivity() == null) return;

        final ListPreference lp = (ListPreference) findPreference(R.string.pref_dev_server_tts_provider_key);

        final String[] values = "Acapela,Selvy".split(",");

        lp.setEntries(values);
        lp.setEntryValues(values);

        String ttsProvider = ConfigInterProc.get().getServerTtsProvider();
        if (ttsProvider.equals("Selvy")) {
            findPreference(R.string.pref_dev_selvy_tts_name_key).setEnabled(true);
            findPreference(R.string.pref_dev_acapela_tts_name_key).setEnabled(false);
        } else {
            findPreference(R.string.pref_dev_selvy_tts_name_key).setEnabled(false);
            findPreference(R.string.pref_dev_acapela_tts_name_key).setEnabled(true);
        }

        // If the stored provider matches neither value, index 0 stays selected and the title is
        // not updated.
        lp.setValueIndex(0);
        for (int i = 0; i < values.length; ++i) {
            if (ttsProvider.compareTo(values[i]) == 0) {
                lp.setValueIndex(i);
                lp.setTitle("Provider (" + values[i] + ")");
                break;
            }
        }

        lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newTtsProvider = (String)newValue;
                for (int i = 0; i < values.length; ++i) {
                    if (newTtsProvider.compareTo(values[i]) == 0) {
                        ConfigInterProc.get().setServerTtsProvider(values[i]);
                        break;
                    }
                }
                if (newTtsProvider.equals("Selvy")) {
                    findPreference(R.string.pref_dev_selvy_tts_name_key).setEnabled(true);
                    findPreference(R.string.pref_dev_acapela_tts_name_key).setEnabled(false);
                } else {
                    findPreference(R.string.pref_dev_selvy_tts_name_key).setEnabled(false);
                    findPreference(R.string.pref_dev_acapela_tts_name_key).setEnabled(true);
                }
                lp.setTitle("Provider (" + newTtsProvider  + ")");
                return true;
            }
        });
    }

    private void setupTtsAudioFormat() {
        // Same list pattern as the length setting. Here the array named lengthValues holds the two
        // audio formats, and a stored format that matches neither leaves index 0 selected.
        if (getActivity() == null) return;

        final ListPreference lp = (ListPreference) findPreference(R.string.pref_dev_server_tts_audio_format_key);

        final String[] lengthValues = "WAV,Speex".split(",");

        lp.setEntries(lengthValues);
        lp.setEntryValues(lengthValues);

        String serverTtsAudioFormat = ConfigInterProc.get().getServerTtsAudioFormat();
        lp.setValueIndex(0);
        for (int i = 0; i < lengthValues.length; ++i) {
            if (serverTtsAudioFormat.compareTo(lengthValues[i]) == 0) {
                lp.setValueIndex(i);
                lp.setTitle("Format (" + lengthValues[i] + ")");
                break;
            }
        }

        lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String newAudioFormatValue = (String)newValue;
                for (int i = 0; i < lengthValues.length; ++i) {
                    if (newAudioFormatValue.compareTo(lengthValues[i]) == 0) {
                        ConfigInterProc.get().setServerTtsAudioFormat(lengthValues[i]);
                        break;
                    }
                }
                lp.setTitle("Format (" + newAudioFormatValue  + ")");
                return true;
            }
        });
    }

    private void setupCarMode() {
        // Ties the two car-mode sub-switches to the main switch, both at setup and on each toggle.
        SwitchPreference switchPreference = (SwitchPreference) findPreference(R.string.pref_dev_car_mode_enabled_key);
        switchPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean carModeEnabled = (Boolean) newValue;
                setCarModePrefs(carModeEnabled);
                return true;
            }
        });
        setCarModePrefs(switchPreference.isChecked());
    }

    /**
     * Enables and checks both sub-switches together: with the main switch on, both are checked and
     * editable; with it off, both are unchecked and disabled. Setup calls this with the current
     * state, so a sub-switch set differently from the main switch is overwritten each time the
     * screen is created.
     */
    private void setCarModePrefs(boolean carModeEnabled) {

        findPreference(R.string.pref_dev_car_mode_dim_screen_key).setEnabled(carModeEnabled);
        findPreference(R.string.pref_dev_car_mode_keep_screen_on_key).setEnabled(carModeEnabled);

        SwitchPreference switchPref = (SwitchPreference) findPreference(R.string.pref_dev_car_mode_dim_screen_key);
        switchPref.setChecked(carModeEnabled);
        switchPref = (SwitchPreference) findPreference(R.string.pref_dev_car_mode_keep_screen_on_key);
        switchPref.setChecked(carModeEnabled);
    }

    private void setupAutoDismiss() {
        // Applies the switch's saved state to the duration field at setup and again on every
        // toggle.
        SwitchPreference switchPreference = (SwitchPreference) findPreference(R.string.auto_dismiss_key);
        switchPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean autoDismissEnabled = (Boolean) newValue;
                setAutoDismissPrefs(autoDismissEnabled);
                return true;
            }
        });
        setAutoDismissPrefs(switchPreference.isChecked());
    }

    /**
     * Enables the duration field with the switch and shows the current Config duration in the
     * title. The change listener is installed only on an enabled call; a later disabled call
     * leaves it in place, but the field cannot be edited then. Input must parse as an int: "3000"
     * stores 3000, while "3s" returns false, so neither Config nor the preference changes.
     */
    private void setAutoDismissPrefs(boolean autoDismissEnabled) {
        final EditTextPreference pref = (EditTextPreference) findPreference(R.string.pref_dev_auto_dismiss_duration_key);
        pref.setEnabled(autoDismissEnabled);
        pref.setDefaultValue(Config.get().getAutoDismissDurationMs());
        pref.setTitle(getString(R.string.pref_dev_auto_dismiss_duration_title)
                + Config.get().getAutoDismissDurationMs());
        if (autoDismissEnabled) {
            pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    int newDuration;
                    try {
                        newDuration = Integer.valueOf((String) newValue);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                    Config.get().setAutoDismissDurationMs(newDuration);
                    pref.setTitle(getString(R.string.pref_dev_auto_dismiss_duration_title)
                            + Config.get().getAutoDismissDurationMs());
                    return true;
                }
            });
        }
    }

    private void setupOkFollowup() {
        // Same integer-parsing pattern as the auto-dismiss duration, but always enabled, and
        // writing Config's ok-followup duration. A rejected value leaves the title unchanged.
        final EditTextPreference pref = (EditTextPreference) findPreference(R.string.pref_dev_ok_followup_duration_key);
        pref.setDefaultValue(Config.get().getOkFollowupDurationMs());
        pref.setTitle(getString(R.string.pref_dev_ok_followup_duration_title)
                + Config.get().getOkFollowupDurationMs());

        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                int newDuration;
                try {
                    newDuration = Integer.valueOf((String) newValue);
                } catch (NumberFormatException e) {
                    return false;
                }
                Config.get().setOkFollowupDurationMs(newDuration);
                pref.setTitle(getString(R.string.pref_dev_ok_followup_duration_title)
                        + Config.get().getOkFollowupDurationMs());
                return true;
            }
        });
    }

    private void setupOmniHound() {
        // The switch is seeded from ConfigInterProc rather than from its own saved value. A toggle
        // updates the dependent checkboxes and stores the flag. Turning it on starts phrase
        // spotting and sets up the notification channel; turning it off stops spotting.
        final SwitchPreference omniHoundPref = (SwitchPreference) findPreference(R.string.omni_hound_key);
        boolean isOmniHShowing = ConfigInterProc.get().isOmniHoundEnabled();
        omniHoundPref.setChecked(isOmniHShowing);
        omniHoundPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Boolean newPrefValue = (Boolean) newValue;
                setOmniHoundPrefs(newPrefValue);
                ConfigInterProc.get().setOmniHoundEnabled(newPrefValue);
                if (newPrefValue) {
                    MainPrimer.get().safeOkStartPhraseSpotting();
                    OkHoundService.initNotificationChannel(getActivity());
                } else {
                    MainPrimer.get().safeOkStopPhraseSpotting();
                }
                return true;
            }
        });
        setOmniHoundPrefs(omniHoundPref.isChecked());
    }

    /**
     * Enables the four option checkboxes with the switch and rebuilds the ignored-apps category
     * from AudioUsageDetector. The rebuilt app checkboxes stay enabled whatever the switch state.
     */
    private void setOmniHoundPrefs(boolean enabled) {

        ((CheckBoxPreference) findPreference(R.string.start_with_ok_hound_service_key)).setEnabled(enabled);
        ((CheckBoxPreference) findPreference(R.string.omni_hound_launch_to_conversation_screen_key)).setEnabled(enabled);
        ((CheckBoxPreference) findPreference(R.string.omni_hound_hide_tips_hints_key)).setEnabled(enabled);
        ((CheckBoxPreference) findPreference(R.string.omni_hound_hide_drawer_menu_key)).setEnabled(enabled);

        PreferenceCategory category =
                (PreferenceCategory) findPreference(R.string.omni_hound_ignored_apps_category_key);

        // The byte array and the name array are read as matching lists indexed by i. A checkbox is
        // checked when its byte is 0, and unchecking it writes 1.
        final byte[] appIgnoredValues = AudioUsageDetector.getAppIgnoredValues();
        final String[] ignoredAppNames = AudioUsageDetector.getIgnoredApps();

        // This method runs once at setup and again on every OmniHound toggle; the category is
        // cleared first so each run leaves one checkbox per ignored app.
        category.removeAll();
        for (int i = 0; i < ignoredAppNames.length; i++) {
            final String appName = ignoredAppNames[i];
            final int appIndex = i;
            final CheckBoxPreference pref = new CheckBoxPreference(getActivity());
            pref.setChecked(appIgnoredValues[i] == 0);
            pref.setTitle(appName);

            // Each listener updates its own slot in this rebuild's shared appIgnoredValues array,
            // then saves the whole array to ConfigInterProc. Example with three apps: unchecking
            // the second sets index 1 to 1 and stores all three bytes.
            pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    boolean newPrefValue = (Boolean) newValue;
                    appIgnoredValues[appIndex] = (byte) (newPrefValue ? 0 : 1);
                    ConfigInterProc.get().setIgnoredAppPrefs(appIgnoredValues);
                    return true;
                }
            });
            category.addPreference(pref);
        }
    }

    private void setupOneShot() {
        // The switch is disabled, so it only displays the one-shot state from ConfigInterProc. Its
        // listener would store a change if the switch were enabled.
        SwitchPreference pref = (SwitchPreference) findPreference(R.string.pref_dev_enable_one_shot_key);
        pref.setEnabled(false);

        pref.setChecked(ConfigInterProc.get().isOneShotEnabled());

        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean enableOneShot = (Boolean) newValue;
                ConfigInterProc.get().setOneShotEnabled(enableOneShot);
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only the request codes that the helper's static check accepts. Other results,
        // including the one from the auth screen started in setupNprOne, go no further than the
        // superclass.
        if (UberDevSettings.isValidUberRequestCode(requestCode)) {
            uberDevSettings.onUberOAuthActivityResultReceived(requestCode, resultCode, data);
        }
    }

    private void updateReadExtStorageQfConfigPreference(boolean value) {
        // Called by permissionRequestListener to set the QF switch to the permission outcome: true
        // on grant, false on denial. setChecked here does not run the switch's change listener.
        final SwitchPreference switchPref =
                (SwitchPreference) findPreference(R.string.pref_dev_use_test_qf_json_key);
        switchPref.setChecked(value);
    }

    private void updateReadExtStoragePerfLogFilePreference(boolean value) {
        // Same as the QF update, for the perf-log switch. The switch changes, but
        // NetworkPerfTestLog is not called from here.
        final SwitchPreference switchPref =
                (SwitchPreference) findPreference(R.string.pref_dev_write_network_perf_log_file);
        switchPref.setChecked(value);
    }

    /**
     * Builds a sync config whose getters read Config, ConfigInterProc and EndpointManager each
     * time they are called, so the sync sees current values rather than a snapshot. The manager
     * instance must be created with this config before getInstance is used to start the async
     * sync. The toast uses the application context.
     */
    private void syncUserMusic() {
        UserMusicSyncConfig config = new UserMusicSyncConfig() {
            @Override
            public String getEndpoint() {
                // The text-search endpoint doubles as the music sync server.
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

            @Override
            public boolean doGzip() {
                // Gzip is on outside debug mode; in debug mode it follows the contact-sync GZIP
                // flag. Debug off gives true, debug on with the flag off gives false, and debug on
                // with the flag on gives true.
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

    private void setupNprOne() {
        // Starts the auth activity for a result, with this fragment as the caller, the request
        // code from DevSettingCodes, and the authorize action.
        findPreference(R.string.pref_dev_npr_one_test_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityNprOneAuth.start(FragmentDevelopmentSettings.this, DevSettingCodes.REQUEST_NPR_ONE_CONNECT,
                                ActivityNprOneAuth.NPR_ONE_ACTION_AUTHORIZE);
                        return true;
                    }
                });
    }

    private void setupUserInfoCapture() {
        findPreference(R.string.pref_dev_user_info_capture_key)
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        UserInfoCaptureFetcher fetcher = new UserInfoCaptureFetcher();
                        // The callback is a Kotlin function type, so the lambda must return
                        // kotlin.Unit.INSTANCE. The cached flag is ignored: every result, cached
                        // or not, is shown.
                        fetcher.fetch((final UserInfoCaptureResponse result, Boolean isCached) -> {
                                showUserInfoCaptureInfo(result);
                                return kotlin.Unit.INSTANCE;
                        });
                        return true;
                    }
                });
    }

    /**
     * Always moves to the UI thread before building the dialog, so the fetch callback may call
     * this from any thread. A null response shows a fixed message. Otherwise the response is
     * serialized with Jackson's ObjectMapper and re-parsed into an org.json JSONObject only to
     * pretty-print it with a four-space indent. Any serialization or parse failure shows the
     * exception message instead.
     */
    private void showUserInfoCaptureInfo(final UserInfoCaptureResponse bhResponse) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = null;

                if (bhResponse == null ) {
                    msg = "No data returned from BH";
                } else {
                    try {
                        ObjectMapper oMapper = HoundMapper.get().getObjectMapper();

                        JSONObject jOb = new JSONObject(oMapper.writeValueAsString(bhResponse));
                        msg = jOb.toString(4);
                    } catch (Exception e) {
                        msg = e.getMessage();
                    }
                }


                UIUtils.showAlertDlg(getActivity(), "User Info Capture", msg);
            }
        });
    }

    /**
     * Integer field stored in Config. Non-numeric input is rejected by returning false, so nothing
     * is saved, and the title shows the stored value after a colon.
     */
    private void setupDpctTestValue() {

        final EditTextPreference pref = (EditTextPreference) findPreference(R.string.pref_dev_bh_dpct_test_value_key);

        pref.setDefaultValue(Config.get().getBhDpctTestValue());
        pref.setTitle(getString(R.string.pref_dev_bh_dpct_test_value_title) + ": " + Config.get().getBhDpctTestValue());

        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                int newDpctValue;
                try {
                    newDpctValue = Integer.valueOf((String) newValue);
                } catch (NumberFormatException e) {
                    return false;
                }
                Config.get().setBhDpctTestValue(newDpctValue);
                pref.setTitle(getString(R.string.pref_dev_bh_dpct_test_value_title) + ": " + Config.get().getBhDpctTestValue());
                return true;
            }
        });
    }

    private void setupTestAudioFile() {
        // A switch tells ConfigInterProc whether to use a test file for voice search, and two text
        // fields hold the file and its server. Both fields show their ConfigInterProc value as the
        // summary. The server title gains ": value" only after an edit, while the file title stays
        // the plain resource string.
        SwitchPreference useTestAudioFilePref =
                (SwitchPreference) findPreference(R.string.pref_dev_use_test_audio_file_key);
        useTestAudioFilePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean useTestAudioFile = (Boolean) newValue;
                ConfigInterProc.get().setUseTestFileForVoiceSearch(useTestAudioFile);
                return true;
            }
        });

        final EditTextPreference testAudioFilePref =
                (EditTextPreference) findPreference(R.string.pref_dev_test_audio_file_key);

        testAudioFilePref.setDefaultValue(ConfigInterProc.get().getTestFileForVoiceSearch());
        testAudioFilePref.setTitle(getString(R.string.pref_dev_test_audio_file_title));
        testAudioFilePref.setSummary(ConfigInterProc.get().getTestFileForVoiceSearch());

        testAudioFilePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Stores first, then reads back from ConfigInterProc for the summary, so the
                // summary shows what ConfigInterProc returns rather than the raw input.
                ConfigInterProc.get().setTestFileForVoiceSearch((String) newValue);
                testAudioFilePref.setTitle(getString(R.string.pref_dev_test_audio_file_title));
                testAudioFilePref.setSummary(ConfigInterProc.get().getTestFileForVoiceSearch());
                return true;
            }
        });

        final EditTextPreference testAudioFileServerPref =
                (EditTextPreference) findPreference(R.string.pref_dev_test_audio_file_server_key);

        testAudioFileServerPref.setDefaultValue(ConfigInterProc.get().getTestFileServerForVoiceSearch());
        testAudioFileServerPref.setTitle(getString(R.string.pref_dev_test_audio_file_server_title));
        testAudioFileServerPref.setSummary(ConfigInterProc.get().getTestFileServerForVoiceSearch());

        testAudioFileServerPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                ConfigInterProc.get().setTestFileServerForVoiceSearch((String) newValue);
                testAudioFileServerPref.setTitle(getString(R.string.pref_dev_test_audio_file_server_title)  + ": " + ConfigInterProc.get().getTestFileServerForVoiceSearch());
                testAudioFileServerPref.setSummary(ConfigInterProc.get().getTestFileServerForVoiceSearch());
                return true;
            }
        });
    }


    /**
     * Resolves the string resource to its key and uses PreferenceFragment's lookup. It returns
     * null for a key that is not in the inflated XML; of the callers here, only setupDayNight
     * checks for that.
     */
    private Preference findPreference(@StringRes int key) {
        return findPreference(getString(key));
    }

}
