/*
 * Shows the Bluetooth settings page: a row that opens the SCO settings page and a label that lists
 * SCO devices whose preferred mode is headset. The view model is shared with the hosting activity,
 * so the list comes from the same scoDevices LiveData that any fragment of that activity using
 * activityViewModels sees. onCreateView inflates the binding, wires the click and only then starts
 * observing, because the observer writes into binding.
 */
package com.landarix.android.two.screen.settings.page.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.landarix.android.databinding.SettingsFragmentBtBinding
import com.landarix.android.logger.Logger
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.screen.settings.SettingsActivity
import com.landarix.android.two.screen.settings.SettingsPage
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class BtSettingsPage : Fragment() {

    companion object {
        private const val DISPLAY_SEPARATOR = " , "

        private val devLogCat = DevLogCat(BtSettingsPage::class.java.simpleName)

        fun newInstance(): BtSettingsPage {
            return BtSettingsPage()
        }
    }

    /**
     * Scoped to the activity, so the instance and its LiveData chains outlive this fragment's
     * view.
     */
    private val viewModel: BtViewModel by activityViewModels()
    lateinit var binding: SettingsFragmentBtBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsFragmentBtBinding.inflate(inflater)

        binding.scoRow.setOnClickListener {
            val intent = SettingsActivity.newIntent(requireContext(), SettingsPage.BluetoothSco)
            startActivity(intent)
        }

        observeScoDevices()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsBluetooth)
        }
    }

    private fun observeScoDevices() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.scoDevices.observe(viewLifecycleOwner, Observer { scoDeviceList ->
            if (scoDeviceList != null) {
                // scoDevices already holds only devices offering headset mode; this keeps those
                // whose chosen mode is headset, e.g. A preferring headset and B preferring another
                // mode leaves only A.
                val preferredScoDevices = scoDeviceList.filter {
                    it.preferredMode == BtPref.Mode.BLUETOOTH_HEADSET
                }
                devLogCat.logD("Number of preferred SCO BT devices: ${preferredScoDevices.size}")

                binding.scoDevices.apply {
                    if (preferredScoDevices.isEmpty()) {
                        gone()
                    } else {
                        // Example: names "Car" and "Buds" become "Car , Buds".
                        text = preferredScoDevices.joinToString(DISPLAY_SEPARATOR) {
                            it.name
                        }
                        show()
                    }
                }
            } else {
                // A null list hides the label just as an empty one does.
                binding.scoDevices.gone()
            }

        })
    }

}
