/*
 * Lists Bluetooth devices from the view model as rows. Each row has an "in car" checkbox and a
 * nested launch-app toggle, and edits are written onto the device's attributes and saved through
 * the view model with btDao. onCreatePreferences sets the header and starts observing the devices.
 * The observer fills rows only on first delivery or after a swipe refresh, so later emissions such
 * as those caused by saves leave the rows alone. btPrefDeviceMap links each row back to its device
 * and is shared by both listeners.
 */
package com.landarix.android.two.screen.settings.page.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.bluetooth.db.BtDao
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.miderio.android.components.extensions.getDrawableCompat

class BtInCarSettingsPage : SettingsPageFragment() {

    private val viewModel: BtViewModel by viewModels()
    /**
     * Resolved on first use from the application graph, then reused for every save.
     */
    private val btDao: BtDao by lazy {
        HoundApplication.graph2.btDao
    }
    private var btSettings: PreferenceScreen? = null
    /**
     * Stays null until the first device list arrives, which is how the observer knows to build
     * rows the first time.
     */
    private var btPrefDeviceMap: Map<BtLaunchAppPreference, HoundBtDevice>? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onStart() {
        super.onStart()
        context?.let {
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsBluetoothInCar)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_bt, rootKey)
        // The safe cast leaves btSettings null if the key points at something other than a
        // PreferenceScreen, and every later use of it is null-guarded.
        btSettings = findPreference<Preference>(getString(R.string.pref_bt_settings_key)) as? PreferenceScreen

        setupPreferenceHeader()
        observeInCarBtDevices()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater,
                container,
                savedInstanceState)

        context?.let {
            view.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.isEnabled = true

        // A refresh reloads saved devices. While the spinner is showing, the observer treats the
        // next emission as one that should rebuild the rows.
        swipeRefreshLayout.setOnRefreshListener {
            HoundApplication.graph2.btSettings.refreshSavedDevices()
        }
    }

    private fun setupPreferenceHeader() {
        // Index 0 is taken as the header row from the XML, and device rows are appended after it.
        val prefTitle = btSettings?.getPreference(0)
        prefTitle?.apply {
            setTitle(R.string.bt_setting_in_car_selection_title)
            setSummary(R.string.bt_setting_in_car_selection_subtitle)
            isSelectable = false
        }
    }

    private fun observeInCarBtDevices() {
        // The observer is registered before onViewCreated initialises swipeRefreshLayout. The
        // value is read only after delivery to a started lifecycle owner, which comes later than
        // view creation.
        viewModel.inCarDevices.observe(this, { btDevices ->
            // Rebuild the device rows on first load or after a manual refresh
            if (swipeRefreshLayout.isRefreshing || btPrefDeviceMap == null) {
                swipeRefreshLayout.isRefreshing = false
                // Old rows are removed before the map is replaced, because otherwise each refresh
                // would add a second copy of every device.
                btPrefDeviceMap?.let { deviceMap ->
                    deviceMap.keys.forEach { pref ->
                        btSettings?.removePreference(pref)
                    }
                }
                // Each device gets a freshly created row as its key, so rows can be matched back
                // to devices by the row object itself.
                btPrefDeviceMap = btDevices.associateBy { device -> createPreferenceRow(device) }
                btPrefDeviceMap?.keys?.forEach { pref ->
                    btSettings?.addPreference(pref)
                }
            }
        })
    }

    /**
     * Saves the in-car choice and then syncs the nested toggle. For example, unchecking a device
     * with launch-app enabled shows launch-app unchecked, while the stored launch-app attribute
     * stays enabled.
     */
    private val inCarChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
        val btPreference = preference as BtLaunchAppPreference
        val isChecked = newValue as Boolean

        btPrefDeviceMap?.get(btPreference)?.let { houndBtDevice ->
            setupLaunchInCar(isChecked, houndBtDevice, getLaunchInCarAttribute(houndBtDevice))

            val launchAppEnabled = getLaunchHoundAppAttribute(houndBtDevice).enabled
            btPreference.setLaunchHoundAppIsChecked(isChecked && launchAppEnabled)
        }
        // Returning true lets the checkbox keep the new value.
        true
    }

    private val launchAppListener = object : BtLaunchAppPreference.OnLaunchAppListener {
        override fun onStateChanged(preference: BtLaunchAppPreference, isChecked: Boolean) {
            btPrefDeviceMap?.get(preference)?.let { device ->
                getLaunchHoundAppAttribute(device).apply {
                    // Clearing shouldAskUser records that the user has now decided, so the stored
                    // enabled flag alone drives this setting from here on.
                    shouldAskUser = false
                    enabled = isChecked
                    device.setAttribute(this)
                }
                viewModel.saveHoundBtDevice(btDao, device)
            }
        }
    }

    private fun createPreferenceRow(houndBtDevice: HoundBtDevice): BtLaunchAppPreference {
        val inCarAttribute = houndBtDevice.getAttribute("LaunchInCar")
        return BtLaunchAppPreference(requireContext()).apply {
            title = houndBtDevice.name
            icon = context.getDrawableCompat(R.drawable.ic_settings_bluetooth)
            onPreferenceChangeListener = inCarChangeListener
            onLaunchAppListener = launchAppListener
            isLaunchHoundAppChecked = houndBtDevice.getAttribute("LaunchHoundApp")?.enabled == true
            // A row shows as checked when the device is still pending a prompt. For example,
            // shouldAskUser true with enabled false still appears checked.
            isChecked = inCarAttribute?.shouldAskUser == true || inCarAttribute?.enabled == true
        }
    }

    private fun setupLaunchInCar(isChecked: Boolean, houndBtDevice: HoundBtDevice, inCarAttribute: BtPref.Attribute) {
        inCarAttribute.apply {
            // This matches the launch-app path: the explicit choice replaces the pending prompt,
            // so the row state then follows enabled alone.
            shouldAskUser = false
            enabled = isChecked
        }
        houndBtDevice.setAttribute(inCarAttribute)
        viewModel.saveHoundBtDevice(btDao, houndBtDevice)
    }

    companion object {
        fun newInstance() = BtInCarSettingsPage()

        /**
         * Returns the stored attribute, or a new default when the device has none. A default is
         * persisted only once it is passed to setAttribute and saved.
         */
        fun getLaunchInCarAttribute(houndBtDevice: HoundBtDevice) : BtPref.Attribute {
            return houndBtDevice.getAttribute("LaunchInCar") ?: BtPref.Attribute.LaunchInCar()
        }

        fun getLaunchHoundAppAttribute(houndBtDevice: HoundBtDevice) : BtPref.Attribute {
            return houndBtDevice.getAttribute("LaunchHoundApp") ?: BtPref.Attribute.LaunchHoundApp()
        }
    }
}
