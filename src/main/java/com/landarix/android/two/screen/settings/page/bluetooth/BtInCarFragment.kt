/*
 * Shows a Bluetooth settings page with one BtLaunchAppPreference for each device from the view
 * model's inCarDevices, and writes each toggle back to that device. onCreatePreferences loads the
 * XML screen, turns its first entry into a header and then starts observing. The first non-null
 * list builds a map from preference to device and adds the preferences. Later lists are ignored.
 * Both listeners find the device through that map, update its LaunchInCar or LaunchHoundApp
 * attribute with shouldAskUser cleared, and save it through the view model with btDao.
 */
package com.landarix.android.two.screen.settings.page.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.extensions.getDrawableCompat
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.util.SettingsLogging

class BtInCarFragment : SettingsPageFragment()
{
    companion object
    {
        private val LOG_TAG = BtInCarFragment::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)

        fun newInstance() = BtInCarFragment()

        // Returns the device's stored LaunchInCar attribute. When there is none, it returns a new
        // default that is not yet set on the device; setupLaunchInCar is what stores it.
        fun getLaunchInCarAttribute(houndBtDevice: HoundBtDevice): BtPref.Attribute
        {
            var launchInCar = houndBtDevice.getAttribute("LaunchInCar")
            if (launchInCar == null)
            {
                devLogCat.logD("LaunchInCar attribute not found for ${houndBtDevice.name}")
                launchInCar = BtPref.Attribute.LaunchInCar()
            }
            return launchInCar
        }

        // Same lookup for LaunchHoundApp. inCarChangeListener only reads its enabled flag, while
        // launchAppListener stores and saves it.
        fun getLaunchHoundAppAttribute(houndBtDevice: HoundBtDevice): BtPref.Attribute
        {
            var launchHoundApp = houndBtDevice.getAttribute("LaunchHoundApp")
            if (launchHoundApp == null)
            {
                devLogCat.logD("LaunchHoundApp attribute not found for ${houndBtDevice.name}")
                launchHoundApp = BtPref.Attribute.LaunchHoundApp()
            }
            return launchHoundApp
        }
    }

    private val btDao by lazy { HoundApplication.getGraph2().btDao }
    /**
     * Scoped to the host activity, so other fragments of that activity get the same BtViewModel
     * instance.
     */
    private val viewModel by lazy { activity?.let { ViewModelProviders.of(it).get(BtViewModel::class.java) } }
    private var btSettings: PreferenceScreen? = null
    /**
     * Stays null until the observer builds the preferences, so it doubles as the "already built"
     * flag.
     */
    private var btPrefDeviceMap: Map<BtLaunchAppPreference, HoundBtDevice>? = null

    private val inCarChangeListener = object : Preference.OnPreferenceChangeListener
    {
        override fun onPreferenceChange(preference: Preference, o: Any?): Boolean
        {
            // These casts hold because only preferences made by createBtPref carry this listener,
            // and their value is a Boolean.
            val btPref = preference as BtLaunchAppPreference
            val isChecked = o as Boolean
            btPrefDeviceMap?.get(btPref)?.let {
                val launchInCar = getLaunchInCarAttribute(it)
                setupLaunchInCar(isChecked, it, launchInCar)
                val launchHoundApp = getLaunchHoundAppAttribute(it)
                // Only changes what the launch-app switch shows; the stored LaunchHoundApp
                // attribute is untouched. For example, turning in-car on with LaunchHoundApp
                // enabled checks it, and turning in-car off unchecks it.
                btPref.setLaunchHoundAppIsChecked(isChecked && launchHoundApp.enabled)
            }
            // Returning true lets the preference keep the new checked state.
            return true
        }
    }

    private val launchAppListener = object : BtLaunchAppPreference.OnLaunchAppListener
    {
        override fun onStateChanged(preference: BtLaunchAppPreference, isChecked: Boolean)
        {
            btPrefDeviceMap?.get(preference)?.let {
                val launchAttr = getLaunchHoundAppAttribute(it)
                launchAttr.shouldAskUser = false
                launchAttr.enabled = isChecked
                it.setAttribute(launchAttr)
                devLogCat.logD("saving due to change in ${launchAttr.toPrettyString()}")
                // Saves the whole device, so any attributes changed earlier on it are saved too.
                viewModel?.saveHoundBtDevice(btDao, it)
            }
        }
    }

    override fun onStart()
    {
        super.onStart()
        context?.let { SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsBluetoothInCar) }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)
    {
        setPreferencesFromResource(R.xml.two_settings_bt, rootKey)
        // If the key does not resolve to a PreferenceScreen, btSettings stays null and both the
        // header setup and the device list silently do nothing.
        btSettings = findPreference(getString(R.string.pref_bt_settings_key)) as? PreferenceScreen
        setupPreferenceHeader()
        observeInCarBtDevices()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        context?.let { view?.setBackgroundColor(ContextCompat.getColor(it, R.color.main_bg)) }
        return view
    }

    private fun setupPreferenceHeader()
    {
        // Index 0 is the first entry from the XML, reused as a header that can't be selected.
        btSettings?.getPreference(0)?.let {
            it.setTitle(R.string.bt_setting_in_car_selection_title)
            it.setSummary(R.string.bt_setting_in_car_selection_subtitle)
            it.isSelectable = false
        }
    }

    private fun observeInCarBtDevices()
    {
        // Observes with the fragment as lifecycle owner. A null list leaves the map null, so the
        // next emission tries again.
        viewModel?.inCarDevices?.observe(this, Observer {
            // we only care if we haven't generated preferences for the devices yet
            if (btPrefDeviceMap != null) return@Observer

            // create preference list
            btPrefDeviceMap = it?.map { device -> createBtPref(device) to device }?.toMap()
            // Preferences are added in the map's key order, which follows the device list.
            btPrefDeviceMap?.keys?.forEach { preference -> btSettings?.addPreference(preference) }
        })
    }

    /**
     * Create a BT preference for a database device
     */
    private fun createBtPref(houndBtDevice: HoundBtDevice) =
            BtLaunchAppPreference(requireContext()).apply {
                title = houndBtDevice.name
                icon = context.getDrawableCompat(R.drawable.ic_settings_bluetooth)
                onPreferenceChangeListener = inCarChangeListener
                onLaunchAppListener = launchAppListener

                // setup shown state from object
                isChecked =  houndBtDevice.getAttribute("LaunchInCar")?.enabled ?: false
                // A device without these attributes is shown unchecked, and nothing is created or
                // saved for it here.
                isLaunchHoundAppChecked = houndBtDevice.getAttribute("LaunchHoundApp")?.enabled ?: false
            }

    /**
     * The attribute is changed before setAttribute and the save, so the saved device holds the new
     * values.
     */
    private fun setupLaunchInCar(isChecked: Boolean, houndBtDevice: HoundBtDevice, inCarAttribute: BtPref.Attribute)
    {
        // save state
        inCarAttribute.shouldAskUser = false
        inCarAttribute.enabled = isChecked
        houndBtDevice.setAttribute(inCarAttribute)
        devLogCat.logD("saving due to change in ${inCarAttribute.toPrettyString()} ")
        viewModel?.saveHoundBtDevice(btDao, houndBtDevice)
    }
}
