/*
 * A developer-only settings screen that lets six features load their content from a test JSON
 * picked in a dialog instead of the usual source. The activity hosts one preference fragment and
 * closes itself unless its launch intent carries the extra that makeIntent adds. For each feature
 * the fragment keeps a switch, a preference-change listener and a picker selection listener, and
 * they work as a cycle. Turning a switch on opens that feature's picker dialog. The picker then
 * reports back through the selection listener: a choice relabels the switch with the JSON title,
 * and a cancel turns the switch back off.
 */
package com.landarix.android.appcommon.settings.dev.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.picker.RemoteJsonBaseDialog.SelectionListener;
import com.landarix.android.appcommon.remotejson.picker.TestAdventurePickerDialog;
import com.landarix.android.appcommon.remotejson.picker.TestHomefeedPickerDialog;
import com.landarix.android.appcommon.remotejson.picker.TestObConfigPickerDialog;
import com.landarix.android.appcommon.remotejson.picker.TestShortcutsPickerDialog;
import com.landarix.android.appcommon.remotejson.picker.TestUserInfoCapturePickerDialog;
import com.landarix.android.appcommon.remotejson.picker.TestVoiceSearchPickerDialog;
import com.landarix.android.appcommon.settings.ActivitySettingsBase;
import com.landarix.android.appcommon.settings.dev.FragmentDevelopmentSettings;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.shortcuts.ShortcutsFetcher;

/**
 * Launch it through makeIntent. Any other intent reaches onCreate without the expected extra, and
 * the activity finishes straight away.
 */
public class ActivityRemoteJsonDevSettings extends ActivitySettingsBase {
    /**
     * Tag under which the preference fragment is registered, so an existing instance can be found
     * again when the activity is recreated.
     */
    private static final String PREF_FRAGMENT_TAG = "dev_remote_json_settings_fragment";
    /**
     * Intent extra key checked in onCreate. makeIntent writes it with EXTRA_MAGIC_VALUE, and the
     * two constants must stay paired for the screen to open.
     */
    private static final String EXTRA_MAGIC_KEY = "hound_is_great";
    private static final String EXTRA_MAGIC_VALUE = "root_users_no_go";

    /**
     * Sets up the layout and toolbar, adds the fragment on first creation, and then checks the
     * launch intent.
     */
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        initializeToolbar();

        // After a configuration change the fragment manager restores the fragment under this tag
        // by itself. Replacing it again would throw away the restored instance and its state, so
        // the fragment is added only when none is found.
        if (getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            getFragmentManager().beginTransaction().replace(R.id.content,
                    new FragmentRemoteJsonDevSettings(), PREF_FRAGMENT_TAG).commit();
        }

