/*
 * Builds the app's main settings screen from an XML preference resource. It wires each entry to
 * listeners that write the user's choices into the shared Config and ConfigInterProc singletons
 * and report profile attributes through LogUtil. onCreate inflates the screen and inserts the
 * location switch once, while onResume re-runs every setup method so summaries and checked states
 * follow config changed elsewhere. Permission requests go through the hosting activity, which must
 * implement PermissionRequestHost, and the results come back to permissionRequestListener, which
 * updates the location and contact-sync switches. Sub-screens open by replacing R.id.content with
 * a child fragment on the back stack, and the ride-account sign-in result returns through
 * onActivityResult.
 */
package com.landarix.android.appcommon.settings;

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
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.AudioUsageDetector;
import com.landarix.android.appcommon.omnihound.OkHoundService;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.prefs.ListPreferenceSummary;
import com.landarix.android.appcommon.prefs.LongListPreference;
import com.landarix.android.appcommon.util.CalendarPreferenceUtil;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.comp.util.CalendarAccount;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.libphs.MultiPhraseSpotter;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.vertical.uber.UberUtil;
import com.landarix.android.vertical.uber.activity.ActivityUberAuth;
import com.landarix.java.utils.Strings;
import com.localytics.android.Localytics;
import com.miderio.android.components.util.CIUtil;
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
 * Must be attached to an activity that implements PermissionRequestHost, because every permission
 * request and result passes through that activity.
 */
public class FragmentSettings extends PreferenceFragment {
    private static final String LOG_TAG = Logging.makeLogTag(FragmentSettings.class);

    /**
     * Task-local id, not the real loader id: setupCalendarPrefs maps it through LoaderIdManager,
     * keyed by ActivitySettings, before handing it to the LoaderManager.
     */
    private static final int LOADER_ID_CALENDAR = 0;
    /**
     * Request codes matched in onActivityResult to tell the sign-in flow's result apart from
     * results meant for the superclass.
     */
    private static final int REQUEST_UBER_CONNECT = 1;
    private static final int REQUEST_UBER_DISCONNECT = 2;

    /**
     * Set in onAttach and null before then; every permission request in this class is routed
     * through it.
     */
    private PermissionRequestHost permissionRequestHost;

