/*
 * Offers the unit choices as a group of checkboxes that act like radio buttons, one for each
 * UnitTypeOption value. onCreatePreferences creates the boxes inside the "phone_units" screen,
 * orders them by enum ordinal and checks the one that matches the stored unit type. Tapping a box
 * runs clickListener, which walks all options by ordinal, stores the tapped option through
 * ConfigInterProc and leaves only its box checked.
 */
package com.landarix.android.two.screen.settings.page.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.landarix.android.app.R
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.comp.util.UnitTypeOption
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.screen.settings.SettingsPageFragment

class UnitsFragment : SettingsPageFragment() {
    companion object {
        fun newInstance(): UnitsFragment = UnitsFragment()

        private val LOG_TAG = UnitsFragment::class.java.simpleName
    }

    private var phoneUnitsPrefScreen: PreferenceScreen? = null

    /**
     * Read from ConfigInterProc on every access instead of being cached in the fragment.
     */
    private val selectedUnitTypeOption: UnitTypeOption
        get() = ConfigInterProc.get().unitType

    private fun setSelectedUnitTypeOption(value: UnitTypeOption) {
        // Only a real change is written and logged, so tapping the option that is already selected
        // sends no profile attribute.
        if (ConfigInterProc.get().unitType != value) {
            ConfigInterProc.get().unitType = value
            LogUtil.setProfileAttribute("Unit Preference", value.loggingAttribute, LOG_TAG)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_units, rootKey)
        // If this screen is not found or the context is null, no unit options are added.
        phoneUnitsPrefScreen = findPreference<PreferenceScreen>("phone_units")

        // Create RadioButton Prefs dynamically
        context?.let { ctx ->
            UnitTypeOption.values().forEach { option ->
                phoneUnitsPrefScreen?.let { screen ->
                    val unitPref = CheckBoxPreference(ctx)
                    with(unitPref) {
                        widgetLayoutResource = R.layout.radio_button
                        // Ordering by ordinal puts each option's checkbox at the index equal to
                        // its ordinal, and clickListener relies on that when it calls
                        // getPreference.
                        order = option.ordinal
                        title = option.title
                        summary = option.subTitle
                        isChecked = option == selectedUnitTypeOption
                        onPreferenceClickListener = clickListener
                    }
                    screen.addPreference(unitPref)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val ctx = context
        if (null != ctx && null != view) {
            view.setBackgroundColor(ContextCompat.getColor(ctx, R.color.main_bg))
        }
        return view
    }

    private val clickListener = Preference.OnPreferenceClickListener {
        // For example, with three options and the second one tapped, the boxes at indexes 0 and 2
        // are unchecked, while index 1 is stored and checked even if the tap had just unchecked
        // it.
        UnitTypeOption.values().forEach { option ->
            (phoneUnitsPrefScreen?.getPreference(option.ordinal) as CheckBoxPreference).let { pref ->
                if (pref == it) {
                    setSelectedUnitTypeOption(option)
                    pref.isChecked = true
                } else {
                    pref.isChecked = false
                }
            }
        }
        // Returning false does not mark the click as handled, so the preference framework's
        // further click handling still runs.
        return@OnPreferenceClickListener false
    }
}