        // getStringExtra returns null when the extra is absent. Calling equals on the constant
        // means a missing extra simply fails the check. finish() runs after the fragment
        // transaction was committed, so the screen closes rather than showing.
        if (!EXTRA_MAGIC_VALUE.equals(getIntent().getStringExtra(EXTRA_MAGIC_KEY))) {
            finish();
        }

    }

    /**
     * Builds the only kind of intent that onCreate accepts, by pairing EXTRA_MAGIC_KEY with
     * EXTRA_MAGIC_VALUE.
     */
    public static Intent makeIntent(final Context context) {
        final Intent intent = new Intent(context, ActivityRemoteJsonDevSettings.class);
        intent.putExtra(EXTRA_MAGIC_KEY, EXTRA_MAGIC_VALUE);

        return intent;
    }

    /**
     * Preference screen loaded from R.xml.remote_json_dev. Each of the six switch fields is
     * assigned in onCreate from findPreference, so a field stays null when its key is missing from
     * the XML. The enabled…Msg and disabled…Msg helpers rewrite a switch's title and summary to
     * show whether a test JSON is in use.
     */
    public static class FragmentRemoteJsonDevSettings extends PreferenceFragment {
        private SwitchPreference testVoiceSearchSwitch;
        /**
         * Receives the voice search picker's result. The switch is already checked at this point,
         * because the change listener returned true when the user turned it on. So only the label
         * needs updating here.
         */
        private final SelectionListener testVoiceSearchListener = new SelectionListener() {
            @Override
            public void onRemoteJsonDone(final RemoteJson json) {
                // The field is null when findPreference did not find the key. In that case there
                // is no switch to relabel, and the callback does nothing.
                if (testVoiceSearchSwitch == null) {
                    return;
                }

                // For example, a picked JSON titled "Demo" makes the summary read "USING: Demo".
                enabledTestVoiceSearchMsg(json.getTitle());
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testVoiceSearchSwitch == null) {
                    return;
                }

                // Cancelling means no JSON was chosen, so the user's toggle is undone. setChecked
                // does not invoke the OnPreferenceChangeListener, which is why the disabled label
                // is applied explicitly on the next line.
                testVoiceSearchSwitch.setChecked(false);
                disabledTestVoiceSearchMsg();
            }
        };
        /**
         * Runs when the user flips the voice search switch. Turning it on opens the picker.
         * Turning it off restores the default label straight away.
         */
        private Preference.OnPreferenceChangeListener testVoiceSearchPrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                // A SwitchPreference always delivers a Boolean here, so the cast holds.
                final boolean isOn = (Boolean) newValue;

                if (isOn) {
                    final TestVoiceSearchPickerDialog testVoiceSearchPickerDialog =
                            TestVoiceSearchPickerDialog.newInstance();
                    testVoiceSearchPickerDialog.show(getFragmentManager(),
                            TestVoiceSearchPickerDialog.getFragmentTag());
                    // The listener is attached after show(). show() only commits a fragment
                    // transaction, so the dialog has not yet produced a result at this point.
                    testVoiceSearchPickerDialog.setSelectionListener(testVoiceSearchListener);
                } else {
                    disabledTestVoiceSearchMsg();
                }

                // This is the one listener that also records the state through ConfigInterProc.
                // The stored value is read back in onCreate to set the initial checked state of
                // the voice search switch.
                ConfigInterProc.get().setTestVoiceSearchEnabled(isOn);

                // Returning true accepts the new value, so the switch's own persisted state
                // changes. If a picker is cancelled later, its selection listener reverts the
                // switch.
                return true;
            }
        };

        /**
         * Onboarding-config switch, wired the same way as voice search. The difference is that a
         * selection also offers a snackbar action that resets onboarding.
         */
        private SwitchPreference testObConfigSwitch;
        private final SelectionListener testObConfigListener = new SelectionListener() {
            @Override
            public void onRemoteJsonDone(final RemoteJson json) {
                if (testObConfigSwitch == null) {
                    return;
                }

                enabledTestObConfigSwitchMsg(json.getTitle());
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testObConfigSwitch == null) {
                    return;
                }

                testObConfigSwitch.setChecked(false);
                disabledTestObConfigSwitchMsg();
            }
        };
        private Preference.OnPreferenceChangeListener testObConfigPrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                final boolean isOn = (Boolean) newValue;

                if (isOn) {
                    final TestObConfigPickerDialog testObConfigPickerDialog =
                            TestObConfigPickerDialog.newInstance();
                    testObConfigPickerDialog.show(getFragmentManager(),
                            TestObConfigPickerDialog.getFragmentTag());
                    testObConfigPickerDialog.setSelectionListener(testObConfigListener);
                } else {
                    disabledTestObConfigSwitchMsg();
                }

                // Unlike the voice search listener, nothing is written to ConfigInterProc here.
                // The switch state is kept only through the preference's own persistence.
                return true;
            }
        };

        /**
         * Adventure switch and its listeners, the same flow as onboarding-config but with no
         * snackbar.
         */
        private SwitchPreference testAdventureSwitch;
        private final SelectionListener testAdventureListener = new SelectionListener() {
            @Override
            public void onRemoteJsonDone(final RemoteJson json) {
                if (testAdventureSwitch == null) {
                    return;
                }

                enabledTestAdventureMsg(json.getTitle());
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testAdventureSwitch == null) {
                    return;
                }

                testAdventureSwitch.setChecked(false);
                disabledTestAdventureMsg();
            }
        };
        private Preference.OnPreferenceChangeListener testAdventurePrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                final boolean isOn = (Boolean) newValue;

                if (isOn) {
                    final TestAdventurePickerDialog testAdventurePickerDialog =
                            TestAdventurePickerDialog.newInstance();
                    testAdventurePickerDialog.show(getFragmentManager(),
                            TestAdventurePickerDialog.getFragmentTag());
                    testAdventurePickerDialog.setSelectionListener(testAdventureListener);
                } else {
                    disabledTestAdventureMsg();
                }

                return true;
            }
        };

        /**
         * Homefeed switch and its listeners, the same flow as adventure.
         */
        private SwitchPreference testHomefeedSwitch;
        private final SelectionListener testHomefeedListener = new SelectionListener() {
            @Override
            public void onRemoteJsonDone(final RemoteJson json) {
                if (testHomefeedSwitch == null) {
                    return;
                }

                enabledTestHomefeedMsg(json.getTitle());
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testHomefeedSwitch == null) {
                    return;
                }

                testHomefeedSwitch.setChecked(false);
                disabledTestHomefeedMsg();
            }
        };
        private Preference.OnPreferenceChangeListener testHomefeedPrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                final boolean isOn = (Boolean) newValue;

                if (isOn) {
                    final TestHomefeedPickerDialog testHomefeedPickerDialog =
                            TestHomefeedPickerDialog.newInstance();
                    testHomefeedPickerDialog.show(getFragmentManager(),
                            TestHomefeedPickerDialog.getFragmentTag());
                    testHomefeedPickerDialog.setSelectionListener(testHomefeedListener);
                } else {
                    disabledTestHomefeedMsg();
                }

                return true;
            }
        };

        /**
         * Shortcuts switch. Its disabled label can also offer a snackbar action that resets
         * shortcuts, depending on where it is called from.
         */
        private SwitchPreference testShortcutsSwitch;
        private final SelectionListener testShortcutsListener = new SelectionListener() {
            @Override
            public void onRemoteJsonDone(final RemoteJson json) {
                if (testShortcutsSwitch == null) {
                    return;
                }

                enabledTestShortcutsMsg(json.getTitle());
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testShortcutsSwitch == null) {
                    return;
                }

                testShortcutsSwitch.setChecked(false);
                // false because this path only reverts a switch whose picker was cancelled, so the
                // reset action is not offered.
                disabledTestShortcutsMsg(false);
            }
        };
        private Preference.OnPreferenceChangeListener testShortcutsPrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                final boolean isOn = (Boolean) newValue;

                if (isOn) {
                    final TestShortcutsPickerDialog testShortcutsPickerDialog =
                            TestShortcutsPickerDialog.newInstance();
                    testShortcutsPickerDialog.show(getFragmentManager(),
                            TestShortcutsPickerDialog.getFragmentTag());
                    testShortcutsPickerDialog.setSelectionListener(testShortcutsListener);
                } else {
                    // true, so turning the switch off by hand offers to reset shortcuts through
                    // ShortcutsFetcher.
                    disabledTestShortcutsMsg(true);
                }

                return true;
            }
        };

        /**
         * User-info-capture switch and its listeners, the same flow as adventure.
         */
        private SwitchPreference testUserInfoCaptureSwitch;
        private final SelectionListener testUserInfoCaptureListener = new SelectionListener() {
            @Override
            public void onRemoteJsonDone(final RemoteJson json) {
                if (testUserInfoCaptureSwitch == null) {
                    return;
                }

                enabledTestUserInfoCaptureMsg(json.getTitle());
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testUserInfoCaptureSwitch == null) {
                    return;
                }

                testUserInfoCaptureSwitch.setChecked(false);
                disabledTestUserInfoCaptureMsg();
            }
        };
        private Preference.OnPreferenceChangeListener testUserInfoCapturePrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                final boolean isOn = (Boolean) newValue;

                if (isOn) {
                    final TestUserInfoCapturePickerDialog testUserInfoCapturePickerDialog =
                            TestUserInfoCapturePickerDialog.newInstance();
                    testUserInfoCapturePickerDialog.show(getFragmentManager(),
                            TestUserInfoCapturePickerDialog.getFragmentTag());
                    testUserInfoCapturePickerDialog.setSelectionListener(testUserInfoCaptureListener);
                } else {
                    disabledTestUserInfoCaptureMsg();
                }

                return true;
            }
        };

        /**
         * For each feature, in the same order, it finds the switch, attaches the change listener,
         * and shows the label for the current checked state. It then re-links any picker dialog of
         * that feature that is still open.
         */
        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Must run before any findPreference call, because the lookups below search the
            // hierarchy this inflates.
            addPreferencesFromResource(R.xml.remote_json_dev);

            // The checked state comes from ConfigInterProc, the same store the voice search change
            // listener writes to. The other five switches keep whatever state the preference
            // framework restored.
            testVoiceSearchSwitch = (SwitchPreference) getPreferenceManager()
                    .findPreference(getString(R.string.pref_dev_use_test_voice_search_key));
            testVoiceSearchSwitch.setChecked(ConfigInterProc.get().isTestVoiceSearchEnabled());
            if (testVoiceSearchSwitch != null) {
                testVoiceSearchSwitch.setOnPreferenceChangeListener(testVoiceSearchPrefChangeListener);

                // The title shown comes from ConfigInterProc's stored JSON title, so the label
                // survives leaving and reopening the screen.
                if (testVoiceSearchSwitch.isChecked()) {
                    enabledTestVoiceSearchMsg(ConfigInterProc.get().getTestVoiceSearchJsonTitle());
                } else {
                    disabledTestVoiceSearchMsg();
                }
            }
            // The fragment manager can still hold a voice search picker, for example one that was
            // open when the activity was recreated. It is pointed at this fragment's listener so
            // its result updates the current switch instead of the one from the previous instance.
            if (getFragmentManager().findFragmentByTag(TestVoiceSearchPickerDialog.getFragmentTag()) != null) {
                ((TestVoiceSearchPickerDialog) getFragmentManager()
                        .findFragmentByTag(TestVoiceSearchPickerDialog.getFragmentTag()))
                        .setSelectionListener(testVoiceSearchListener);
            }

            testObConfigSwitch = (SwitchPreference) getPreferenceManager()
                    .findPreference(getString(R.string.pref_dev_use_test_onboarding_config_key));
            if (testObConfigSwitch != null) {
                testObConfigSwitch.setOnPreferenceChangeListener(testObConfigPrefChangeListener);

                if (testObConfigSwitch.isChecked()) {
                    // getView() is still null during onCreate, because the view is created later.
                    // So enabledTestObConfigSwitchMsg only relabels the switch here and shows no
                    // reset snackbar.
                    enabledTestObConfigSwitchMsg(Config.get().getTestObConfigJsonTitle());
                } else {
                    disabledTestObConfigSwitchMsg();
                }
            }
            // Re-links a surviving onboarding-config picker, for the same reason as the voice
            // search block above.
            if (getFragmentManager().findFragmentByTag(TestObConfigPickerDialog.getFragmentTag()) != null) {
                ((TestObConfigPickerDialog) getFragmentManager()
                        .findFragmentByTag(TestObConfigPickerDialog.getFragmentTag()))
                        .setSelectionListener(testObConfigListener);
            }

            testAdventureSwitch = (SwitchPreference) getPreferenceManager()
                    .findPreference(getString(R.string.pref_dev_use_test_adventure_key));
            if (testAdventureSwitch != null) {
                testAdventureSwitch.setOnPreferenceChangeListener(testAdventurePrefChangeListener);

                if (testAdventureSwitch.isChecked()) {
                    // The adventure, homefeed, shortcuts and user-info-capture labels all take
                    // their titles from Config.get(), not ConfigInterProc.
                    enabledTestAdventureMsg(Config.get().getTestAdventureJsonTitle());
                } else {
                    disabledTestAdventureMsg();
                }
            }
            if (getFragmentManager().findFragmentByTag(TestAdventurePickerDialog.getFragmentTag()) != null) {
                ((TestAdventurePickerDialog) getFragmentManager()
                        .findFragmentByTag(TestAdventurePickerDialog.getFragmentTag()))
                        .setSelectionListener(testAdventureListener);
            }

            testHomefeedSwitch = (SwitchPreference) getPreferenceManager()
                    .findPreference(getString(R.string.pref_dev_use_test_homefeed_key));
            if (testHomefeedSwitch != null) {
                testHomefeedSwitch.setOnPreferenceChangeListener(testHomefeedPrefChangeListener);

                if (testHomefeedSwitch.isChecked()) {
                    enabledTestHomefeedMsg(Config.get().getTestHomefeedJsonTitle());
                } else {
                    disabledTestHomefeedMsg();
                }
            }
            if (getFragmentManager().findFragmentByTag(TestHomefeedPickerDialog.getFragmentTag()) != null) {
                ((TestHomefeedPickerDialog) getFragmentManager()
                        .findFragmentByTag(TestHomefeedPickerDialog.getFragmentTag()))
                        .setSelectionListener(testHomefeedListener);
            }

            testShortcutsSwitch = (SwitchPreference) getPreferenceManager()
                    .findPreference(getString(R.string.pref_dev_use_test_shortcuts_key));
            if (testShortcutsSwitch != null) {
                testShortcutsSwitch.setOnPreferenceChangeListener(testShortcutsPrefChangeListener);

                if (testShortcutsSwitch.isChecked()) {
                    enabledTestShortcutsMsg(Config.get().getTestShortcutsJsonTitle());
                } else {
                    // false, because no reset action should appear while the screen is first being
                    // built.
                    disabledTestShortcutsMsg(false);
                }
            }
            // Re-links a surviving shortcuts picker. Its cancel callback then still passes false,
            // so no reset snackbar appears.
            if (getFragmentManager().findFragmentByTag(TestShortcutsPickerDialog.getFragmentTag()) != null) {
                ((TestShortcutsPickerDialog) getFragmentManager()
                        .findFragmentByTag(TestShortcutsPickerDialog.getFragmentTag()))
                        .setSelectionListener(testShortcutsListener);
            }

            testUserInfoCaptureSwitch = (SwitchPreference) getPreferenceManager()
                    .findPreference(getString(R.string.pref_dev_use_test_user_info_capture_key));
            if (testUserInfoCaptureSwitch != null) {
                testUserInfoCaptureSwitch.setOnPreferenceChangeListener(testUserInfoCapturePrefChangeListener);

                if (testUserInfoCaptureSwitch.isChecked()) {
                    enabledTestUserInfoCaptureMsg(Config.get().getTestUserInfoCaptureJsonTitle());
                } else {
                    disabledTestUserInfoCaptureMsg();
                }
            }
            // Re-links a surviving user-info-capture picker, the last of the six.
            if (getFragmentManager().findFragmentByTag(TestUserInfoCapturePickerDialog.getFragmentTag()) != null) {
                ((TestUserInfoCapturePickerDialog) getFragmentManager()
                        .findFragmentByTag(TestUserInfoCapturePickerDialog.getFragmentTag()))
                        .setSelectionListener(testUserInfoCaptureListener);
            }

        }

        /**
         * Restores the default voice search title and summary from resources. It assumes
         * testVoiceSearchSwitch is non-null, which every caller in this class ensures.
         */
        private void disabledTestVoiceSearchMsg() {
            testVoiceSearchSwitch.setTitle(R.string.pref_dev_use_test_voice_search_title);
            testVoiceSearchSwitch.setSummary(R.string.pref_dev_use_test_voice_search_summary);
        }

        private void disabledTestObConfigSwitchMsg() {
            testObConfigSwitch.setTitle(R.string.pref_dev_use_test_onboarding_config_title);
            testObConfigSwitch.setSummary(R.string.pref_dev_use_test_onboarding_config_summary);
        }

        private void disabledTestAdventureMsg() {
            testAdventureSwitch.setTitle(R.string.pref_dev_use_test_adventure_title);
            testAdventureSwitch.setSummary(R.string.pref_dev_use_test_adventure_summary);
        }

        private void disabledTestHomefeedMsg() {
            testHomefeedSwitch.setTitle(R.string.pref_dev_use_test_homefeed_title);
            testHomefeedSwitch.setSummary(R.string.pref_dev_use_test_homefeed_summary);
        }

        /**
         * @param showResetAction whether to offer a snackbar action that resets shortcuts;
         *                        false from the picker callbacks and initial setup,
         *                        true from the preference listener
         */
        private void disabledTestShortcutsMsg(final boolean showResetAction) {
            testShortcutsSwitch.setTitle(R.string.pref_dev_use_test_shortcuts_title);
            testShortcutsSwitch.setSummary(R.string.pref_dev_use_test_shortcuts_summary);
            // The snackbar needs a view to attach to. Both conditions must hold: the fragment has
            // a view, and the caller asked for the reset action. If either fails, only the label
            // changes.
            if (getView() != null && showResetAction) {
                Snackbar.make(getView(), "", Snackbar.LENGTH_LONG).setAction("Reset Shortcuts",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // Runs only when the user taps the snackbar action, and then
                                // creates a fresh ShortcutsFetcher to perform the reset.
                                new ShortcutsFetcher().reset();
                            }
                        }).show();
            }
        }

        private void disabledTestUserInfoCaptureMsg() {
            testUserInfoCaptureSwitch.setTitle(R.string.pref_dev_use_test_user_info_capture_title);
            testUserInfoCaptureSwitch.setSummary(R.string.pref_dev_use_test_user_info_capture_summary);
        }

        /**
         * Builds the summary by prefixing the JSON title with "USING: ". A null title would simply
         * be appended as text.
         */
        private void enabledTestVoiceSearchMsg(final String title) {
            testVoiceSearchSwitch.setTitle(R.string.pref_dev_use_test_voice_search_title_selected);
            testVoiceSearchSwitch.setSummary("USING: " + title);
        }

        /**
         * Called both from the picker result and from onCreate. Only the picker path can show the
         * snackbar, since that is the only time the fragment has a view.
         */
        private void enabledTestObConfigSwitchMsg(final String title) {
            testObConfigSwitch.setTitle(R.string.pref_dev_use_test_onboarding_config_title_selected);
            testObConfigSwitch.setSummary("USING: " + title);
            if (getView() != null) {
                Snackbar.make(getView(), "", Snackbar.LENGTH_LONG).setAction("Reset Onboarding",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                // getActivity() is read when the action is tapped, not when the
                                // snackbar is built, so it refers to the activity the fragment is
                                // attached to at that moment.
                                FragmentDevelopmentSettings.resetOnboarding(getActivity());
                            }
                        }).show();
            }
        }

        /**
         * Same label format as voice search. For example, a title of "Demo" becomes the summary
         * "USING: Demo".
         */
        private void enabledTestAdventureMsg(final String title) {
            testAdventureSwitch.setTitle(R.string.pref_dev_use_test_adventure_title_selected);
            testAdventureSwitch.setSummary("USING: " + title);
        }

        private void enabledTestHomefeedMsg(final String title) {
            testHomefeedSwitch.setTitle(R.string.pref_dev_use_test_homefeed_title_selected);
            testHomefeedSwitch.setSummary("USING: " + title);
        }

        /**
         * Only relabels the switch. Unlike the onboarding-config case, choosing a shortcuts JSON
         * offers no snackbar action.
         */
        private void enabledTestShortcutsMsg(final String title) {
            testShortcutsSwitch.setTitle(R.string.pref_dev_use_test_shortcuts_title_selected);
            testShortcutsSwitch.setSummary("USING: " + title);
        }

        /**
         * Last of the six label helpers. It switches the user-info-capture title to its selected
         * form and prefixes the summary with "USING: ".
         */
        private void enabledTestUserInfoCaptureMsg(final String title) {
            testUserInfoCaptureSwitch.setTitle(R.string.pref_dev_use_test_user_info_capture_title_selected);
            testUserInfoCaptureSwitch.setSummary("USING: " + title);
        }
    }
}
