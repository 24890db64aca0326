/*
 * Shows one checkbox per Bluetooth device from an activity-scoped BtViewModel, so the user can
 * mark which devices to use as a headset microphone. onCreatePreferences inflates the screen,
 * turns its first entry into a header and starts observing scoDevices. The first non-null device
 * list builds scoPrefDeviceMap, which links each checkbox back to its device. When a checkbox
 * changes, changeListener finds the device in that map, sets or clears its preferred mode, saves
 * it through the view model and asks BtController to re-evaluate it at once.
 */
package com.landarix.android.two.screen.settings.page.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.bluetooth.BtController
import com.landarix.android.two.bluetooth.db.BtDao
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.extensions.getDrawableCompat
import com.landarix.android.two.screen.settings.SettingsPageFragment
import com.landarix.android.two.screen.settings.util.SettingsLogging

class BtScoFragment : SettingsPageFragment() {
    private val btDao: BtDao by lazy { HoundApplication.getGraph2().btDao }
    private val btController: BtController by lazy { HoundApplication.getGraph2().btController }

    /**
     * Scoped to the hosting activity, so fragments of that activity share one instance; it is null
     * while the fragment is detached, and then saving and observing are skipped.
     */
    private val viewModel: BtViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it)[BtViewModel::class.java]
        }
    }

    /**
     * Stays null until the first non-null device list arrives; its keys are the checkboxes built
     * here, so changeListener finds a device by the preference object itself.
     */
    private var scoPrefDeviceMap: Map<CheckBoxPreference, HoundBtDevice>? = null

    private val changeListener: Preference.OnPreferenceChangeListener =
        Preference.OnPreferenceChangeListener { preference, newValue ->
            val checked = newValue as Boolean
            val btDevice = scoPrefDeviceMap?.get(preference)
            // Checked maps to BLUETOOTH_HEADSET and unchecked maps to null, which clears the
            // preferred mode instead of picking another one.
            btDevice?.preferredMode = if (checked) BtPref.Mode.BLUETOOTH_HEADSET else null
            btDevice?.let {
                viewModel?.saveHoundBtDevice(btDao, it)

                // Evaluate this device with the new mode immediately
                btController.evaluatePiping(it)
            }
            // Returning true accepts the new value, so the checkbox keeps its toggled state even
            // when no device matched it.
            return@OnPreferenceChangeListener true
        }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.two_settings_bt, rootKey)
        val preference = findPreference<Preference>(getString(R.string.pref_bt_settings_key))
        (preference as? PreferenceScreen)?.let { screen ->
            setupPreferenceHeader(screen)
            observeBtDevices(screen)
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, including a return from the background, not only when the page is
        // first created.
        context?.let { SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsBluetoothMicrophone) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val ctx = context
        if (null != ctx && null != view) {
            view.setBackgroundColor(ContextCompat.getColor(ctx, R.color.main_bg))
        }
        return view
    }

    /**
     * The first entry of the inflated screen is reused as a title that cannot be selected; the
     * device checkboxes are appended after it.
     */
    private fun setupPreferenceHeader(screen: PreferenceScreen) {
        (screen.getPreference(0) as? Preference)?.let {
            it.setTitle(R.string.bt_setting_use_sco_title)
            it.setSummary(R.string.bt_setting_use_sco_subtitle)
            it.isSelectable = false
        }
    }

    private fun observeBtDevices(screen: PreferenceScreen) {
        viewModel?.scoDevices?.observe(this, Observer { btDeviceList: List<HoundBtDevice>? ->
            scoPrefDeviceMap?.let { return@Observer }

            // Once the map exists, later emissions return early, so devices added or removed after
            // the first list do not change the screen; a null list leaves the map null, and the
            // next emission gets another try.
            scoPrefDeviceMap = btDeviceList?.associate {
                Pair(createBtCheckbox(it), it)
            }
            scoPrefDeviceMap?.keys?.forEach {
                screen.addPreference(it)
            }
        })
    }

    private fun createBtCheckbox(btDevice: HoundBtDevice): CheckBoxPreference {
        // Each device gets a new checkbox, so two equal devices still produce two separate map
        // entries.
        val checkboxPref = CheckBoxPreference(requireContext())
        with(checkboxPref) {
            layoutResource = R.layout.pref_bt_checkbox
            icon = context.getDrawableCompat(R.drawable.ic_settings_bluetooth)
            title = btDevice.name
            onPreferenceChangeListener = changeListener
            // The initial state mirrors the stored mode; setting it in code does not call
            // changeListener, which reacts only to user changes.
            isChecked = btDevice.preferredMode == BtPref.Mode.BLUETOOTH_HEADSET
        }
        return checkboxPref
    }

    companion object {
        fun newInstance(): BtScoFragment {
            return BtScoFragment()
        }
    }
}
