/*
 * Hosts a preference screen of four switches: test voice search, test onboarding config, test
 * adventure and test home feed. Each switch can be pointed at a JSON item chosen from its own
 * picker dialog. Each switch follows the same cycle. Turning it on opens its picker and attaches a
 * selection listener. Choosing an item relabels the switch with that item's title, while
 * cancelling unchecks the switch and restores its default title and summary. Turning it off
 * restores the defaults directly. On creation the fragment labels each switch from its saved
 * checked state and the titles held in Config, and it reattaches listeners to any picker dialog
 * still held by the fragment manager. The activity adds the fragment once under a tag and closes
 * itself unless its intent carries the extra that makeIntent sets.
 */
package com.landarix.android.appcommon.activity.developer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivitySettingsBase;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.fragment.FragmentDevelopmentSettings;
import com.landarix.android.two.remotejson.RemoteJson;
import com.landarix.android.appcommon.remotejson.picker.RemoteJsonBaseDialog;
import com.landarix.android.appcommon.remotejson.picker.TestAdventurePickerDialog;
import com.landarix.android.appcommon.remotejson.picker.TestHomefeedPickerDialog;
import com.landarix.android.appcommon.remotejson.picker.TestObConfigPickerDialog;
import com.landarix.android.appcommon.remotejson.picker.TestVoiceSearchPickerDialog;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.nav.ScreenInfo;

/**
 * An {@link Activity} that displays developer facing settings.
 */
public class ActivityRemoteJsonDevSettings extends ActivitySettingsBase {

    /**
     * The same tag is used both to look for the fragment and to add it, so re-creation can detect
     * a fragment that is already present.
     */
    private static final String PREF_FRAGMENT_TAG = "dev_remote_json_settings_fragment";
    // we use a magic string that lets us know when another activity has opened this one...
    private static final String EXTRA_MAGIC_KEY = "hound_is_great";
    /**
     * onCreate compares the intent extra against this value, and makeIntent writes exactly this
     * key and value pair.
     */
    private static final String EXTRA_MAGIC_VALUE = "root_users_no_go";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        initializeToolbar();