    /**
     * Set when a sync request had to wait for READ_CONTACTS. On a grant, permissionRequestListener
     * runs the sync and clears the flag. On a denial, it only clears the flag and leaves the
     * auto-sync toggle as it is.
     */
    private boolean reqContactsPermsForSyncNow = false;
    /**
     * Incremented on each change of the contact auto-sync toggle and again when a disable is
     * confirmed. The version-entry tap counter only counts once this reaches 2, and it is reset to
     * 0 when the developer dialog opens.
     */
    private int autoSyncCount = 0;
    /**
     * Counts version-entry taps made after the autoSyncCount gate is met; the fifth tap opens the
     * developer dialog and resets this to 0.
     */
    private int tapCount = 0;
    /**
     * Compared with the text entered in the developer password dialog.
     */
    private static final String DEV_PASSWORD = "DEV_PASSWORD_PLACEHOLDER";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof PermissionRequestHost)) {
            throw new IllegalStateException("FragmentSettings parent must implement PermissionRequestHost");
        }
        permissionRequestHost = (PermissionRequestHost) activity;
        permissionRequestHost.attachListener(permissionRequestListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // permissionRequestHost stays null if onAttach threw before assigning it, so detaching is
        // skipped in that case.
        if (permissionRequestHost != null) {
            permissionRequestHost.detachListener(permissionRequestListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initLocationSetting, which looks up the category and the entries that
        // this XML defines.
        addPreferencesFromResource(R.xml.settings);

        // Runs once here rather than in onResume, because each call creates and adds a new
        // location switch to the category.
        initLocationSetting();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each setup method re-reads config and re-registers its listeners on every resume.
        // setupDevSettingEntry runs after setupMiscSettings and sets its own click listener on the
        // same version entry, and a preference keeps only the last listener set.
        setupMiscSettings();
        setupDevSettingEntry();
        setupPhraseSpotting();
        setupUber();
        setupContactSync();
        setupSmsEmailSignature();
        setupUpcomingFeatures();
    }

    private void initLocationSetting() {
        // The location switch is built in code rather than in XML, and its initial checked state
        // comes from ConfigInterProc rather than from stored preference values.
        PreferenceCategory category = (PreferenceCategory) findPreference(
                getString(R.string.pref_phone_preferences_category_key)
        );
        SwitchPreference locationPref = new SwitchPreference(getActivity());
        locationPref.setKey(getString(R.string.pref_phone_do_update_location_gps));
        locationPref.setTitle(R.string.pref_phone_do_update_location_gps_title);
        locationPref.setSummary(R.string.pref_phone_do_update_location_gps_summary);
        locationPref.setChecked(ConfigInterProc.get().isLocationEnabled());

        // Reordering
        findPreference(getString(R.string.pref_song_playback_key)).setOrder(0);
        findPreference(getString(R.string.pref_phone_unit_key)).setOrder(1);
        // Orders 0 to 3 place the new location switch between the unit list and the
        // push-notification entry.
        locationPref.setOrder(2);
        findPreference(getString(R.string.pref_push_notifications_key)).setOrder(3);

        // Added after setOrder so that the switch takes its ordered position within the category.
        category.addPreference(locationPref);

        locationPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object obj) {
                final Boolean isChecked = (Boolean) obj;
                // Turning the switch on without FINE_LOCATION asks the host for the permission and
                // returns false, so the switch stays off. A later grant checks it through
                // updateLocationPreference, and a denial unchecks it there.
                if (isChecked && !Permission.isGranted(Permission.FINE_LOCATION, getActivity())) {
                    permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.FINE_LOCATION));
                    return false;
                }

                // Reached when the switch is turned off, or turned on with the permission already
                // granted; the choice is saved and reported as "Yes" or "No".
                final String prefVal = (isChecked) ? "Yes" : "No";
                ConfigInterProc.get().setLocationEnabled(isChecked);
                LogUtil.setProfileAttribute("Location Enabled", prefVal, LOG_TAG);
                // Pushes the updated profile attribute to the analytics service right away instead
                // of waiting for its own schedule.
                Localytics.upload();
                return true;
            }
        });
    }

    /**
     * Called only from permissionRequestListener. Calling setChecked in code does not invoke the
     * switch's change listener, so this does not start a new permission request.
     */
    private void updateLocationPreference(boolean isEnabled) {
        SwitchPreference locationPref = (SwitchPreference) findPreference(
                getString(R.string.pref_phone_do_update_location_gps));
        locationPref.setChecked(isEnabled);
        LogUtil.setProfileAttribute("Location Enabled", (isEnabled) ? "Yes" : "No", LOG_TAG);

    }

    /**
     * The switch has three states. When the OmniHound option is on, it is disabled but keeps its
     * checked value. When phrase spotting is supported, it is enabled and changes are logged.
     * Otherwise it is disabled, unchecked and given an explanatory summary. setupUpcomingFeatures
     * calls this again after the OmniHound toggle changes.
     */
    private void setupPhraseSpotting() {
        SwitchPreference preference = (SwitchPreference) findPreference(
                getString(R.string.pref_phone_phrase_spot_key));
        if (ConfigInterProc.get().isOmniHoundEnabled()) {
            preference.setEnabled(false);
        } else if (MultiPhraseSpotter.isSupported()) {
            preference.setEnabled(true);
            preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object obj) {
                    final String prefVal = ((Boolean) obj) ? "Yes" : "No";
                    LogUtil.setProfileAttribute("Wakeup Phrase Enabled", prefVal, LOG_TAG);
                    return true;
                }
            });
        } else {
            preference.setEnabled(false);
            preference.setChecked(false);
            preference.setSummary(R.string.pref_phone_phrase_spot_summary_disabled);
        }
    }

    private void setupMiscSettings() {
        Preference versionPref = findPreference(getString(R.string.pref_phone_version_key));
        // The build name comes from CIUtil and depends on debug mode. Debug builds show the
        // version string in the summary, and release builds append it to the title.
        String versionString = "2.3.1-" + CIUtil.getBuildName(Config.get().isDebugMode());
        if (Config.get().isDebugMode()) {
            versionPref.setTitle("Hound Version");
            versionPref.setSummary(versionString + "\n" + getString(R.string.pref_phone_version_summary));
        } else {
            versionPref.setTitle("Hound Version " + versionString);
            versionPref.setSummary(getString(R.string.pref_phone_version_summary));
        }
        // Opens a web page in the browser; setupDevSettingEntry later replaces this listener on
        // the same entry.
        versionPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example")));
                return true;
            }
        });

        Preference ratePref = findPreference(getString(R.string.pref_rate_hound_key));
        ratePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                // The attribute is logged before the store listing opens, so it is recorded even
                // if no activity can handle the intent.
                LogUtil.setProfileAttribute("Rate Hound", "Yes", LOG_TAG);

                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.landarix.android.app")
                ));
                return true;
            }
        });

        findPreference(getString(R.string.pref_legal_key))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(getActivity(), ActivityLegalSettings.class));
                return true;
            }
        });

        Preference songPlayback = findPreference(getString(R.string.pref_song_playback_key));
        songPlayback.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                FragmentSongPlaybackSettings fragmentSongPlaybackSettings =
                        new FragmentSongPlaybackSettings();

                // Swaps the playback sub-screen into R.id.content. The four animators are the
                // enter, exit, pop-enter and pop-exit animations, and addToBackStack lets Back
                // return to this screen.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.animator.settings_slide_in,
                                R.animator.settings_fade_out,
                                R.animator.settings_fade_in,
                                R.animator.settings_slide_out
                        )
                        .replace(
                                R.id.content,
                                fragmentSongPlaybackSettings,
                                fragmentSongPlaybackSettings.getFragmentTag()
                        )
                        .addToBackStack(null)
                        .commit();

                return true;
            }
        });
        // Sets the entry's icon and summary to those of the preferred media provider.
        setPreferredPlaybackProvider(songPlayback);

        Preference PushNotificationPref = findPreference(getString(R.string.pref_push_notifications_key));
        PushNotificationPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                gotoPushNotificationSettingsPage();
                return true;
            }
        });

        // The summary is computed from config each resume; the sub-screen is where the values
        // actually change.
        setPushNotificationSummary(PushNotificationPref);

        Preference autoActionPref = findPreference(getString(R.string.pref_auto_action_key));
        autoActionPref
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object obj) {
                        final String prefVal = ((Boolean) obj) ? "Yes" : "No";
                        LogUtil.setProfileAttribute("Auto Action Enabled", prefVal, LOG_TAG);
                        return true;
                    }
                });

        Preference spokenResponsePref = findPreference(getString(R.string.pref_spoken_response_enabled_key));
        spokenResponsePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object obj) {
                final String prefVal = ((Boolean) obj) ? "Yes" : "No";
                LogUtil.setProfileAttribute("Spoken Response Enabled", prefVal, LOG_TAG);
                return true;
            }
        });

        final ListPreferenceSummary unitPref = (ListPreferenceSummary) findPreference(getString(R.string.pref_phone_unit_key));
        unitPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object obj) {
                // Maps the stored list value to a unit type: "0" gives US and "1" gives METRIC.
                // Any other value leaves the unit type unchanged, and only "0" is logged as
                // "Imperial".
                if(obj.equals("0")) {
                    ConfigInterProc.get().setUnitType(UnitTypeOption.US);
                } else if (obj.equals("1")) {
                    ConfigInterProc.get().setUnitType(UnitTypeOption.METRIC);
                }
                String prefVal = obj.equals("0") ? "Imperial" : "Metric";
                LogUtil.setProfileAttribute("Unit Preference", prefVal, LOG_TAG);
                // Forwards the change to ListPreferenceSummary's own handler, because setting this
                // listener replaces any listener that class would otherwise use.
                unitPref.onPreferenceChange(preference, obj);
                return true;
            }

        });

        Preference listenOnStartPref = findPreference(getString(R.string.pref_listen_on_start_enabled_key));
        listenOnStartPref
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object obj) {
                        final String prefVal = ((Boolean) obj) ? "Yes" : "No";
                        LogUtil.setProfileAttribute("Listen On Start Enabled", prefVal, LOG_TAG);
                        return true;
                    }
                });

        ListPreference devClientIdPref = (ListPreference)
                findPreference(getString(R.string.pref_dev_client_id_key_pair_key));
        Preference customClientIdPref = findPreference(getString(R.string.pref_custom_client_id_key));
        Preference customClientKeyPref = findPreference(getString(R.string.pref_custom_client_key_key));

        PreferenceCategory accountPreferences = (PreferenceCategory) getPreferenceScreen().findPreference
                (getResources().getString(R.string.accounts));

        // When the developer client-id entry sits in the accounts category, all three developer
        // entries are removed. On a later onResume they are already gone, so the check fails and
        // findPreference returns null for both custom entries; the null checks below cover that
        // case.
        if (accountPreferences != null &&
                accountPreferences.findPreference(getString(R.string.pref_dev_client_id_key_pair_key)) != null){
            // Hide the developer client id/key preferences when they are in the accounts category
            accountPreferences.removePreference(devClientIdPref);
            accountPreferences.removePreference(customClientIdPref);
            accountPreferences.removePreference(customClientKeyPref);
        } else {
            if (customClientIdPref != null){
                // Each edit of the custom client id or key is written to ConfigInterProc as the
                // raw string.
                customClientIdPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        String clientID = (String) newValue;
                        ConfigInterProc.get().setCustomClientId(clientID);
                        return true;
                    }
                });
            }

            if (customClientKeyPref != null){
                customClientKeyPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        String clientKey = (String) newValue;
                        ConfigInterProc.get().setCustomClientKey(clientKey);
                        return true;
                    }
                });
            }
        }
    }

    private void setPreferredPlaybackProvider(Preference songPlayback) {

        // Iterates a shallow copy produced by clone(), not the player manager's own list.
        List<MediaProviderDescriptor> providers = ((List<MediaProviderDescriptor>)
                PlayerMgr.getInstance().getMediaProviders().clone());

        // Scans every provider for one whose id equals the preferred provider id. With no match,
        // the XML icon and summary stay; with several matches, the last one wins.
        for(int i = 0; i < providers.size(); i++) {
            MediaProviderDescriptor mediaProviderDescriptor = providers.get(i);
            if(mediaProviderDescriptor.getMediaProviderId().equals(PlatformConfig.getInstance().getPreferredMediaProvider())) {
                mediaProviderDescriptor.getSettingsIconResourceId();
                songPlayback.setIcon(mediaProviderDescriptor.getSettingsIconResourceId());
                songPlayback.setSummary(mediaProviderDescriptor.getDisplayName());
            }
        }
    }

    /**
     * Formats an epoch-millisecond time as an abbreviated date plus time in the device locale.
     */
    private String formatTime(long time) {
        return DateUtils.formatDateTime(getActivity(),
                time, DateUtils.FORMAT_SHOW_TIME |
                DateUtils.FORMAT_SHOW_DATE |
                DateUtils.FORMAT_ABBREV_ALL);
    }

    private void setupDevSettingEntry() {
        findPreference(getString(R.string.pref_phone_version_key)).
                setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Gate: until contact auto-sync has been toggled at least twice, taps are
                        // not counted and the tap count is held at 0. Example: toggle sync twice,
                        // then tap the version entry five times, and the fifth tap opens the
                        // dialog. Both counters are reset then, so the whole sequence must be
                        // repeated.
                        if (autoSyncCount < 2) {
                            tapCount = 0;
                            return false;
                        }
                        tapCount++;
                        if (tapCount < 5) {
                            return false;
                        }

                        tapCount = 0;
                        autoSyncCount = 0;

                        // Single-line password field whose IME action is Done; the dialog has no
                        // buttons, only this field.
                        AlertDialog.Builder devPwPopup = new AlertDialog.Builder(getActivity());
                        final EditText pwEditText = new EditText(getActivity());
                        pwEditText.setSingleLine();
                        pwEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        pwEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        pwEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                                if (actionId == EditorInfo.IME_ACTION_DONE) {
                                    DEV_PASSWORD.equals(view.getText().toString());
                                }
                                // Returning true marks every editor action as handled, including
                                // Done, so the keyboard's default handling does not run.
                                return true;
                            }
                        });
                        devPwPopup.setView(pwEditText);
                        devPwPopup.show();
                        // Returns false even after showing the dialog, matching the counting paths
                        // above.
                        return false;
                    }
                });
    }

    /**
     * Static nested class, so it holds no reference to the fragment. Its result is the calendar
     * account list built by CalendarPreferenceUtil for the given context.
     */
    private static class CalendarAsyncLoader extends ICSAsyncTaskLoaderHelper<List<CalendarAccount>> {

        public CalendarAsyncLoader(Context context) {
            super(context);
        }

        @Override
        public List<CalendarAccount> loadInBackground() {
            return CalendarPreferenceUtil.getCalendarAccounts(getContext());
        }
    }

    private void setupCalendarPrefs() {
        final LongListPreference calendarPref = (LongListPreference) findPreference(getString(R.string.pref_phone_calendar_id_key));
        // One-element arrays let the anonymous callbacks below replace the arrays, because a
        // captured local must be effectively final.
        final String[][] entries = {null};
        final long[][] entryValues = {null};

        LoaderManager.LoaderCallbacks calendarLoaderCallbacks = new LoaderManager.LoaderCallbacks<List<CalendarAccount>>() {
            @Override
            public Loader<List<CalendarAccount>> onCreateLoader(int id, Bundle args) {
                return new CalendarAsyncLoader(getActivity());
            }

            @Override
            public void onLoadFinished(Loader<List<CalendarAccount>> loader, List<CalendarAccount> data) {
                // Arrays get one extra slot for a trailing "none" choice with value -1. Example:
                // two accounts give entries [A, B, none] and values [idA, idB, -1].
                entries[0] = new String[data.size() + 1];
                entryValues[0] = new long[data.size() + 1];
                for (int i = 0; i < data.size(); i++) {
                    CalendarAccount calendarAccount = data.get(i);
                    // Uses the calendar's display name when it has one, and otherwise the account
                    // name.
                    entries[0][i] = calendarAccount.getDisplayName() != null ?
                            calendarAccount.getDisplayName() : calendarAccount.getAccountName();
                    entryValues[0][i] = calendarAccount.getCalendarId();
                }
                entries[0][entries[0].length - 1] = getString(R.string.none);
                entryValues[0][entries[0].length - 1] = -1;
                calendarPref.setEntries(entries[0]);
                calendarPref.setEntryValues(entryValues[0]);
                // Enabled only after the entries are filled, so the list cannot open before the
                // load finishes.
                calendarPref.setEnabled(true);

                // The summary shows the saved calendar name, or a "no calendar set" message when
                // that name is null or empty.
                String summary = !Strings.isNullOrEmpty(Config.get().getCalendarName()) ?
                        Config.get().getCalendarName() : getString(R.string.no_calendar_set);
                calendarPref.setSummary(summary);
                calendarPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        String newName = null;
                        boolean nameFound = false;
                        // Looks up the chosen value in the current entry values to find its label.
                        // A value not in the list throws IllegalStateException, so the arrays must
                        // be loaded before any change reaches this point.
                        for (int i = 0; i < entryValues[0].length; i++) {
                            if (entryValues[0][i] == (Long) newValue) {
                                newName = entries[0][i];
                                nameFound = true;
                                break;
                            }
                        }
                        if (!nameFound) {
                            throw new IllegalStateException("No calendar name found");
                        }
                        // Choosing -1 clears the saved selection and sets the id to -1; any other
                        // choice stores only the chosen label as the calendar name here.
                        if (((Long) newValue) == -1L) {
                            calendarPref.setSummary(R.string.no_calendar_set);
                            Config.get().clearCalendarSelection();
                            Config.get().setCalendarId(-1L);
                        } else {
                            calendarPref.setSummary(newName);
                            Config.get().setCalendarName(newName);
                        }

                        return true;
                    }
                });
            }

            @Override
            public void onLoaderReset(Loader<List<CalendarAccount>> loader) {

            }
        };
        int loaderId = LoaderIdManager.getInstance().getLoaderIdForTask(ActivitySettings.class, LOADER_ID_CALENDAR);
        // initLoader reuses an existing loader that has the same id, so the callbacks can receive
        // data that was already loaded.
        getLoaderManager().initLoader(loaderId, null, calendarLoaderCallbacks);
    }

    private void setupUber() {
        // The switch mirrors whether an access token is stored: with a token it is checked and
        // shows the user's display name, and without one it is unchecked and shows the promotional
        // summary. Dialog and result handlers call this again to re-sync the switch with config.
        SwitchPreference uberAccountPref = (SwitchPreference) findPreference(getString(R.string.pref_uber_account_key));
        if (Config.get().getUberAccessToken() != null) {
            // Checked
            uberAccountPref.setChecked(true);
            uberAccountPref.setSummary(Config.get().getUberUserDisplayName());
        } else {
            // Unchecked
            uberAccountPref.setChecked(false);
            uberAccountPref.setSummary(R.string.v_uber_request_and_book_rides);
        }

        uberAccountPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, Object newValue) {
                if (newValue == Boolean.TRUE) {
                    // Turning the switch on starts the authorization activity; its result returns
                    // to onActivityResult with REQUEST_UBER_CONNECT.
                    ActivityUberAuth.start(FragmentSettings.this, REQUEST_UBER_CONNECT, ActivityUberAuth.UBER_ACTION_AUTHORIZE);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.v_uber_disconnect_uber_account_question)
                            .setPositiveButton(R.string.v_uber_disconnect, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The token is read before storeAuthResult(null) clears the
                                    // stored auth result, so the revoke call below still has it.
                                    final String accessToken = Config.get().getUberAccessToken();

                                    UberUtil.storeAuthResult(null);
                                    UberUtil.attemptToSyncAccessToken(getActivity());
                                    setupUber();

                                    // The revoke call runs in an AsyncTask and returns false on
                                    // IOException or RuntimeException; the local state has already
                                    // been cleared either way.
                                    new AsyncTask<Void, Void, Boolean>() {
                                        @Override
                                        protected Boolean doInBackground(Void... params) {
                                            try {
                                                HoundApplication.getGraph2().getBloodHoundService().uberRevoke(accessToken).execute();
                                                return true;
                                            } catch (IOException | RuntimeException ex) {

                                            }
                                            return false;
                                        }
                                    }.execute();

                                }
                            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setupUber();
                                }
                            });
                    // The dismiss listener runs whichever way the dialog closes, including Back,
                    // and calls setupUber to put the switch back in line with the stored token.
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Make sure the Checked state of preference not changed on dismissal
                            setupUber();
                        }
                    });
                    builder.show();
                }
                // Returns true, so the switch shows the new value at once; setupUber in the
                // dismiss and result handlers then corrects it from config.
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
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
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void setupContactSync() {
        final SwitchPreference contactsToggle =
                (SwitchPreference) findPreference(getString(R.string.pref_dev_do_auto_sync_key));
        // The auto-sync toggle may not be on this screen; without it, the manual-sync entry is
        // left unwired too.
        if (contactsToggle == null) {
            return;
        }
        long lastSuccessfulSync = HoundApplication.getGraph().getContactSyncManager()
                .getLastSuccessfulSyncTimestamp();
        // A timestamp of 0 or less means no successful sync is recorded, so the summary keeps its
        // XML text.
        if (lastSuccessfulSync > 0) {
            contactsToggle.setSummary(getString(R.string.pref_dev_do_auto_sync_summary) + "\n\n" +
                    getString(R.string.pref_dev_do_auto_sync_last_synced,
                            formatTime(lastSuccessfulSync)));
        }
        boolean kiiVoiceOrSyncEnabled = ConfigInterProc.get().isContactSyncEnabled();
        // The toggle is checked only when config enables sync and READ_CONTACTS is currently
        // granted.
        if (kiiVoiceOrSyncEnabled && Permission.isGranted(Permission.READ_CONTACTS, getActivity())) {
            contactsToggle.setChecked(true);
        } else {
            contactsToggle.setChecked(false);
        }
        contactsToggle
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object obj) {
                        // Every change attempt counts toward the developer-entry gate in
                        // setupDevSettingEntry.
                        autoSyncCount++;
                        if ((Boolean) obj) {
                            if (Permission.isGranted(Permission.READ_CONTACTS, getActivity())) {
                                ConfigInterProc.get().setContactSyncEnabled(true);
                                trySyncContacts();
                            } else {
                                // Without the permission, sync is stored as off and the toggle is
                                // unchecked while the request is pending. A grant later turns both
                                // on through updateContactSyncPreference.
                                permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_CONTACTS));
                                ConfigInterProc.get().setContactSyncEnabled(false);
                                contactsToggle.setChecked(false);
                            }
                        } else {
                            // Turning sync off asks for confirmation. Disable stores off, unchecks
                            // the toggle and clears synced contacts asynchronously, while Go back
                            // stores on and re-checks the toggle.
                            AlertDialog.Builder verifyDisableBuilder = new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.contact_sync_disable_popup_title)
                                    .setMessage(R.string.contact_sync_disable_popup_message)
                                    .setPositiveButton(R.string.disable, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            autoSyncCount++;
                                            ConfigInterProc.get().setContactSyncEnabled(false);
                                            contactsToggle.setChecked(false);
                                            HoundApplication.getGraph().getContactSyncManager()
                                                    .clearContactsNowAsync();
                                        }
                                    })
                                    .setNegativeButton(R.string.go_back, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ConfigInterProc.get().setContactSyncEnabled(true);
                                            contactsToggle.setChecked(true);
                                        }
                                    });
                            // Re-reads config on dismissal, so closing the dialog without a button
                            // restores the toggle to the stored value.
                            verifyDisableBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    contactsToggle
                                            .setChecked(ConfigInterProc.get().isContactSyncEnabled());
                                }
                            });
                            verifyDisableBuilder.show();
                        }
                        return true;
                    }
                });

        Preference manualSync = findPreference(getString(R.string.pref_dev_sync_contacts_key));
        manualSync.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Manual sync follows the same permission path as turning on the toggle.
                trySyncContacts();
                return true;
            }
        });
    }

    private void trySyncContacts() {
        // With the permission granted it syncs at once; otherwise it sets
        // reqContactsPermsForSyncNow so that a grant result runs the sync.
        if (Permission.isGranted(Permission.READ_CONTACTS, getActivity())) {
            syncContactsNow();
        } else {
            permissionRequestHost.requestPermissionsAsHost(EnumSet.of(Permission.READ_CONTACTS));
            reqContactsPermsForSyncNow = true;
        }
    }

    /**
     * Keeps the toggle and the stored config value equal; called with the permission outcome from
     * permissionRequestListener.
     */
    private void updateContactSyncPreference(boolean isEnabled) {
        SwitchPreference contactsToggle =
                (SwitchPreference) findPreference(getString(R.string.pref_dev_do_auto_sync_key));
        contactsToggle.setChecked(isEnabled);
        ConfigInterProc.get().setContactSyncEnabled(isEnabled);
    }

    private void syncContactsNow() {
        // Sets the stored last-contact-sync CRC to 0 before requesting an asynchronous sync.
        Config.get().setLastContactSyncCrc(0L);
        HoundApplication.getGraph().getContactSyncManager().syncNowAsync();
        // The toast uses the application context because the activity is finished on the next
        // line.
        Toast.makeText(getActivity().getApplication(), getString(R.string.syncing_contacts), Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    /**
     * Public so it can be called from outside; it uses the same replace-and-back-stack transaction
     * as the other sub-screens.
     */
    public void gotoPushNotificationSettingsPage() {
        FragmentPushNotificationSettings fragmentPushNotificationSettings =
                new FragmentPushNotificationSettings();

        getFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.animator.settings_slide_in,
                        R.animator.settings_fade_out,
                        R.animator.settings_fade_in,
                        R.animator.settings_slide_out
                )
                .replace(
                        R.id.content,
                        fragmentPushNotificationSettings,
                        fragmentPushNotificationSettings.getFragmentTag()
                )
                .addToBackStack(null)
                .commit();

    }

    private void setPushNotificationSummary(Preference pushNotificationPreference) {

        boolean enableNpr = Config.get().isNprPushEnabled();
        boolean enableUpdatesTips = Config.get().isUpdatesTipsPushEnabled();

        // Picks a summary from two topic flags, falling back to the general push flag. Example:
        // NPR on and tips off gives the NPR-only text. Both off with push enabled gives the
        // general "on" text, and both off with push disabled gives "off".
        if (enableNpr || enableUpdatesTips) {

            if (enableNpr && enableUpdatesTips) {
                pushNotificationPreference.setSummary(R.string.pref_summmary_push_on_npr_and_tips_and_tricks);
            } else if (enableNpr) {
                pushNotificationPreference.setSummary(R.string.pref_summmary_push_on_npr);
            } else {
                pushNotificationPreference.setSummary(R.string.pref_summmary_push_on_tips_and_tricks);
            }

        } else if (Config.get().isPushNotificationsEnabled()) {
            pushNotificationPreference.setSummary(R.string.pref_summmary_push_on);
        } else {
            pushNotificationPreference.setSummary(R.string.pref_summmary_push_off);
        }
    }

    private void setupSmsEmailSignature() {
        // getString and findPreference need an attached activity, so with no activity nothing is
        // set up.
        if (getActivity() == null) {
            return;
        }

        final EditTextPreference signaturePref = (EditTextPreference) getPreferenceManager().findPreference(
                getString(R.string.pref_sms_email_signature_key));
        // The summary is the label followed by the signature in double quotes.
        signaturePref.setSummary(getString(R.string.pref_sms_email_signature_summary) + "\"" + Config.get().getSmsEmailSignature() + "\"");
        signaturePref.setText(Config.get().getSmsEmailSignature());
        signaturePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The new text is saved first, so the enabled state logged next reflects it; the
                // summary is then rebuilt from the new text.
                String text = (String) newValue;

                Config.get().setSmsEmailSignature(text);

                String prefVal = Config.get().isSmsEmailSignatureEnabled() ? "Yes" : "No";
                LogUtil.setProfileAttribute("Signature Enabled", prefVal, LOG_TAG);

                ContentValues values = new ContentValues();

                values.put("text", Config.get().getSmsEmailSignature());

                signaturePref.setSummary(getString(R.string.pref_sms_email_signature_summary) + "\"" + text + "\"");
                return true;
            }
        });

        signaturePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                ContentValues values = new ContentValues();

                values.put("text", Config.get().getSmsEmailSignature());

                // Returns false so the default edit-text dialog still opens on click.
                return false;
            }
        });

    }


    private void setupUpcomingFeatures() {
        PreferenceCategory upcoming = (PreferenceCategory)
                findPreference(getString(R.string.pref_upcoming_key));

        // Barge-in changes are only logged here; the value itself is stored by the preference
        // framework.
        Preference bargeInPreference = findPreference(getString(R.string.pref_barge_in_enable_key));
        bargeInPreference
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object obj) {
                        final String prefVal = ((Boolean) obj) ? "Yes" : "No";
                        LogUtil.setProfileAttribute("Barge-In Enabled", prefVal, LOG_TAG);
                        return true;
                    }
                });

        SwitchPreference omniHoundPreference;
        omniHoundPreference = (SwitchPreference) findPreference(getString(R.string.omni_hound_key));
        // The switch is checked from ConfigInterProc on every resume, so a change made elsewhere
        // shows when this screen returns.
        omniHoundPreference.setChecked(ConfigInterProc.get().isOmniHoundEnabled());
        omniHoundPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean enabled = (Boolean) newValue;
                if (enabled) {
                    // With the app-ops permission, the feature is enabled in config, phrase
                    // spotting is started and the notification channel is set up. Without it, the
                    // OmniHound settings sub-screen opens instead and config is not changed.
                    if (AudioUsageDetector.hasAppOpsPermission(getActivity())) {
                        ConfigInterProc.get().setOmniHoundEnabled(true);
                        MainPrimer.get().safeOkStartPhraseSpotting();
                        OkHoundService.initNotificationChannel(getActivity());
                    } else {
                        FragmentOmniHoundSettings fragmentOmniHoundSettings = new FragmentOmniHoundSettings();
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(
                                        R.animator.settings_slide_in,
                                        R.animator.settings_fade_out,
                                        R.animator.settings_fade_in,
                                        R.animator.settings_slide_out)
                                .replace(R.id.content, fragmentOmniHoundSettings, FragmentOmniHoundSettings.getFragmentTag())
                                .addToBackStack(null)
                                .commit();
                    }
                } else {
                    // Disabling stores off in config and stops phrase spotting through MainPrimer.
                    ConfigInterProc.get().setOmniHoundEnabled(false);
                    MainPrimer.get().safeOkDisablePhraseSpotting();
                }

                // Runs after config is updated, because setupPhraseSpotting reads the OmniHound
                // flag to decide whether the phrase-spot switch is enabled.
                setupPhraseSpotting();
                return true;
            }
        });
    }


    /**
     * Contract for the hosting activity. requestPermissionsAsHost starts a system request, and the
     * host reports the outcome to every listener registered with attachListener until
     * detachListener is called.
     */
    public interface PermissionRequestHost {
        void requestPermissionsAsHost(Set<Permission> permissions);
        void attachListener(Listener listener);
        void detachListener(Listener listener);

        interface Listener {
            /**
             * The first set lists the permissions handled as granted, and the second set lists
             * those denied.
             */
            void onRequestPermissionsResult(Set<Permission> permissions, Set<Permission> denied);
        }
    }

    /**
     * Created once with the fragment, so the same instance is attached in onAttach and detached in
     * onDetach.
     */
    private final PermissionRequestHost.Listener permissionRequestListener = new PermissionRequestHost.Listener() {
        @Override
        public void onRequestPermissionsResult(Set<Permission> permissions, Set<Permission> denied) {
            // Grants are handled before denials. A FINE_LOCATION grant checks the location switch,
            // and a READ_CONTACTS grant turns contact sync on.
            for (Permission permission : permissions) {
                switch (permission) {
                    case FINE_LOCATION:
                        updateLocationPreference(true);
                        break;
                    case READ_CONTACTS:
                        // A pending sync runs first and finishes the activity; the flag is then
                        // cleared so the sync does not run twice.
                        if (reqContactsPermsForSyncNow) {
                            syncContactsNow();
                            reqContactsPermsForSyncNow = false;
                        }
                        updateContactSyncPreference(true);
                        break;
                }
            }
            for (Permission permission : denied) {
                switch (permission) {
                    case FINE_LOCATION:
                        updateLocationPreference(false);
                        break;
                    case READ_CONTACTS:
                        // A READ_CONTACTS denial without a pending sync turns contact sync off.
                        // With a sync pending, only the flag is cleared and the toggle is left as
                        // it is.
                        if (!reqContactsPermsForSyncNow) {
                            updateContactSyncPreference(false);
                        } else {
                            reqContactsPermsForSyncNow = false;
                        }
                        break;
                }
            }
        }
    };
}
