/*
 * Shows one radio-style checkbox row per UnitTypeOption under the "phone_units" screen and keeps
 * the stored unit type in ConfigInterProc in step with the row the user taps. onCreatePreferences
 * builds the rows, each ordered by its option's ordinal and checked if it matches the stored
 * value. The shared click listener then walks every option, checks only the tapped row and
 * unchecks the rest. setSelectedUnitTypeOption writes the new option and logs it.
 */
package com.landarix.android.two.screen.settings.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.landarix.android.R
import com.landarix.android.comp.util.UnitTypeOption
import com.landarix.android.two.logging.ProfileLogger
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.SettingsPageFragment

class UnitsSettingsPage : SettingsPageFragment() {

    /**
     * Kept from onCreatePreferences so the click listener can look rows up by index later.
     */
    private var screen: PreferenceScreen? = null

    /**
     * One listener is shared by all rows, and it finds which option was tapped by comparing row
     * identity. Tapping the second of three rows checks that row, unchecks the other two and saves
     * the second option.
     */
    private val clickListener = Preference.OnPreferenceClickListener { other ->
        UnitTypeOption.values().forEach { option ->
            val preference = screen?.getPreference(option.ordinal) as CheckBoxPreference
            if (preference === other) {
                setSelectedUnitTypeOption(option)
                preference.isChecked = true
            } else {
                preference.isChecked = false
            }
        }
        // Returning false leaves the click unconsumed, so any later click handling on the
        // preference still runs.
        false
    }

    private fun getSelectedUnitTypeOption(): UnitTypeOption {
        return ConfigInterProc.get().unitType
    }

    private fun setSelectedUnitTypeOption(value: UnitTypeOption) {
        // Re-tapping the row that is already selected neither rewrites the setting nor adds a
        // duplicate log entry.
        if (ConfigInterProc.get().unitType != value) {
            ConfigInterProc.get().unitType = value

            ProfileLogger.setLog(
                ProfileLogger.Attribute.UNIT_PREF,
                value.loggingAttribute
            )
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_units, rootKey)
        screen = findPreference("phone_units")

        context?.let { context ->
            UnitTypeOption.values().forEach { unitTypeOption ->
                screen?.apply {
                    val preference = CheckBoxPreference(context)
                    preference.widgetLayoutResource = R.layout.radio_button
                    // Setting the order from the ordinal is what makes the index lookup in the
                    // click listener line up with the options.
                    preference.order = unitTypeOption.ordinal
                    preference.title = unitTypeOption.title
                    preference.summary = unitTypeOption.subTitle
                    // The initial check state is read from the stored config, so exactly one row
                    // starts checked.
                    preference.isChecked = unitTypeOption == getSelectedUnitTypeOption()
                    preference.onPreferenceClickListener = clickListener
                    addPreference(preference)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater,
                container,
                savedInstanceState)

        // The background is set only while the fragment has a context.
        context?.let {
            view.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))

        }
        return view
    }

    companion object {
        private val LOG_TAG = UnitsSettingsPage::class.java.simpleName
        fun newInstance() = UnitsSettingsPage()
    }
}
