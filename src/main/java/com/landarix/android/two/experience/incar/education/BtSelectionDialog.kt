/*
 * Shows a bottom sheet listing the devices from BtViewModel.scoDevices, each with a checkbox for
 * starting the in-car experience. The adapter keeps the user's toggles by device address, on top
 * of each device's saved value. Accepting writes only the devices whose choice changed, then
 * dismisses the sheet.
 */
package com.landarix.android.two.experience.incar.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.DialogInCarBluetoothBinding
import com.landarix.android.databinding.DialogInCarBluetoothRowBinding
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.screen.settings.page.bluetooth.BtViewModel

/**
 * Lets the user pick which of the saved Bluetooth headset devices (car systems) start the in-car
 * experience when they connect: one row per device with a checkbox; accepting saves the choices.
 */
class BtSelectionDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the device list and the saves go through the same view model the
     * host activity holds.
     */
    private val btViewModel by activityViewModels<BtViewModel>()
    private val adapter = DeviceAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInCarBluetoothBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        binding.acceptAction.setOnClickListener {
            saveSelection()
            dismiss()
        }
        // The observer is bound to the view's lifecycle. A new list redraws the rows, and toggles
        // already made survive because they are keyed by address.
        btViewModel.scoDevices.observe(viewLifecycleOwner) { devices -> adapter.setDevices(devices) }
        return binding.root
    }

    private fun saveSelection() {
        val btDao = HoundApplication.getGraph2().btDao
        // Each changed device gets a LaunchInCar attribute with the new choice and shouldAskUser
        // turned off. It is then saved through the view model with the bt DAO.
        adapter.changedDevices().forEach { (device, launchInCar) ->
            device.setAttribute(BtPref.Attribute.LaunchInCar().apply {
                enabled = launchInCar
                shouldAskUser = false
            })
            btViewModel.saveHoundBtDevice(btDao, device)
        }
    }

    private class DeviceAdapter : RecyclerView.Adapter<DeviceVh>() {
        private var devices: List<HoundBtDevice> = emptyList()
        /**
         * Holds only the addresses the user toggled. An absent address means the saved value is
         * shown and nothing is written for that device.
         */
        private val selection = mutableMapOf<String, Boolean>()

        fun setDevices(devices: List<HoundBtDevice>) {
            this.devices = devices
            notifyDataSetChanged()
        }

        /** The devices whose choice differs from what is saved, with the new choice. */
        fun changedDevices(): List<Pair<HoundBtDevice, Boolean>> = devices.mapNotNull { device ->
            selection[device.address]
                ?.takeIf { it != device.launchesInCar() }
                ?.let { device to it }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeviceVh(
            DialogInCarBluetoothRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: DeviceVh, position: Int) {
            val device = devices[position]
            with(holder.binding) {
                btSetupDevice.text = device.name
                // The old listener is removed first. A recycled holder still carries the previous
                // device's listener, and setting isChecked would write into that device's entry.
                checkbox.setOnCheckedChangeListener(null)
                checkbox.isChecked = selection[device.address] ?: device.launchesInCar()
                checkbox.setOnCheckedChangeListener { _, checked -> selection[device.address] = checked }
                // Tapping anywhere on the row toggles the checkbox, which fires its listener and
                // records the choice.
                root.setOnClickListener { checkbox.toggle() }
            }
        }

        override fun getItemCount(): Int = devices.size
    }

    private class DeviceVh(val binding: DialogInCarBluetoothRowBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TAG = "BtSelectionDialog"

        /**
         * A device without the IN_CAR attribute counts as not launching in car.
         */
        private fun HoundBtDevice.launchesInCar(): Boolean =
            getAttribute(BtPref.Attribute.Name.IN_CAR)?.enabled == true

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Skips showing when a dialog with this tag is already attached, so repeated calls do
            // not stack sheets.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                BtSelectionDialog().show(fragmentManager, TAG)
            }
        }
    }
}
