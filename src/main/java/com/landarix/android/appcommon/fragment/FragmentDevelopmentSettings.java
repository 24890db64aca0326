/*
 * Builds the developer settings screen from the development preference XML and wires each entry to
 * actions on shared singletons such as Config, EndpointManager, the sync managers and the
 * ride-service API. onAttach must run first: it requires the host activity to be a
 * PermissionRequestHost and registers the listener that finishes any storage-permission request
 * started by a handler, using three boolean flags as the shared state between request and result.
 * onCreate attaches the listeners, and onResume calls refresh, which re-reads endpoint values into
 * summaries and re-runs setupUber so the account state shown follows the stored token. Account
 * connect and disconnect start an auth activity for a result, handled in onActivityResult, which
 * then offers to sync the token through UberSyncTokenTask.
 */
package com.landarix.android.appcommon.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityEndpointPicker;
import com.landarix.android.appcommon.settings.dev.activity.ActivityInternalWebView;
import com.landarix.android.appcommon.activity.developer.ActivityDebugInfo;
import com.landarix.android.appcommon.activity.developer.ActivityLottie;
import com.landarix.android.appcommon.activity.developer.ActivityShowLastSearch;
import com.landarix.android.appcommon.activity.developer.ActivityStyleGuide;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;
import com.landarix.android.appcommon.dev.EndpointGroups;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.appcommon.dev.Houndify;
import com.landarix.android.appcommon.help.HomeFeedFetcherRunnable;
import com.landarix.android.appcommon.help.TipsDatabase;
import com.landarix.android.appcommon.help.TipsStore;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.onboarding.ObConfigFetcher;
import com.landarix.android.appcommon.util.NetworkExecutor;
import com.landarix.android.appcommon.util.SerialExecutor;
import com.landarix.android.logger.LoggerManager;
import com.landarix.android.sdk.NetworkPerfTestLog;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.uber.UberSyncTokenTask;
import com.landarix.android.vertical.uber.UberUtil;
import com.landarix.android.vertical.uber.activity.ActivityUberAuth;
import com.landarix.android.vertical.uber.api.UberApi;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;
import com.miderio.android.contacts.ContactSyncManager;
import com.miderio.android.usermusic.UserMusicSyncManager;

import java.io.File;
import java.util.EnumSet;
import java.util.Set;

import retrofit.RetrofitError;

/**
 * The host activity must implement FragmentSettings.PermissionRequestHost. Most preference lookups
 * below dereference the result of findPreference directly, so each key they use must exist in the
 * inflated XML or a NullPointerException follows.
 */
public class FragmentDevelopmentSettings extends PreferenceFragment {

    private static final String LOG_TAG = Logging.makeLogTag(FragmentDevelopmentSettings.class);

    /**
     * Opened in an external app through addIntentToPreference(int, String), not in the internal
     * web view.
     */
    private static final String BUILD_SERVER_URL = "https://builds.example/job/android-continuous/";

    /**
     * Request codes passed to ActivityUberAuth.start; onActivityResult switches on them to tell
     * which account action the returned result belongs to.
     */
    private static final int REQUEST_UBER_CONNECT = 0;
    private static final int REQUEST_UBER_DISCONNECT = 1;
    private static final int REQUEST_UBER_REVOKE = 2;

    /**
     * Set in onAttach and used by preference handlers to ask the host for READ_EXTERNAL_STORAGE;
     * results come back through permissionRequestListener.
     */
    private FragmentSettings.PermissionRequestHost permissionRequestHost;
    /**
     * Each flag records that a pending storage-permission request was made for one purpose, so
     * permissionRequestListener knows what to finish when the result arrives.
     */
    private boolean readExtStoragePermForQfConfig = false;
    private boolean readExtStoragePermForPerfLogFile = false;
    private boolean readExtStoragePermForUserMusicSync = false;

    /**
     * Reset to zero before each cache clear and raised by deleteDir once per child entry removed;
     * the total is shown in the toast.
     */
    private int fileDeleteCounter = 0;

