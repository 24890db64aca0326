/*
 * Settings page that lists the Bluetooth devices set to headset (SCO) mode and those with in-car
 * launch enabled, and sends taps to their detail settings pages or to a car setup deep link. The
 * view model is scoped to the hosting activity, so any fragment of that activity gets the same
 * instance. Both device lists are observed once the view is inflated and bound. Each update
 * filters its list and either shows the matching names joined by a separator or hides the text
 * view when nothing matches or the list is null.
 */
package com.landarix.android.two.screen.settings.page.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.landarix.android.app.R
import com.landarix.android.logger.Logger
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show

class BtFragment : Fragment() {

    /**
     * This is first read in onCreateView, while an activity is attached. lazy keeps whatever that
     * first read returned, including null, and when it is null the observers are never registered.
     */
    private val viewModel: BtViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(BtViewModel::class.java)
        }
    }

    @BindView(R.id.sco_devices)
    lateinit var scoDevicesView: TextView

    @BindView(R.id.in_car_devices)
    lateinit var inCarDevicesView: TextView

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstance: Bundle?): View {

        val view = inflater.inflate(R.layout.settings_fragment_bt, viewGroup, false)
        // Binding has to come before the observers below, because their callbacks write to the
        // lateinit views, and an unbound lateinit throws on access.
        ButterKnife.bind(this, view)


        observeInCarDevices()
        observeScoDevices()

        return view
    }

    override fun onStart() {
        super.onStart()

        context?.also {
            // This runs on every start, so returning to this page logs another page view.
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsBluetooth)
        }
    }

    @OnClick(R.id.in_car)
    fun onBtInCarClicked() {
        context?.also {
            startActivity(SettingsActivity.newIntent(it, SettingsPage.BluetoothInCar))
        }
    }

    @OnClick(R.id.sco)
    fun onBtScoClicked() {
        context?.also {
            startActivity(SettingsActivity.newIntent(it, SettingsPage.BluetoothSco))
        }
    }

    @OnClick(R.id.in_car_setup)
    fun onInCarSetupClicked() {

        context?.also {
            val deeplinkData = HoundDeeplink.CarSetup("INTENT_EXTRA_SCREEN_VALUE_PAGE")

            startActivity(deeplinkData.getIntent(it))
        }
    }

    private fun observeScoDevices() {
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        viewModel?.scoDevices?.observe(this, Observer {

            if (it != null) {

                // For example, if devices A, B and C arrive and only A and B prefer
                // BLUETOOTH_HEADSET, the view shows "A , B".
                val scoDevices = it.filter {
                    it.preferredMode == BtPref.Mode.BLUETOOTH_HEADSET
                }

                devLogCat.logD("Number of preferred SCO BT devices: ${scoDevices.size}")

                if (scoDevices.isEmpty()) {
                    scoDevicesView.hide()
                } else {
                    scoDevicesView.text = scoDevices.joinToString(separator = DISPLAY_SEPARATOR) { it.name }
                    scoDevicesView.show()
                }

            } else {
                scoDevicesView.hide()
            }
        })
    }

    private fun observeInCarDevices() {
        viewModel?.inCarDevices?.observe(this, Observer {

            if (it != null) {

                val inCarDevices = it.filter {
                    // A device with no LaunchInCar attribute gives null here, and null == true is
                    // false, so that device is left out.
                    it.getAttribute("LaunchInCar")?.enabled == true
                }

                devLogCat.logD("Number of In Car BT devices: ${inCarDevices.size}")

                if (inCarDevices.isEmpty()) {
                    inCarDevicesView.hide()
                } else {
                    inCarDevicesView.text = inCarDevices.joinToString(separator = DISPLAY_SEPARATOR) { it.name }
                    inCarDevicesView.show()
                }
            } else {
                inCarDevicesView.hide()
            }
        })
    }

    companion object {
        private val devLogCat = DevLogCat(BtFragment::class.java.simpleName)

        /**
         * There is a space on each side, so the names appear as "A , B" rather than "A,B".
         */
        private const val DISPLAY_SEPARATOR = " , "

        fun newInstance(): BtFragment = BtFragment()
    }
}