        // The fragment manager restores the fragment when the activity is re-created, so a new
        // fragment is added only when none is found under the tag; otherwise a second copy would
        // be placed in R.id.content.
        if (getFragmentManager().findFragmentByTag(PREF_FRAGMENT_TAG) == null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, new FragmentRemoteJsonDevSettings(), PREF_FRAGMENT_TAG)
                    .commit();
        }


        // If the user got to this activity without issuing an intent with our magic key to this
        // activity, then bail.
        if (!EXTRA_MAGIC_VALUE.equals(getIntent().getStringExtra(EXTRA_MAGIC_KEY))) {
            // This check runs after the transaction is committed, so the screen is closed rather
            // than never built. An intent with no extras also ends here, because getStringExtra
            // then returns null and equals(null) is false.
            finish();
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo.Builder()
                .uid(getLogUid())
                .name(Logger.HoundEventGroup.PageName.devSettings)
                .screenOrientation(this)
                .build();
    }

    /**
     * Helper method to generate an intent that can be used to launch this activity that
     * includes the EXTRA_MAGIC_KEY/EXTRA_MAGIC_VALUE combo
     */
    public static Intent makeIntent(Context c) {
        // Targets this activity explicitly by class.
        Intent i = new Intent(c, ActivityRemoteJsonDevSettings.class);
        // This is the exact pair that onCreate requires, so any caller that skips makeIntent sees
        // the activity finish immediately.
        i.putExtra(EXTRA_MAGIC_KEY, EXTRA_MAGIC_VALUE);

        return i;
    }


    /**
     * Holds the four test JSON switches. For each switch there are three parts: a SwitchPreference
     * field, a change listener that opens the picker, and a selection listener that reacts to the
     * picker's result.
     */
    public static class FragmentRemoteJsonDevSettings extends PreferenceFragment {

        /**
         * Set in onCreate from the loaded preference XML. It stays null if the key is absent,
         * which is why the selection listener checks it before use.
         */
        private SwitchPreference testVoiceSearchSwitch;
        /**
         * The picker dialog reports through this listener, and its callbacks touch
         * testVoiceSearchSwitch only after the field has been found.
         */
        private final RemoteJsonBaseDialog.SelectionListener testVoiceSearchListener = new RemoteJsonBaseDialog.SelectionListener() {

            @Override
            public void onRemoteJsonDone(RemoteJson selectedItem) {
                if (testVoiceSearchSwitch != null) {
                    // The switch is already checked at this point because the change listener
                    // accepted it, so only the title and summary change, showing the chosen item's
                    // title.
                    enabledTestVoiceSearchMsg(selectedItem.getTitle());
                }
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testVoiceSearchSwitch != null) {
                    // The switch was turned on when the picker opened. Cancelling without a choice
                    // turns it back off so that its state matches the default labels restored
                    // next.
                    testVoiceSearchSwitch.setChecked(false);
                    disabledTestVoiceSearchMsg();
                }
            }
        };

        /**
         * Attached only when testVoiceSearchSwitch was found, so the disabled branch can use the
         * field without a null check.
         */
        private Preference.OnPreferenceChangeListener testVoiceSearchPrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // SwitchPreference delivers its new value as a Boolean, so this unboxing cast
                // holds for the switch this listener is attached to.
                boolean enabled = (boolean) newValue;

                if (enabled) {
                    TestVoiceSearchPickerDialog remoteJsonDialog = TestVoiceSearchPickerDialog.newInstance();
                    // The dialog is shown under its class's fragment tag, which is the tag
                    // onCreate later uses to find it again after re-creation.
                    remoteJsonDialog.show(getFragmentManager(), TestVoiceSearchPickerDialog.getFragmentTag());
                    remoteJsonDialog.setSelectionListener(testVoiceSearchListener);

                } else {
                    disabledTestVoiceSearchMsg();
                }

                // Returning true accepts the change in both directions, so the switch stays on
                // while the picker is open and only a cancel turns it back off.
                return true;
            }
        };

        private SwitchPreference testObConfigSwitch;
        /**
         * Same role as testVoiceSearchListener, for the onboarding config switch. A successful
         * choice also offers the onboarding reset snackbar.
         */
        private final RemoteJsonBaseDialog.SelectionListener testObConfigListener = new RemoteJsonBaseDialog.SelectionListener() {

            @Override
            public void onRemoteJsonDone(RemoteJson selectedItem) {
                if (testObConfigSwitch != null) {
                    enabledTestObConfigSwitchMsg(selectedItem.getTitle());
                }
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testObConfigSwitch != null) {
                    testObConfigSwitch.setChecked(false);
                    disabledTestObConfigSwitchMsg();
                }
            }
        };

        private Preference.OnPreferenceChangeListener testObConfigPrefChangeListener = new Preference.OnPreferenceChangeListener() {
            /**
             * Called when a Preference has been changed by the user. This is
             * called before the state of the Preference is about to be updated and
             * before the state is persisted.
             *
             * @param preference The changed Preference.
             * @param newValue   The new value of the Preference.
             * @return True to update the state of the Preference with the new value.
             */
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The same Boolean cast and the same open-picker-or-reset logic as the voice
                // search listener.
                boolean enabled = (boolean) newValue;

                if (enabled) {
                    TestObConfigPickerDialog remoteJsonDialog = TestObConfigPickerDialog.newInstance();
                    remoteJsonDialog.show(getFragmentManager(), TestObConfigPickerDialog.getFragmentTag());
                    // The listener is attached to the new dialog so that choosing or cancelling
                    // updates testObConfigSwitch.
                    remoteJsonDialog.setSelectionListener(testObConfigListener);

                } else {
                    disabledTestObConfigSwitchMsg();
                }

                return true;
            }
        };

        private SwitchPreference testAdventureSwitch;
        /**
         * Same role as testVoiceSearchListener, for the adventure switch.
         */
        private final RemoteJsonBaseDialog.SelectionListener testAdventureListener = new RemoteJsonBaseDialog.SelectionListener() {

            @Override
            public void onRemoteJsonDone(RemoteJson selectedItem) {
                if (testAdventureSwitch != null) {
                    enabledTestAdventureMsg(selectedItem.getTitle());
                }
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testAdventureSwitch != null) {
                    testAdventureSwitch.setChecked(false);
                    disabledTestAdventureMsg();
                }
            }
        };

        private Preference.OnPreferenceChangeListener testAdventurePrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The new value is read as a Boolean; true opens the adventure picker, and false
                // restores the default labels.
                boolean enabled = (boolean) newValue;

                if (enabled) {
                    TestAdventurePickerDialog remoteJsonDialog = TestAdventurePickerDialog.newInstance();
                    remoteJsonDialog.show(getFragmentManager(), TestAdventurePickerDialog.getFragmentTag());
                    remoteJsonDialog.setSelectionListener(testAdventureListener);

                } else {
                    disabledTestAdventureMsg();
                }

                return true;
            }
        };

        private SwitchPreference testHomefeedSwitch;
        /**
         * Same role as testVoiceSearchListener, for the home feed switch.
         */
        private final RemoteJsonBaseDialog.SelectionListener testHomefeedListener = new RemoteJsonBaseDialog.SelectionListener() {

            @Override
            public void onRemoteJsonDone(RemoteJson selectedItem) {
                if (testHomefeedSwitch != null) {
                    enabledTestHomefeedMsg(selectedItem.getTitle());
                }
            }

            @Override
            public void onRemoteJsonCancel() {
                if (testHomefeedSwitch != null) {
                    testHomefeedSwitch.setChecked(false);
                    disabledTestHomefeedMsg();
                }
            }
        };

        private Preference.OnPreferenceChangeListener testHomefeedPrefChangeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The new value is read as a Boolean; true opens the home feed picker, and false
                // restores the default labels.
                boolean enabled = (boolean) newValue;

                if (enabled) {
                    TestHomefeedPickerDialog remoteJsonDialog = TestHomefeedPickerDialog.newInstance();
                    remoteJsonDialog.show(getFragmentManager(), TestHomefeedPickerDialog.getFragmentTag());
                    remoteJsonDialog.setSelectionListener(testHomefeedListener);

                } else {
                    disabledTestHomefeedMsg();
                }

                return true;
            }
        };


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The preferences must be inflated before the findPreference calls below, which would
            // otherwise return null for every key.
            addPreferencesFromResource(R.xml.remote_json_dev);

            // Test Voice Search
            testVoiceSearchSwitch = (SwitchPreference) getPreferenceManager().findPreference(getString(R.string.pref_dev_use_test_voice_search_key));
            if (testVoiceSearchSwitch != null) {
                testVoiceSearchSwitch.setOnPreferenceChangeListener(testVoiceSearchPrefChangeListener);

                // A switch left on from before shows the title stored in Config, because no dialog
                // selection exists at this point.
                if (testVoiceSearchSwitch.isChecked()) {
                    enabledTestVoiceSearchMsg(Config.get().getTestVoiceSearchJsonTitle());
                } else {
                    disabledTestVoiceSearchMsg();
                }
            }

            // Check if the dialog is open, at rotate, when the onCreate is called again.
            // If the dialog is open onCreate will continue to be called and we need to avoid calling the
            // SelectionListeners (onRemoteJsonCancel());
            if (getFragmentManager().findFragmentByTag(TestVoiceSearchPickerDialog.getFragmentTag()) != null) {
                // update the dialog SelectionListener
                TestVoiceSearchPickerDialog testVoiceSearchPickerDialog = (TestVoiceSearchPickerDialog) getFragmentManager().findFragmentByTag(TestVoiceSearchPickerDialog.getFragmentTag());
                // A dialog restored after re-creation still exists under its tag. Pointing it at
                // this instance's listener makes its callbacks update the switch fields of this
                // fragment, which were just assigned above.
                testVoiceSearchPickerDialog.setSelectionListener(testVoiceSearchListener);
            }


            // Test OnboardingConfig
            testObConfigSwitch = (SwitchPreference) getPreferenceManager().findPreference(getString(R.string.pref_dev_use_test_onboarding_config_key));
            if (testObConfigSwitch != null) {
                testObConfigSwitch.setOnPreferenceChangeListener(testObConfigPrefChangeListener);

                if (testObConfigSwitch.isChecked()) {
                    // This goes through enabledTestObConfigSwitchMsg, but no snackbar appears
                    // here, because the fragment's view is not created until after onCreate and
                    // getView() is still null.
                    enabledTestObConfigSwitchMsg(Config.get().getTestObConfigJsonTitle());
                } else {
                    disabledTestObConfigSwitchMsg();
                }
            }

            // Check if the dialog is open, at rotate, when the onCreate is called again.
            // If the dialog is open onCreate will continue to be called and we need to avoid calling the
            // SelectionListeners (onRemoteJsonCancel());
            if (getFragmentManager().findFragmentByTag(TestObConfigPickerDialog.getFragmentTag()) != null) {
                // update the dialog SelectionListener
                TestObConfigPickerDialog testObConfigPickerDialog = (TestObConfigPickerDialog) getFragmentManager().findFragmentByTag(TestObConfigPickerDialog.getFragmentTag());
                // Reattaches the onboarding picker, for the same reason as the voice search picker
                // above.
                testObConfigPickerDialog.setSelectionListener(testObConfigListener);
            }


            // Test Adventure
            testAdventureSwitch = (SwitchPreference) getPreferenceManager().findPreference(getString(R.string.pref_dev_use_test_adventure_key));
            if (testAdventureSwitch != null) {
                testAdventureSwitch.setOnPreferenceChangeListener(testAdventurePrefChangeListener);

                if (testAdventureSwitch.isChecked()) {
                    // A checked adventure switch shows the title stored in Config.
                    enabledTestAdventureMsg(Config.get().getTestAdventureJsonTitle());
                } else {
                    disabledTestAdventureMsg();
                }
            }

            // Check if the dialog is open, at rotate, when the onCreate is called again.
            // If the dialog is open onCreate will continue to be called and we need to avoid calling the
            // SelectionListeners (onRemoteJsonCancel());
            if (getFragmentManager().findFragmentByTag(TestAdventurePickerDialog.getFragmentTag()) != null) {
                // update the dialog SelectionListener
                TestAdventurePickerDialog testAdventurePickerDialog = (TestAdventurePickerDialog) getFragmentManager().findFragmentByTag(TestAdventurePickerDialog.getFragmentTag());
                // Reattaches the adventure picker to this instance's listener.
                testAdventurePickerDialog.setSelectionListener(testAdventureListener);
            }


            // Test Homefeed
            testHomefeedSwitch = (SwitchPreference) getPreferenceManager().findPreference(getString(R.string.pref_dev_use_test_homefeed_key));
            if (testHomefeedSwitch != null) {
                testHomefeedSwitch.setOnPreferenceChangeListener(testHomefeedPrefChangeListener);

                if (testHomefeedSwitch.isChecked()) {
                    // A checked home feed switch shows the title stored in Config.
                    enabledTestHomefeedMsg(Config.get().getTestHomefeedJsonTitle());
                } else {
                    disabledTestHomefeedMsg();
                }
            }

            // Check if the dialog is open, at rotate, when the onCreate is called again.
            // If the dialog is open onCreate will continue to be called and we need to avoid calling the
            // SelectionListeners (onRemoteJsonCancel());
            if (getFragmentManager().findFragmentByTag(TestHomefeedPickerDialog.getFragmentTag()) != null) {
                // update the dialog SelectionListener
                TestHomefeedPickerDialog testHomefeedPickerDialog = (TestHomefeedPickerDialog) getFragmentManager().findFragmentByTag(TestHomefeedPickerDialog.getFragmentTag());
                // Reattaches the home feed picker to this instance's listener.
                testHomefeedPickerDialog.setSelectionListener(testHomefeedListener);
            }
        }

        /**
         * Restores the switch's default title and summary. It is used when the switch is off, when
         * the picker is cancelled, and at creation for an unchecked switch.
         */
        private void disabledTestVoiceSearchMsg() {
            testVoiceSearchSwitch.setTitle(R.string.pref_dev_use_test_voice_search_title);
            testVoiceSearchSwitch.setSummary(R.string.pref_dev_use_test_voice_search_summary);
        }

        /**
         * Restores the default onboarding config title and summary.
         */
        private void disabledTestObConfigSwitchMsg() {
            testObConfigSwitch.setTitle(R.string.pref_dev_use_test_onboarding_config_title);
            testObConfigSwitch.setSummary(R.string.pref_dev_use_test_onboarding_config_summary);
        }

        /**
         * Restores the default adventure title and summary.
         */
        private void disabledTestAdventureMsg() {
            testAdventureSwitch.setTitle(R.string.pref_dev_use_test_adventure_title);
            testAdventureSwitch.setSummary(R.string.pref_dev_use_test_adventure_summary);
        }

        /**
         * Restores the default home feed title and summary.
         */
        private void disabledTestHomefeedMsg() {
            testHomefeedSwitch.setTitle(R.string.pref_dev_use_test_homefeed_title);
            testHomefeedSwitch.setSummary(R.string.pref_dev_use_test_homefeed_summary);
        }

        /**
         * Switches to the selected-state title and shows the item name in the summary; for
         * example, a title of Demo gives the summary USING: Demo.
         */
        private void enabledTestVoiceSearchMsg(final String jsonTitle) {
            testVoiceSearchSwitch.setTitle(R.string.pref_dev_use_test_voice_search_title_selected);
            testVoiceSearchSwitch.setSummary("USING: " + jsonTitle);
        }

        /**
         * Besides relabelling the switch, this offers a snackbar action that resets onboarding.
         */
        private void enabledTestObConfigSwitchMsg(final String jsonTitle) {
            testObConfigSwitch.setTitle(R.string.pref_dev_use_test_onboarding_config_title_selected);
            testObConfigSwitch.setSummary("USING: " + jsonTitle);

            // getView() is null before the fragment's view exists, as it is during onCreate, so
            // the snackbar is shown only when a choice arrives after the screen is laid out.
            if (getView() != null) {
                // The snackbar has no message text and shows only its action, for the long
                // duration.
                final Snackbar snackbar = Snackbar.make(getView(), "", Snackbar.LENGTH_LONG)
                        .setAction("Reset Onboarding", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getActivity() is read when the action is clicked, not when the
                                // snackbar is built.
                                FragmentDevelopmentSettings.resetOnboarding(getActivity());
                            }
                        });

                snackbar.show();
            }
        }

        private void enabledTestAdventureMsg(final String jsonTitle) {
            // Same labelling as the voice search switch, for the adventure switch.
            testAdventureSwitch.setTitle(R.string.pref_dev_use_test_adventure_title_selected);
            testAdventureSwitch.setSummary("USING: " + jsonTitle);
        }

        private void enabledTestHomefeedMsg(final String jsonTitle) {
            // Same labelling as the voice search switch, for the home feed switch.
            testHomefeedSwitch.setTitle(R.string.pref_dev_use_test_homefeed_title_selected);
            testHomefeedSwitch.setSummary("USING: " + jsonTitle);
        }
    }
}