    /**
     * Throws IllegalStateException when the host is not a PermissionRequestHost, so a wrong host
     * fails at attach time instead of on the first permission request. The listener is registered
     * here because attach precedes onCreate, so it is in place before any handler can issue a
     * request.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof FragmentSettings.PermissionRequestHost)) {
            throw new IllegalStateException("FragmentDevelopmentSettings parent must implement PermissionRequestHost");
        }

        permissionRequestHost = (FragmentSettings.PermissionRequestHost) activity;
        permissionRequestHost.attachListener(permissionRequestListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findPreference call below, since they all look up keys inflated
        // from this XML.
        addPreferencesFromResource(R.xml.development);

        // These helpers are independent of one another; endpoint summaries are not filled here but
        // in refresh, which onResume calls.
        addVADFrameLengthListener();
        setupClearCache();
        setupInternalWebView();
        setupIntentLinks();
        addLogCatLoggingOutputListener();
        setupEndpointGroup();

        // The clear runs asynchronously, so the toast confirms only that the command was issued,
        // not that it finished.
        findPreference(getString(R.string.pref_dev_clear_contact_server_key))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ContactSyncManager.getInstance().clearContactsNowAsync();
                        Toast.makeText(getActivity(), "Sent clear command", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

        setupOnboarding();

        setupUber();

        setupLanguageSetting();

        setupServerTts();

        setupTtsAudioFormat();

        // Config's stored list is cleared before BtSettings.updateSavedDevices is called, so that
        // update runs against the already-emptied list.
        findPreference(getString(R.string.pref_dev_bt_reset_saved_devices_key))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        Config.get().clearSavedBtDevices();
                        BtSettings.get().updateSavedDevices();
                        Toast.makeText(getActivity(), "Cleared saved bluetooth devices", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

        setupCarMode();
        setupArcScrollViscosity();

        setupGeneralPurposePrefs();

        // The exception leaves the click callback on the main thread and is not caught anywhere in
        // this class, so tapping this entry crashes the app process.
        findPreference(getString(R.string.pref_dev_force_crash_key))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        throw new RuntimeException("Forced crash");
                    }
                });

        // Entries and values come from Houndify, and the summary shows the label of whichever
        // value is currently stored.
        final ListPreference houndifyTokens = (ListPreference) findPreference(getString(R.string.pref_dev_client_id_key_pair_key));
        houndifyTokens.setEntries(Houndify.getEntries());
        houndifyTokens.setEntryValues(Houndify.getEntryValues());
        houndifyTokens.setSummary(Houndify.fromValue(houndifyTokens.getValue()).label);
        // Returning true lets the ListPreference store the new value; the summary is updated here
        // because the listener runs before the value is saved.
        houndifyTokens.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String entryValue = (String) newValue;
                houndifyTokens.setSummary(Houndify.fromValue(entryValue).label);
                return true;
            }
        });

        // Returning true stores the switch as on right away; if storage permission is then denied,
        // permissionRequestListener sets it back to off. Turning the switch off asks for nothing.
        findPreference(getString(R.string.pref_dev_use_test_qf_json_key))
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        Boolean enabled = (Boolean) newValue;

                        if (enabled) {
                            readExtStoragePermForQfConfig = true;
                            permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_EXTERNAL_STORAGE));
                        }

                        return true;
                    }
                });

        findPreference(getString(R.string.pref_dev_write_network_perf_log_file))
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        Boolean enabled = (Boolean) newValue;

                        // NetworkPerfTestLog is switched at once, before any permission result;
                        // enabling additionally triggers a storage request whose result
                        // permissionRequestListener maps back to this switch.
                        NetworkPerfTestLog.setEnabled(enabled);

                        if (enabled) {
                            readExtStoragePermForPerfLogFile = true;
                            permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_EXTERNAL_STORAGE));
                        }

                        return true;
                    }
                });

        findPreference(getString(R.string.pref_dev_sync_user_music_key))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // With permission already granted the sync starts now; otherwise the flag
                        // is set and the sync starts only when the grant arrives in
                        // permissionRequestListener, while a denial just drops it.
                        if (!Permission.isGranted(Permission.READ_EXTERNAL_STORAGE, getActivity())) {
                            readExtStoragePermForUserMusicSync = true;
                            permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_EXTERNAL_STORAGE));
                        } else {
                            syncUserMusic();
                        }
                        return true;
                    }
                });

        // The summary is set once here and is not updated by refresh.
        final Preference clientIdDisplayPref = findPreference(getString(R.string.pref_dev_client_id_display_key));
        clientIdDisplayPref.setSummary(Config.get().getClientId());

        findPreference(getString(R.string.pref_dev_invalidate_tips_key))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Only marks the current tips invalid; per the toast, the newer set is
                        // loaded later when the app comes to the foreground.
                        TipsStore.get(getActivity()).invalidateCurrentTips();
                        Toast.makeText(getActivity(), "Tips invalidated. Will load latest on foreground.", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
    }

    /**
     * One READ_EXTERNAL_STORAGE result is routed to the first pending purpose, in the order QF
     * config, perf log, music sync. Each flag is cleared once its result has been handled.
     */
    private final FragmentSettings.PermissionRequestHost.Listener permissionRequestListener = new FragmentSettings.PermissionRequestHost.Listener() {
        // The switch handles only READ_EXTERNAL_STORAGE; any other permission in the sets is
        // ignored. Because of the else-if chain one result finishes at most one purpose: if the QF
        // config and perf log switches were both turned on before any answer arrived, the first
        // grant checks the QF switch and clears its flag, and the perf log flag stays set until a
        // second result comes in.
        @Override
        public void onRequestPermissionsResult(Set<Permission> grantedPermissions, Set<Permission> deniedPermissions) {
            for (Permission permission : grantedPermissions) {
                switch (permission) {
                    case READ_EXTERNAL_STORAGE:
                        if (readExtStoragePermForQfConfig) {
                            readExtStoragePermForQfConfig = false;
                            updateReadExtStorageQfConfigPreference(true);
                        } else if (readExtStoragePermForPerfLogFile) {
                            readExtStoragePermForPerfLogFile = false;
                            updateReadExtStoragePerfLogFilePreference(true);
                        } else if (readExtStoragePermForUserMusicSync) {
                            readExtStoragePermForUserMusicSync = false;
                            syncUserMusic();
                        }
                        break;
                }
            }

            // A denial unchecks the QF config or perf log switch, undoing the true their change
            // listeners returned; for music sync it only clears the flag, so no sync runs.
            for (Permission permission : deniedPermissions) {
                switch (permission) {
                    case READ_EXTERNAL_STORAGE:
                        if (readExtStoragePermForQfConfig) {
                            readExtStoragePermForQfConfig = false;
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
    public void onResume() {
        super.onResume();
        // Running refresh on every resume makes summaries reflect endpoints picked in
        // ActivityEndpointPicker or tokens changed in the auth activity while this screen was
        // paused.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Re-reads each endpoint value from EndpointManager into its summary. The listeners set here
     * replace those from an earlier call, since a Preference holds one listener of each kind, so
     * calling refresh repeatedly does not stack handlers.
     */
    private void refresh() {

        final Preference endpointPref = findPreference(getString(R.string.pref_dev_voice_search_endpoint_key));
        endpointPref.setSummary(EndpointManager.getInstance().getValue(Endpoints.VOICE_SEARCH));

        final Preference textSearchEndpointPref = findPreference(getString(R.string.pref_dev_text_search_endpoint_key));
        textSearchEndpointPref.setSummary(EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH));

        final Preference contactSyncEndpointPref = findPreference(getString(R.string.pref_dev_contact_sync_endpoint_key));
        contactSyncEndpointPref.setSummary(EndpointManager.getInstance().getValue(Endpoints.CONTACT_SYNC));

        final Preference bloodhoundApiEndpointPref = findPreference(getString(R.string.pref_dev_bloodhound_api_endpoint_key));
        bloodhoundApiEndpointPref.setSummary(EndpointManager.getInstance().getValue(Endpoints.BLOODHOUND_API));

        final Preference helpEndpointPref = findPreference(getString(R.string.pref_dev_help_endpoint_key));
        helpEndpointPref.setSummary(Config.get().getHelpPageURL());
        // The summary and Config are both updated before returning true, which also lets the
        // EditTextPreference store the typed text.
        helpEndpointPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                helpEndpointPref.setSummary(o.toString());
                Config.get().setHelpPageURL(o.toString());
                return true;
            }
        });

        Preference endpointGroupPref = getPreferenceManager().findPreference(getString(R.string.pref_dev_endpoint_group_key));
        // Derived from the four current endpoint values rather than from the list's stored value,
        // since the group list never stores a selection.
        endpointGroupPref.setSummary(getEndpointGroupSummary());

        findPreference(getString(R.string.pref_dev_clear_test_reqinfo_json_key))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Writes an empty string rather than null; the clear-cache handler resets
                        // this value the same way.
                        Config.get().setTestRequestInfoJson("");
                        Toast.makeText(getActivity(), "Test RequestInfo JSON Cleared", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

        // Re-run so connection state and enabled flags follow any token change made while paused,
        // for example by the auth activity.
        setupUber();
    }

    /**
     * Returns the label of the first group whose voice search, text search, contact sync and
     * bloodhound API values all equal the current ones, else "Custom". For example, after picking
     * a group and then changing only the text search endpoint in the picker, no group matches all
     * four values and the summary reads "Custom".
     */
    private String getEndpointGroupSummary() {

        EndpointManager em = EndpointManager.getInstance();

        String voiceSearchEndpoint  = em.getValue(Endpoints.VOICE_SEARCH);
        String textSearchEndpoint   = em.getValue(Endpoints.TEXT_SEARCH);
        String contactSyncEndpoint  = em.getValue(Endpoints.CONTACT_SYNC);
        String bloodhoundEndpoint   = em.getValue(Endpoints.BLOODHOUND_API);

        for (EndpointGroups.EndpointGroup group : com.landarix.android.appcommon.app.HoundApplication.getGraph().getEndpointGroups().getAllEndpointGroups()) {
            // Each comparison calls equals on the group's value with the current value as
            // argument, so all four must match exactly as strings.
            if (group.getEndpointValue(Endpoints.VOICE_SEARCH).equals(voiceSearchEndpoint) &&
                group.getEndpointValue(Endpoints.TEXT_SEARCH).equals(textSearchEndpoint) &&
                group.getEndpointValue(Endpoints.CONTACT_SYNC).equals(contactSyncEndpoint) &&
                group.getEndpointValue(Endpoints.BLOODHOUND_API).equals(bloodhoundEndpoint)) {
                return group.getLabel();
            }
        }

        return "Custom";
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The four activity entries get a plain Intent, which the framework starts on click because no
     * click listener is attached to them; the build server entry opens a link through a click
     * listener instead.
     */
    private void setupIntentLinks() {

        addIntentToPreference(R.string.pref_dev_last_search_key, ActivityShowLastSearch.class);
        addIntentToPreference(R.string.pref_dev_style_guide_key, ActivityStyleGuide.class);
        addIntentToPreference(R.string.pref_dev_lottie_key, ActivityLottie.class);
        addIntentToPreference(R.string.pref_dev_debug_info_key, ActivityDebugInfo.class);
        addIntentToPreference(R.string.pref_dev_hudson_key, BUILD_SERVER_URL);

        // Each endpoint entry opens the picker for a single endpoint; the chosen value shows up
        // when onResume calls refresh.
        getPreferenceManager().findPreference(
                getString(R.string.pref_dev_voice_search_endpoint_key)).
                setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.VOICE_SEARCH);
                        return true;
                    }
                });

        getPreferenceManager().findPreference(
                getString(R.string.pref_dev_text_search_endpoint_key)).
                setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.TEXT_SEARCH);
                        return true;
                    }
                });

        getPreferenceManager().findPreference(
                getString(R.string.pref_dev_contact_sync_endpoint_key)).
                setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.CONTACT_SYNC);
                        return true;
                    }
                });

        getPreferenceManager().findPreference(
                getString(R.string.pref_dev_bloodhound_api_endpoint_key)).
                setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.BLOODHOUND_API);
                        return true;
                    }
                });

        getPreferenceManager().findPreference(
                getString(R.string.pref_dev_bloodhound_api_endpoint_key)).
                setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ActivityEndpointPicker.startForEndpoint(getActivity(), Endpoints.BLOODHOUND_API);
                        return true;
                    }
                });
    }

    /**
     * Fills the endpoint group list with every group's label, used as both display text and stored
     * value, so the change listener finds the group by label alone.
     */
    private void setupEndpointGroup() {

        final ListPreference pref = (ListPreference) getPreferenceManager().findPreference(
                getString(R.string.pref_dev_endpoint_group_key));

        // The group collection is copied into an array of exactly its size so labels can be read
        // by index.
        EndpointGroups.EndpointGroup[] endpointGroupsArr =
                new EndpointGroups.EndpointGroup[com.landarix.android.appcommon.app.HoundApplication.getGraph().getEndpointGroups().getAllEndpointGroups().size()];
        com.landarix.android.appcommon.app.HoundApplication.getGraph().getEndpointGroups().getAllEndpointGroups().toArray(endpointGroupsArr);

        String[] endpointGroupLabels = new String[endpointGroupsArr.length];
        for (int idx = 0; idx < endpointGroupsArr.length; idx++) {
            endpointGroupLabels[idx] = endpointGroupsArr[idx].getLabel();
        }

        pref.setEntries(endpointGroupLabels);
        pref.setEntryValues(endpointGroupLabels);
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                // Selecting a group copies its four endpoint values into EndpointManager as dev
                // custom values and then refreshes the summaries. Returning false keeps the
                // ListPreference from storing the label; the group summary is instead recomputed
                // from endpoint values, so it reads "Custom" as soon as any single endpoint is
                // changed afterwards.
                String value = (String) newValue;
                EndpointGroups.EndpointGroup group = com.landarix.android.appcommon.app.HoundApplication.getGraph().getEndpointGroups().getEndpointGroupForLabel(value);

                EndpointManager em = EndpointManager.getInstance();
                em.setDevCustomValue(Endpoints.VOICE_SEARCH, group.getEndpointValue(Endpoints.VOICE_SEARCH));
                em.setDevCustomValue(Endpoints.TEXT_SEARCH, group.getEndpointValue(Endpoints.TEXT_SEARCH));
                em.setDevCustomValue(Endpoints.CONTACT_SYNC, group.getEndpointValue(Endpoints.CONTACT_SYNC));
                em.setDevCustomValue(Endpoints.BLOODHOUND_API, group.getEndpointValue(Endpoints.BLOODHOUND_API));

                refresh();
                return false;
            }
        });
    }

    /**
     * The framework starts this Intent when the entry is clicked and no click listener handles the
     * click first.
     */
    private void addIntentToPreference(int resourceId, Class<?> activityClass) {
        getPreferenceManager().findPreference(getString(resourceId)).setIntent(
                new Intent(getActivity(), activityClass));
    }

    /**
     * Sends an ACTION_VIEW intent with the parsed link, leaving the choice of handling app to the
     * system.
     */
    private void addIntentToPreference(int resourceId, final String link) {
        Preference pref = getPreferenceManager().findPreference(getString(resourceId));
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(link));
                startActivity(browserIntent);
                return true;
            }
        });
    }

    /**
     * The default value is taken from Config; the change listener writes parsed input to Config
     * and returns false, so the EditTextPreference never stores the text itself and Config stays
     * the only holder of the value. For example "20" saves 20, while "20 " or "abc" fail to parse,
     * show the toast and save nothing.
     */
    private void addVADFrameLengthListener() {

        final EditTextPreference pEditPreference =
                (EditTextPreference) getPreferenceManager().findPreference(
                        getResources().getString(R.string.pref_dev_vad_time_key)
                );

        pEditPreference.setDefaultValue(
                Integer.toString(
                        Config.get().getVadCustomFrameLength()
                )
        );

        pEditPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                try {
                    // Note that the parse integer method does not allow for decimal values
                    final int value = Integer.parseInt((String) newValue);

                    Config.get().setVadCustomFrameLength(value);

                } catch (NumberFormatException e) {
                    // The application context is used for the toast rather than the activity.
                    Toast.makeText(getActivity().getApplication(), "You must input an integer", Toast.LENGTH_SHORT).show();
                }
                return false;
            }

        });

    }

    /**
     * The new switch state reaches LoggerManager at once; returning true also stores it in the
     * shared preferences.
     */
    private void addLogCatLoggingOutputListener() {

        final SwitchPreference LogCatLoggingOutputPreference =
                (SwitchPreference) getPreferenceManager().findPreference(
                        getResources().getString(R.string.pref_dev_logcat_logging_output_key)
                );

        LogCatLoggingOutputPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                final Boolean enableLogCatLoggingOutput = (Boolean) newValue;

                LoggerManager.getInstance().setLogCatLogProcessorEnabled(enableLogCatLoggingOutput);

                return true;
            }

        });

    }


    /**
     * Clears several caches in one tap: the cache directory is deleted on the calling thread,
     * dismissed tip ids are cleared and the home feed is refetched through SerialExecutor in that
     * submission order, and then Glide's memory cache, web cookies and stored session data are
     * dropped.
     */
    private void setupClearCache() {
        Preference pref = getPreferenceManager().findPreference(
                getString(R.string.pref_dev_clear_cache_key));
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Reset first because deleteDir adds to it; the toast reads it after the directory
                // walk has finished.
                fileDeleteCounter = 0;
                deleteDir(getActivity().getCacheDir());
                SerialExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        TipsDatabase.getInstance(getActivity()).clearDismissedIds();
                    }
                });

                // Queued after the dismissed-id clear on the same SerialExecutor.
                SerialExecutor.execute(new HomeFeedFetcherRunnable(getActivity()));

                Glide.get(getActivity()).clearMemory();

                // Remove Cookies
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();

                // Remove Session Data
                Config.get().setLastRequestInfo(null);
                Config.get().setLastJson(null);
                Config.get().setTestRequestInfoJson("");

                // The count covers files and subdirectories removed inside the cache directory,
                // not the cache directory itself.
                Toast.makeText(getActivity(), "Deleted " + fileDeleteCounter + " file(s)", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }

    /**
     * Deletes depth first and returns whether dir itself was removed. A plain file skips the loop
     * and is deleted directly. The walk stops at the first child that fails, leaving later entries
     * in place. For a cache holding folder a with files x and y plus file z, x and y count 1 and
     * 2, a counts 3, z counts 4, then the cache directory is deleted uncounted, so the toast shows
     * 4.
     */
    private boolean deleteDir(@NonNull File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
                // Raised only after a child's delete succeeds, so a failed child is not counted.
                fileDeleteCounter++;
            }
        }

        return dir.delete();
    }

    /**
     * Opens a dialog prefilled with the last URL used; on Launch the text is saved to Config
     * before the web view starts, so the next dialog shows it again.
     */
    private void setupInternalWebView() {

        final Preference pref = findPreference(getString(R.string.pref_dev_internal_webview_key));
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                final EditText editText = new EditText(getActivity());
                // URI variation gives a keyboard suited to typing web addresses.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                editText.setText(Config.get().getLastInternalWebViewUrl());

                new AlertDialog.Builder(getActivity())
                        .setTitle("Enter URL")
                        .setView(editText)
                        .setPositiveButton("Launch", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                final String url = editText.getText().toString();
                                Config.get().setLastInternalWebViewUrl(url);

                                startActivity(
                                        ActivityInternalWebView.makeIntent(getActivity(), url)
                                );
                            }
                        }).show();

                return true;
            }
        });

    }

    /**
     * Looks up the account entries, attaches their listeners and then sets summaries and enabled
     * states from Config. It runs from onCreate, refresh and after each account action so the
     * screen follows the stored token; repeated calls replace the listeners instead of adding
     * more.
     */
    private void setupUber() {
        Preference connect    = getPreferenceManager().findPreference(getString(R.string.pref_dev_uber_connect_key));
        Preference disconnect = getPreferenceManager().findPreference(getString(R.string.pref_dev_uber_disconnect_key));
        Preference revoke     = getPreferenceManager().findPreference(getString(R.string.pref_dev_uber_revoke_key));
        Preference clear      = getPreferenceManager().findPreference(getString(R.string.pref_dev_uber_clear_key));
        Preference sync       = getPreferenceManager().findPreference(getString(R.string.pref_dev_uber_sync_key));
        Preference accessToken = getPreferenceManager().findPreference(getString(R.string.pref_uber_access_token));
        Preference deleteCurrentRequest = getPreferenceManager().findPreference(getString(R.string.pref_dev_uber_delete_current_request_key));

        Preference useGMapsGeocoding = getPreferenceManager().findPreference(
                getString(R.string.pref_dev_uber_use_google_maps_geocoding_key));

        Preference reset     = getPreferenceManager().findPreference(getString(R.string.pref_dev_uber_reset_key));

        // The auth activity is started for a result with this fragment as caller, so the outcome
        // comes back to this fragment's onActivityResult under the given request code.
        connect.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                ActivityUberAuth.start(FragmentDevelopmentSettings.this, REQUEST_UBER_CONNECT, ActivityUberAuth.UBER_ACTION_AUTHORIZE);
                return true;
            }
        });
        disconnect.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                ActivityUberAuth.start(FragmentDevelopmentSettings.this, REQUEST_UBER_DISCONNECT, ActivityUberAuth.UBER_ACTION_DISCONNECT);
                return true;
            }
        });
        revoke.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                ActivityUberAuth.start(FragmentDevelopmentSettings.this, REQUEST_UBER_REVOKE, ActivityUberAuth.UBER_ACTION_REVOKE);
                return true;
            }
        });
        // Removes the locally stored auth result, refreshes the entries so the token-dependent
        // ones turn disabled, then offers to sync the change to the server.
        clear.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                UberUtil.storeAuthResult(null);
                Toast.makeText(getActivity(), "Uber info cleared on device", Toast.LENGTH_SHORT).show();
                setupUber();
                showSyncUberAccessTokenDialog();
                return true;
            }
        });
        // Syncs the token directly, without the confirmation dialog shown after connect,
        // disconnect and clear.
        sync.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                runUberSyncTokenTask();
                return true;
            }
        });
        deleteCurrentRequest.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Both network calls run off the main thread: first the current request is
                // fetched, then it is deleted by its id. true with no error means deleted, true
                // with an error means the lookup answered 404 and there was nothing to delete, and
                // false covers every other failure. For example, a 500 on the lookup returns false
                // and shows "Unable to delete".
                new AsyncTask<Void, Void, Boolean>() {

                    // Holds the last unsuccessful response; onPostExecute only checks whether it
                    // is null.
                    private retrofit2.Response<?> error;

                    @Override
                    protected Boolean doInBackground(Void... params) {
                        UberApiRequest request;
                        try {
                            retrofit2.Response<UberApiRequest> response = UberApi.get().getCurrentRequestInfo().execute();
                            if (!response.isSuccessful()) {
                                this.error = response;
                                // A 404 is reported as true with error set, which onPostExecute
                                // shows as "No current request found"; any other failure code
                                // returns false.
                                return response.code() == 404;
                            }
                            request = response.body();
                        } catch (java.io.IOException error) {
                            // No response (e.g. network failure) means the lookup failed
                            return false;
                        }
                        // Reached only when the lookup succeeded, so request holds the body of
                        // that response.
                        try {
                            retrofit2.Response<Void> response = UberApi.get().deleteRequest(request.getRequestId()).execute();
                            if (!response.isSuccessful()) {
                                this.error = response;
                                return false;
                            }
                        } catch (java.io.IOException error) {
                            return false;
                        }
                        return true;
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        // Runs on the main thread after doInBackground and picks one of three
                        // toasts from the returned flag and whether error was set.
                        if (aBoolean) {
                            if (error == null) {
                                Toast.makeText(getActivity(), "Current request deleted", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "No current request found", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Unable to delete", Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
                return true;
            }
        });

        // Removes the listed keys from the shared preferences so each falls back to its default
        // the next time it is read; commit writes synchronously. The entries already on screen
        // keep their old values, which is why the toast asks to reopen the screen.
        reset.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                int[] idsToReset = new int[]{
                        R.string.pref_dev_uber_using_sandbox_api_key,
                        R.string.pref_dev_uber_force_adjust_location_coordinates_key,
                        R.string.pref_dev_uber_map_zoom_level_key,
                        R.string.pref_dev_uber_map_lite_mode_key,
                        R.string.pref_dev_adjust_location_coordinates_delayed_key,
                        R.string.pref_dev_uber_use_google_maps_geocoding_key
                };
                SharedPreferences.Editor editor = getPreferenceManager().getSharedPreferences().edit();
                for (int id : idsToReset) {
                    editor.remove(getString(id));
                }
                editor.commit();

                setupUber();
                Toast.makeText(getActivity(), "Reopen dev settings to see changes", Toast.LENGTH_LONG).show();
                return true;
            }
        });

        // With no stored access token the actions that need one are disabled and the summary says
        // not connected. Otherwise the expiration time in milliseconds is compared with the
        // current time: an expiration one second in the past gives "Access token expired", and a
        // future one is formatted as a date.
        StringBuilder stringBuilder = new StringBuilder();
        if (Config.get().getUberAccessToken() == null) {
            disconnect.setEnabled(false);
            clear.setEnabled(false);
            revoke.setEnabled(false);
            deleteCurrentRequest.setEnabled(false);
            stringBuilder.append("Not connected");
        } else {
            disconnect.setEnabled(true);
            clear.setEnabled(true);
            revoke.setEnabled(true);
            deleteCurrentRequest.setEnabled(true);
            stringBuilder.append("Connected; tap to refresh token");
            stringBuilder.append('\n');
            if (Config.get().getUberAccessTokenExpiration() < System.currentTimeMillis()) {
                stringBuilder.append("Access token expired");
            } else {
                stringBuilder.append("Access token expire on ");
                stringBuilder.append(DateUtils.formatDateTime(getActivity(), Config.get().getUberAccessTokenExpiration(), 0));
            }
        }
        connect.setSummary(stringBuilder.toString());
        // Shows whether Config records the current token as synced to the server.
        sync.setSummary(Config.get().isUberAccessTokenSynced() ? "Synced" : "Not synced");
        accessToken.setEnabled(Config.get().getUberAccessToken() != null);

        // Shows the geocoding request count kept in Config.
        useGMapsGeocoding.setSummary("Daily query usage: " + Config.get().getGoogleMapsGeocodingCount());
    }

    /**
     * Yes runs the token sync; No only dismisses the dialog.
     */
    private void showSyncUberAccessTokenDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Sync token to server?")
                .setMessage("Note that disconnecting requires a sync as well.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        runUberSyncTokenTask();
                    }
                }).setNegativeButton("No", null).show();
    }

    /**
     * Subclasses the sync task so that after the parent's onPostExecute the result is shown in a
     * toast and the account entries are rebuilt to show the new synced state.
     */
    private void runUberSyncTokenTask() {
        new UberSyncTokenTask(getActivity()) {
            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                Toast.makeText(getActivity(), result ? "Synced" : "Sync failed", Toast.LENGTH_SHORT).show();

                setupUber();
            }
        }.execute();
    }

    /**
     * The reset entry delegates to the static resetOnboarding so other code can run the same reset
     * with just a Context.
     */
    private void setupOnboarding() {

        Preference resetUserProvidedEmailPref = getPreferenceManager().findPreference(
                getString(R.string.pref_dev_ob_reset_user_provided_email_key));
        resetUserProvidedEmailPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Config.get().setUserProvidedEmail(null);
                Toast.makeText(getActivity(), "Reset User Provided Email", Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        final Preference resetOnboardingPref = getPreferenceManager().findPreference(
                getString(R.string.pref_dev_onboarding_reset_key));
        resetOnboardingPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                FragmentDevelopmentSettings.resetOnboarding(getActivity());
                return true;
            }
        });
    }

    /**
     * Clears the welcome and onboarding completion flags, sets the warm onboarding index to -1 and
     * resets the post-push trigger. ObConfigFetcher.reset is called before a new fetcher is queued
     * on NetworkExecutor, so the fetch is issued after the reset.
     */
    public static final void resetOnboarding(Context context) {
        Config.get().setWelcomeScreenDisplayed(false);
        Config.get().setColdOnboardingComplete(false);
        Config.get().setWarmOnboardingComplete(false);
        Config.get().setWarmOnboardingIndex(-1);
        Config.get().setPostPushPermissionTriggerCompleted(false);
        ObConfigFetcher.reset();
        NetworkExecutor.execute(new ObConfigFetcher());
        Toast.makeText(context, "Onboarding reset", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the input language list from two comma lists that line up by index, label to tag, so
     * "Korean" at index 1 goes with "ko". The last label, "Custom", is never looked up in the tag
     * list; it enables the two free-text entries, whose values are used instead.
     */
    private void setupLanguageSetting() {

        final Activity act = getActivity();

        if (act != null) {

            final ListPreference lp = (ListPreference) getPreferenceManager().findPreference(
                    getString(R.string.pref_dev_lang_key));

            String langs = "English,Korean,Japanese,Custom";
            String ietfTags = "en,ko,ja,ZZ";

            final String[] langArray = langs.split(",");
            final String[] ietfTagArray = ietfTags.split(",");

            final EditTextPreference inputLangEngNamePref = (EditTextPreference) getPreferenceManager()
                    .findPreference(getString(R.string.pref_dev_lang_english_name_key));

            final EditTextPreference inputLangIetfTagPref = (EditTextPreference) getPreferenceManager()
                    .findPreference(getString(R.string.pref_dev_lang_ietf_tag_key));

            lp.setEntries(langArray);
            lp.setEntryValues(langArray);

            final String currentLang = Config.get().getInputLanguageName();

            //set default to english
            lp.setValueIndex(0);

            boolean foundSupportedLang = false;

            for (int i = 0; i < langArray.length; i++) {
                if (currentLang.compareTo(langArray[i]) == 0) {
                    lp.setValueIndex(i);
                    lp.setTitle("Language" + " (" + langArray[i] + ")");
                    foundSupportedLang = true;
                    break;
                }
            }

            // A stored name that matches no label, such as a custom name typed earlier, also
            // selects "Custom" and enables the free-text entries, so a custom language shows as
            // Custom when the screen reopens.
            if (currentLang.compareTo("Custom") == 0 || foundSupportedLang == false) {
                inputLangEngNamePref.setEnabled(true);
                inputLangIetfTagPref.setEnabled(true);

                final String lang = "Custom";

                for (int i = 0; i < langArray.length; i++) {
                    if (lang.compareTo(langArray[i]) == 0) {
                        lp.setValueIndex(i);
                        lp.setTitle("Language" + " (" + langArray[i] + ")");
                        break;
                    }
                }
            } else {
                inputLangEngNamePref.setEnabled(false);
                inputLangIetfTagPref.setEnabled(false);
            }

            // The titles show the stored text of each custom entry, which may read "null" if
            // nothing was ever entered.
            inputLangEngNamePref.setTitle("Custom Language Name (" + inputLangEngNamePref.getText() + ")");
            inputLangIetfTagPref.setTitle("Custom Language IETF Tag (" + inputLangIetfTagPref.getText() + ")");

            // A listed language writes its name and tag to Config and disables the custom entries.
            // Choosing "Custom" enables them and writes them to Config only when both are
            // non-empty; otherwise Config keeps the previous language even though the list now
            // shows Custom.
            lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String selectedLang = ((String) newValue);
                    lp.setTitle("Language" + " (" + selectedLang + ")");

                    if (selectedLang.compareTo("Custom") != 0) {
                        inputLangEngNamePref.setEnabled(false);
                        inputLangIetfTagPref.setEnabled(false);

                        Config.get().setInputLanguageName(selectedLang);

                        for (int i = 0; i < langArray.length; i++) {
                            if (selectedLang.compareTo(langArray[i]) == 0) {
                                Config.get().setInputLanguageIetfTag(ietfTagArray[i]);
                                break;
                            }
                        }
                    } else {
                        inputLangEngNamePref.setEnabled(true);
                        inputLangIetfTagPref.setEnabled(true);

                        if (!TextUtils.isEmpty(inputLangEngNamePref.getText()) &&
                            !TextUtils.isEmpty(inputLangIetfTagPref.getText())) {
                            Config.get().setInputLanguageName(inputLangEngNamePref.getText());
                            Config.get().setInputLanguageIetfTag(inputLangIetfTagPref.getText());
                        }
                    }
                    return true;
                }
            });

            // Custom entries write straight to Config; they are enabled only while "Custom" is
            // chosen, so these edits happen only in that state.
            inputLangEngNamePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    final String inputLang = (String) newValue;
                    Config.get().setInputLanguageName(inputLang);
                    inputLangEngNamePref.setTitle("Custom Language Name (" + inputLang + ")");
                    return true;
                }
            });

            inputLangIetfTagPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {

                    final String ietfTag = (String) newValue;
                    Config.get().setInputLanguageIetfTag(ietfTag);
                    inputLangIetfTagPref.setTitle("Custom Language IETF Tag " + " (" + ietfTag + ")");
                    return true;
                }
            });
        }
    }

    /**
     * Sets up the voice name, the response length and the playback speed.
     */
    private void setupServerTts() {
        setupTtsVoiceName();
        setupTtsVoiceLength();
        setupTtsSpeed();
    }

    /**
     * Input that is not a valid float falls back to 1.0, and that fallback is still written to
     * Config and shown in the title. For example "1.5" saves 1.5 and "fast" saves 1.0. Returning
     * true also stores the raw text in the EditTextPreference.
     */
    private void setupTtsSpeed() {

        final EditTextPreference pref = (EditTextPreference) getPreferenceManager().findPreference(
                getString(R.string.pref_dev_server_tts_speed_key));

        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object val) {

                String s = (String)val;
                float speedValue = 1.0f;

                try {
                    speedValue = Float.parseFloat(s);
                } catch (Exception e) {
                    //do nothing
                }

                Config.get().setServerTtsSpeed(speedValue);
                pref.setTitle("Playback Speed" + " (" + speedValue + ")");

                return true;
            }
        });

        // The title shows the value from Config, which can differ from the text stored in the
        // preference if that text failed to parse.
        pref.setTitle("Playback Speed" + " (" + Config.get().getServerTtsSpeed() + ")");
    }

    /**
     * Same pattern as the speed setting, with 3.0 as the fallback: "abc" saves 3.0 and shows
     * "(3.0)" in the title.
     */
    private void setupArcScrollViscosity() {

        final EditTextPreference pref = (EditTextPreference) getPreferenceManager().findPreference(
                getString(R.string.pref_dev_arc_scroll_viscosity_key));

        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                String viscosity = (String)newValue;
                float val = 3.0f;

                try {
                    val = Float.parseFloat(viscosity);
                } catch (Exception e) {
                    //do nothing
                }

                Config.get().setArcScrollViscosity(val);
                pref.setTitle("Arc Scroll Viscosity" + " (" + val + ")");

                return true;
            }
        });

        pref.setTitle("Arc Scroll Viscosity" + " (" + Config.get().getArcScrollViscosity() + ")");
    }

    /**
     * Uses two comma lists that line up by index: the list shows and stores the longer text, while
     * Config keeps the plain name at the same index. For example choosing "Judy (f) - Us Eng"
     * stores "Judy". Both lists must keep the same order and count for the index lookup to work.
     */
    private void setupTtsVoiceName() {

        final Activity act = getActivity();

        if (act != null) {

            final ListPreference lp = (ListPreference) getPreferenceManager().findPreference(
                    getString(R.string.pref_dev_server_tts_name_key));

            String voiceNamesWithLang = "Judy (f) - Us Eng,Sarah (f) - Us Eng,Chris (f) - Us Eng,Richard (m) - Us Eng,Claire (f) - British Eng,Yujin(f) - Korean,Minjun(m) - Korean,Aram(f) - Korean,Gichan(m) - Korean,Sujin (f) - Korean,Mijin (f) - Korean,Hyejin (f) - Korean,Xiaoling (f) - Chinese,Jiaoling (m) - Chinese,Naomi (f) - Japanese,Eita (m) - Japanese,Otoha (f) - Japanese,Veronica (f) - Mex Span,Monica (f) - Braz Port,Estelle (f) - Can French,Default,Default Male,Default Female";
            String voiceNames = "Judy,Sarah,Chris,Richard,Claire,Yujin,Minjun,Aram,Gichan,Sujin,Mijin,Hyejin,Xiaoling,Jiaoling,Naomi,Eita,Otoha,Veronica,Monica,Estelle,Default,Default Male,Default Female";

            final String[] voiceNamesWithLangArray = voiceNamesWithLang.split(",");
            final String[] voiceNameArray = voiceNames.split(",");

            lp.setEntries(voiceNamesWithLangArray);
            lp.setEntryValues(voiceNamesWithLangArray);

            final String currentVoiceName = Config.get().getServerTtsVoiceName();

            //set default to first voice
            lp.setValueIndex(0);

            // The stored plain name picks the matching index; with no match the list stays on the
            // first voice and the title keeps its XML text.
            for (int i = 0; i < voiceNameArray.length; i++) {
                if (currentVoiceName.compareTo(voiceNameArray[i]) == 0) {
                    lp.setValueIndex(i);
                    lp.setTitle("Voice Name" + " (" + voiceNamesWithLangArray[i] + ")");
                    break;
                }
            }

            lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String selectedName = ((String) newValue);

                    for (int i = 0; i < voiceNamesWithLangArray.length; i++) {
                        if (selectedName.compareTo(voiceNamesWithLangArray[i]) == 0) {
                            Config.get().setServerTtsVoiceName(voiceNameArray[i]);
                            break;
                        }
                    }

                    lp.setTitle("Voice Name" + " (" + selectedName + ")");

                    return true;
                }
            });
        }
    }

    /**
     * Entries and values are the same strings, so the value stored in Config is the selected text
     * itself.
     */
    private void setupTtsVoiceLength() {

        final Activity act = getActivity();

        if (act != null) {

            final ListPreference lp = (ListPreference) getPreferenceManager().findPreference(
                    getString(R.string.pref_dev_server_tts_length_key));

            String lengthVals = "Long,Short";
            final String[] lengthValsArray = lengthVals.split(",");
            lp.setEntries(lengthValsArray);
            lp.setEntryValues(lengthValsArray);

            final String currentTtsLength = Config.get().getServerTtsLength();

            //set default to long
            lp.setValueIndex(0);

            for (int i = 0; i < lengthValsArray.length; i++) {
                if (currentTtsLength.compareTo(lengthValsArray[i]) == 0) {
                    lp.setValueIndex(i);
                    lp.setTitle("Length" + " (" + lengthValsArray[i] + ")");
                    break;
                }
            }

            lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String selectedLength = ((String) newValue);

                    // The loop only finds the matching entry, which equals selectedLength, so a
                    // value not in the list leaves Config unchanged.
                    for (int i = 0; i < lengthValsArray.length; i++) {
                        if (selectedLength.compareTo(lengthValsArray[i]) == 0) {
                            Config.get().setServerTtsLength(lengthValsArray[i]);
                            break;
                        }
                    }

                    lp.setTitle("Length" + " (" + selectedLength + ")");

                    return true;
                }
            });
        }
    }

    /**
     * Same pattern as the length setting, with entries and values both "WAV" and "Speex";
     * lengthValsArray here holds the format names.
     */
    private void setupTtsAudioFormat() {

        final Activity act = getActivity();

        if (act != null) {

            final ListPreference lp = (ListPreference) getPreferenceManager().findPreference(
                    getString(R.string.pref_dev_server_tts_audio_format_key));

            String lengthVals = "WAV,Speex";
            final String[] lengthValsArray = lengthVals.split(",");
            lp.setEntries(lengthValsArray);
            lp.setEntryValues(lengthValsArray);

            final String currentTtsAudioFormat = Config.get().getServerTtsAudioFormat();

            // set default to Wav
            lp.setValueIndex(0);

            for (int i = 0; i < lengthValsArray.length; i++) {
                if (currentTtsAudioFormat.compareTo(lengthValsArray[i]) == 0) {
                    lp.setValueIndex(i);
                    lp.setTitle("Format" + " (" + lengthValsArray[i] + ")");
                    break;
                }
            }

            lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String selectedLength = ((String) newValue);

                    for (int i = 0; i < lengthValsArray.length; i++) {
                        if (selectedLength.compareTo(lengthValsArray[i]) == 0) {
                            Config.get().setServerTtsAudioFormat(lengthValsArray[i]);
                            break;
                        }
                    }

                    lp.setTitle("Format" + " (" + selectedLength + ")");

                    return true;
                }
            });
        }
    }

    /**
     * The change listener updates the dependent entries as the switch flips, and the call at the
     * end applies the current switch state so they match when the screen opens.
     */
    private void setupCarMode() {

        SwitchPreference carModeEnabledPref = (SwitchPreference) findPreference(
                getResources().getString(R.string.pref_dev_car_mode_enabled_key)
        );

        carModeEnabledPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                final Boolean enabled = (Boolean) newValue;

                setCarModePrefs(enabled);

                return true;
            }

        });

        setCarModePrefs(carModeEnabledPref.isChecked());
    }

    /**
     * Enables and checks, or disables and unchecks, the three dependent switches together, so
     * turning car mode on overwrites their earlier individual settings with on. setChecked also
     * stores each value in the shared preferences.
     */
    private void setCarModePrefs(boolean enabled){

        findPreference(
                getResources().getString(R.string.pref_dev_car_mode_dim_screen_key)
        ).setEnabled(enabled);

        findPreference(
                getResources().getString(R.string.pref_dev_car_mode_keep_screen_on_key)
        ).setEnabled(enabled);

        findPreference(
                getResources().getString(R.string.pref_dev_car_mode_use_spoken_response_long_key)
        ).setEnabled(enabled);

        ((SwitchPreference) findPreference(
                getResources().getString(R.string.pref_dev_car_mode_dim_screen_key))
        ).setChecked(enabled);

        ((SwitchPreference) findPreference(
                getResources().getString(R.string.pref_dev_car_mode_keep_screen_on_key))
        ).setChecked(enabled);

        ((SwitchPreference) findPreference(
                getResources().getString(R.string.pref_dev_car_mode_use_spoken_response_long_key))
        ).setChecked(enabled);
    }


    /**
     * Connect expects a wrapped UberAuthResult and disconnect a wrapped Boolean, both under
     * "uber_code". Success offers the token sync, and any result other than RESULT_OK is shown as
     * canceled. setupUber runs in every handled case so the entries follow the new token state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_UBER_CONNECT:
                if(resultCode == Activity.RESULT_OK) {
                    // A null result after RESULT_OK is shown as failure rather than success.
                    UberAuthResult result = (UberAuthResult) HoundParcels.unwrap(data.getParcelableExtra("uber_code"));
                    if (result != null) {
                        Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                        showSyncUberAccessTokenDialog();
                    } else {
                        Toast.makeText(getActivity(), "Failure", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Canceled", Toast.LENGTH_SHORT).show();
                }
                setupUber();
                break;
            case REQUEST_UBER_DISCONNECT:
                if(resultCode == Activity.RESULT_OK) {
                    Boolean result = (Boolean) HoundParcels.unwrap(data.getParcelableExtra("uber_code"));
                    if (result) {
                        Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
                        showSyncUberAccessTokenDialog();
                    } else {
                        Toast.makeText(getActivity(), "Failure", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Canceled", Toast.LENGTH_SHORT).show();
                }
                setupUber();
                break;
        }
    }

    /**
     * setChecked stores the value without calling the change listener, so unchecking after a
     * denial does not start another permission request.
     */
    private void updateReadExtStorageQfConfigPreference(boolean enabled) {
        SwitchPreference readExtStoragePref =
                (SwitchPreference) findPreference(getString(R.string.pref_dev_use_test_qf_json_key));
        readExtStoragePref.setChecked(enabled);
    }

    private void updateReadExtStoragePerfLogFilePreference(boolean enabled) {
        SwitchPreference readExtStoragePref =
                (SwitchPreference) findPreference(getString(R.string.pref_dev_write_network_perf_log_file));
        readExtStoragePref.setChecked(enabled);
    }

    /**
     * The toast uses the application context; the sync itself runs asynchronously in
     * UserMusicSyncManager.
     */
    private void syncUserMusic() {
        UserMusicSyncManager.getInstance().syncNowAsync();
        Toast.makeText(getActivity().getApplication(),
                getString(R.string.syncing_user_music),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The click listener runs after the switch has already toggled, so isChecked gives the new
     * state and the logging reset happens only when the switch is turned on.
     */
    private void setupGeneralPurposePrefs() {
        SwitchPreference gp1Pref = (SwitchPreference) getPreferenceManager().findPreference(getResources().getString(R.string.pref_dev_gp1_key));
        gp1Pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final SwitchPreference cbPref = (SwitchPreference) preference;

                if (cbPref.isChecked()) {
                    Config.get().resetD1W1Logging();
                }
                return true;
            }
        });
    }
}
