/*
 * Builds a units page with one radio-styled checkbox per UnitTypeOption and makes them behave as a
 * single-choice group. setupPrefs creates the options in enum order and checks the one matching
 * ConfigInterProc's current unit type. The shared change listener finds each option by ordinal,
 * checks only the one that was clicked, saves the choice, and logs it. prefCategory is set in
 * setupPrefs and read by the listener, so setup must run first.
 */
package com.landarix.android.two.screen.chat.settings.secondary.preferences;

import android.os.Bundle;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import android.util.Log;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.comp.util.UnitTypeOption;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.screen.chat.settings.secondary.SecondaryPrefFragment;

public class PhoneUnitSettings extends SecondaryPrefFragment {
    private static final String LOG_TAG = PhoneUnitSettings.class.getSimpleName();

    /**
     * Assigned in setupPrefs and used by the change listener to look up options by index.
     */
    private PreferenceScreen prefCategory;

    public static PhoneUnitSettings newInstance() {
        return new PhoneUnitSettings();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.two_units_settings, s);
        setupPrefs();
    }

    private void setupPrefs() {
        prefCategory = (PreferenceScreen) findPreference("phone_units");
        UnitTypeOption currentChoice = ConfigInterProc.get().getUnitType();
        // If the current unit type cannot be read, no options are added and the page stays empty.
        if (currentChoice == null) {
            Log.e(LOG_TAG, "Unable to parse UnitTypeOption; aborting ");
            return;
        }

        for (UnitTypeOption option : UnitTypeOption.values()) {
            CheckBoxPreference pref = new CheckBoxPreference(getContext());
            pref.setWidgetLayoutResource(R.layout.radio_button); // Show the option as a radio button
            // Setting the order to the ordinal makes the screen's index match the ordinal, which
            // the listener relies on when it calls getPreference(option.ordinal()). This holds
            // only while the screen contains nothing but these options.
            pref.setOrder(option.ordinal());
            pref.setTitle(option.getTitle());
            pref.setSummary(option.getSubTitle());
            if (option == currentChoice) {
                pref.setChecked(true);
            } else {
                pref.setChecked(false);
            }
            pref.setOnPreferenceChangeListener(onPreferenceChangeListener);
            prefCategory.addPreference(pref);
        }
    }

    /**
     * This single listener is shared by every option. It turns independent checkboxes into radio
     * behavior by setting each checked state itself.
     */
    final Preference.OnPreferenceChangeListener onPreferenceChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object o) {
            // US is the fallback if the changed preference matches none of the options.
            UnitTypeOption choice = UnitTypeOption.US;
            for (UnitTypeOption option : UnitTypeOption.values()) {
                CheckBoxPreference pref = (CheckBoxPreference) prefCategory.getPreference(option.ordinal());
                if (pref == preference) {
                    pref.setChecked(true);
                    choice = option;
                } else {
                    pref.setChecked(false);
                }
            }

            // Only US and METRIC are written to ConfigInterProc; any other value reaching this
            // switch is logged below but not saved.
            switch (choice) {
                case US:
                    ConfigInterProc.get().setUnitType(UnitTypeOption.US);
                    break;
                case METRIC:
                    ConfigInterProc.get().setUnitType(UnitTypeOption.METRIC);
                    break;
            }

            LogUtil.setProfileAttribute("Unit Preference", choice.getLoggingAttribute(), LOG_TAG);

            // Returning false stops the framework from toggling the clicked checkbox. For example,
            // tapping the option that is already selected would otherwise uncheck it, leaving
            // nothing selected.
            return false;
        }
    };

    @Override
    public String getActionBarTitle() {
        return "Units";
    }
}
