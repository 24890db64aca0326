/*
 * Shows the unit choices as a group of check boxes that act like radio buttons, and stores the
 * chosen unit in ConfigInterProc. onCreatePreferences inflates the screen and adds one check box
 * per UnitTypeOption, each wired to the shared click listener. The listener finds the clicked box,
 * records its option through selectedUnitTypeOption and unchecks the rest. That property reads and
 * writes ConfigInterProc directly, so the stored value is the only source of truth.
 */
package com.landarix.android.two.screen.settings.page

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen

import com.landarix.android.app.R
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.comp.util.UnitTypeOption
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.SettingsPageFragment

class UnitsFragment : SettingsPageFragment() {

    /**
     * Assigned in onCreatePreferences; the click listener reads it, so it must be set before any
     * box is clicked.
     */
    private lateinit var screen: PreferenceScreen

    // Makes the unit check boxes behave like a radio group
    private val clickListener = Preference.OnPreferenceClickListener { clickedPreference ->
        for (unitTypeOption in UnitTypeOption.values()) {
            // The index lookup relies on each option's box sitting at the position equal to its
            // ordinal, as onCreatePreferences adds them with order set to the ordinal.
            val checkBoxPreference = screen.getPreference(unitTypeOption.ordinal) as CheckBoxPreference

            if (checkBoxPreference === clickedPreference) {
                selectedUnitTypeOption = unitTypeOption
                // The clicked box is set to checked, not toggled, so clicking the selected unit
                // keeps it selected.
                checkBoxPreference.isChecked = true
            } else {
                checkBoxPreference.isChecked = false
            }
        }

        false
    }

    private var selectedUnitTypeOption: UnitTypeOption
        get() = ConfigInterProc.get().unitType
        set(unitTypeOption) {
            // Clicking the unit that is already stored writes nothing and logs nothing.
            if (ConfigInterProc.get().unitType != unitTypeOption) {
                ConfigInterProc.get().unitType = unitTypeOption
                LogUtil.setProfileAttribute("Unit Preference", unitTypeOption.loggingAttribute, LOG_TAG)
            }
        }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_units, rootKey)

        screen = findPreference<Preference>("phone_units") as PreferenceScreen
        // Without an attached context no boxes are added, so the listener never fires.
        val context = context ?: return

        for (unitTypeOption in UnitTypeOption.values()) {
            screen.addPreference(CheckBoxPreference(context).apply {
                widgetLayoutResource = R.layout.radio_button
                order = unitTypeOption.ordinal
                title = unitTypeOption.title
                summary = unitTypeOption.subTitle
                // Only the box matching the stored unit starts checked.
                isChecked = unitTypeOption == selectedUnitTypeOption
                onPreferenceClickListener = clickListener
            })
        }
    }

    companion object {

        private val LOG_TAG = UnitsFragment::class.java.simpleName

        fun newInstance() = UnitsFragment()
    }
}
