/*
 * Lists Bluetooth devices as checkboxes that mark which ones use BtPref.Mode.BLUETOOTH_HEADSET.
 * The first preference in the XML screen becomes a non-selectable header. The first emission of
 * the view model's scoDevices is turned into one CheckBoxPreference per device, and
 * scoPrefDeviceMap ties each box to its device. Toggling a box rewrites that device's
 * preferredMode, saves it through the view model with btDao, and then passes it to
 * btController.evaluatePiping.
 */
package com.landarix.android.two.screen.settings.page.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.miderio.android.components.extensions.getDrawableCompat

/**
 * Bluetooth devices with sco checkbox
 */
class BtScoSettingsPage : SettingsPageFragment() {

    companion object {
        fun newInstance(): BtScoSettingsPage {
            return BtScoSettingsPage()
        }
    }

    /**
     * Both are fetched from the application graph on first use, which here is the first checkbox
     * change.
     */
    private val btDao by lazy { HoundApplication.graph2.btDao }
    private val btController by lazy { HoundApplication.graph2.btController }

    private val viewModel by viewModels<BtViewModel>()
    /**
     * Null until the first device list arrives; once set, it also marks the list as already built.
     * Lookups use the same preference instances that were added to the screen.
     */
    private var scoPrefDeviceMap: Map<CheckBoxPreference, HoundBtDevice>? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_bt, rootKey)

        (findPreference<Preference>(getString(R.string.pref_bt_settings_key)) as? PreferenceScreen)?.let {
            setupPreferenceHeader(it)
            observeBtDevices(it)
        }
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsBluetoothMicrophone)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            context?.let { context ->
                it.setBackgroundColor(ContextCompat.getColor(context, R.color.main_bg))
            }
        }
    }

    private fun setupPreferenceHeader(prefScreen: PreferenceScreen) {
        // Assumes the XML screen declares at least one preference to act as the header.
        prefScreen.getPreference(0).apply {
            setTitle(R.string.bt_setting_use_sco_title)
            setSummary(R.string.bt_setting_use_sco_subtitle)
            isSelectable = false
        }
    }

    private fun observeBtDevices(prefScreen: PreferenceScreen) {
        // With the fragment as lifecycle owner, updates stop once the fragment is destroyed.
        viewModel.scoDevices.observe(this) { houndBtDevices ->
            scoPrefDeviceMap?.let { return@observe }

            // Only the first emission builds the list, and later changes to scoDevices are ignored
            // for this page instance. mutableMapOf keeps insertion order, so the boxes are added
            // in device-list order after the header.
            scoPrefDeviceMap = mutableMapOf<CheckBoxPreference, HoundBtDevice>()
                .apply {
                    houndBtDevices.forEach {
                        this[createBtCheckbox(it)] = it
                    }
                }

            scoPrefDeviceMap?.keys?.forEach { prefScreen.addPreference(it) }
        }
    }

    private fun createBtCheckbox(houndBtDevice: HoundBtDevice): CheckBoxPreference {
        return CheckBoxPreference(requireContext()).apply {
            layoutResource = R.layout.pref_bt_checkbox
            icon = context.getDrawableCompat(R.drawable.ic_settings_bluetooth)
            title = houndBtDevice.name
            // changeListener is declared below, but as a property initializer it is already set
            // during construction, before this runs.
            onPreferenceChangeListener = changeListener
            // Setting isChecked from code does not call the change listener, so building the list
            // saves nothing.
            isChecked = houndBtDevice.preferredMode == BtPref.Mode.BLUETOOTH_HEADSET
        }
    }

    /**
     * Returning true lets the checkbox take the new value even when no device is found for it.
     */
    private val changeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
        var btDevice: HoundBtDevice? = null

        val isChecked = newValue as Boolean
        scoPrefDeviceMap?.get(preference)?.let {
            btDevice = it.apply {
                // Unchecking sets the mode to null rather than another mode. The device in the map
                // is changed in place, so later toggles start from the updated mode.
                preferredMode = if (isChecked) BtPref.Mode.BLUETOOTH_HEADSET else null
            }
        }

        // The device is saved first, and then evaluatePiping receives the same, already-updated
        // device.
        btDevice?.let {
            viewModel.saveHoundBtDevice(btDao, it)
            btController.evaluatePiping(it)
        }

        true
    }
}
