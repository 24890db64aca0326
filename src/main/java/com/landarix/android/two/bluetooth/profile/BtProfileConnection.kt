/*
 * Tracks the active device of one profile from two inputs: state changes pushed in through
 * updateProfileState, and one-off lookups by refreshDevices, which query a profile proxy and feed
 * the answer back through that same method. On a connect, the device is stored at once. Then, on a
 * background coroutine, its preferences are refreshed with the profile's mode, it is read back as
 * a HoundBtDevice, and every listener is told on the main thread. A disconnect of the active
 * device follows the same path without refreshing preferences. onBluetoothOff clears the state
 * without telling anyone. A subclass supplies only the callback a connect is routed to for each
 * listener.
 */
package com.landarix.android.two.bluetooth.profile

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.bluetooth.BtPrefs
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Connection state of one Bluetooth profile (A2DP or headset) for the single device that is
 * active on it. A device that connects is saved with the profile's audio mode and reported to the
 * profile listeners as a [HoundBtDevice].
 */
abstract class BtProfileConnection(
    private val btPrefs: BtPrefs,
    private var profileListeners: Set<BtHound.ProfileListener>,
    private val profileId: Int,
    private val mode: BtPref.Mode,
    private val logTag: String
) {

    /**
     * The single device this profile treats as active; a later connect replaces it. Outside code
     * can read it, but only this class sets it.
     */
    var activeDevice: BluetoothDevice? = null
        private set

    /**
     * Every path here sets or clears this together with activeDevice.
     */
    private var connected = false

    /**
     * True while a device is connected on this profile and can carry audio.
     */
    val isAvailable: Boolean get() = connected && activeDevice != null

    /**
     * The subclass hook that picks which listener callback a connect goes to; it is always run on
     * the main thread.
     */
    protected abstract fun notifyConnected(listener: BtHound.ProfileListener, device: HoundBtDevice)

    /**
     * Replaces the whole listener set rather than adding to it.
     */
    fun setProfileListeners(profileListeners: Set<BtHound.ProfileListener>) {
        this.profileListeners = profileListeners
        // Listeners that register late still hear of a device that is already connected.
        if (isAvailable) {
            // Goes through the full connect path: preferences are refreshed again, and every
            // listener in the new set is told, not only those that were just added.
            activeDevice?.let { notifyConnected(it) }
        }
    }

    /**
     * Records a change of the profile's connection state (a BluetoothProfile.STATE_ value).
     */
    fun updateProfileState(device: BluetoothDevice, state: Int) {
        // Example: device A connects, so A becomes active. Device B then connects, which logs a
        // warning and makes B active. When A later disconnects, that is ignored because B is
        // active, so listeners never hear that A left.
        when (state) {
            BluetoothProfile.STATE_CONNECTED -> {
                // Devices are compared by address. When the device that is already active connects
                // again, no warning is logged, but listeners are told again.
                if (activeDevice != null && activeDevice?.address != device.address) {
                    Log.w(logTag, "Another device connected while one is active")
                }
                activeDevice = device
                connected = true
                notifyConnected(device)
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                // Only the active device's disconnect counts; a disconnect for any other address
                // changes neither the state nor the listeners.
                if (activeDevice?.address == device.address) {
                    activeDevice = null
                    connected = false
                    notifyDisconnected(device)
                }
            }
            else -> Log.d(logTag, "Profile state $state for ${device.address}")
        }
    }

    /**
     * Drops the active device without telling listeners, unlike a disconnect that arrives through
     * updateProfileState.
     */
    fun onBluetoothOff() {
        activeDevice = null
        connected = false
    }

    /**
     * Asks the system which device is connected on this profile and records it; the answer
     * arrives asynchronously.
     */
    @SuppressLint("MissingPermission")
    fun refreshDevices() {
        // Without a default adapter, nothing is queried and the recorded state stays as it is.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        val context: Context = HoundApplication.getInstance()
        adapter.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                // Ignores callbacks for any profile other than this one.
                if (profile != profileId) return
                try {
                    // Lists only devices in the connected state; devices that are still connecting
                    // are not included.
                    val devices = proxy.getDevicesMatchingConnectionStates(intArrayOf(BluetoothProfile.STATE_CONNECTED))
                    if (devices.isEmpty()) {
                        // When no device is connected, the state is cleared without telling
                        // anyone, as when Bluetooth turns off, so listeners get no disconnect.
                        onBluetoothOff()
                    } else {
                        // With more than one connected device, only the first in the returned list
                        // becomes active, and the others are not tracked.
                        if (devices.size > 1) {
                            Log.w(logTag, "More than one device connected; using the first")
                        }
                        // Goes through the normal connect path, so listeners are told even when
                        // this device was already the active one.
                        updateProfileState(devices[0], BluetoothProfile.STATE_CONNECTED)
                    }
                } catch (e: SecurityException) {
                    // When the query throws SecurityException, the recorded state is left as it
                    // was.
                    Log.w(logTag, "No permission to list connected devices", e)
                } finally {
                    // The proxy is closed in every case, including after an exception, because it
                    // serves only this one lookup.
                    adapter.closeProfileProxy(profileId, proxy)
                }
            }

            // Only logs, because the proxy is closed right after its first answer and nothing is
            // held that would need clearing.
            override fun onServiceDisconnected(profile: Int) {
                Log.d(logTag, "Profile proxy disconnected")
            }
        }, profileId)
    }

    /**
     * Runs on GlobalScope, off the calling thread, so it is not tied to the lifetime of any
     * screen. refreshDevicePreferences finishes before getHoundBtDevice reads the device back, so
     * the read sees what the refresh stored for this mode. A null read means no listener is told.
     */
    private fun notifyConnected(device: BluetoothDevice) {
        GlobalScope.launch {
            btPrefs.refreshDevicePreferences(device, mode)
            btPrefs.getHoundBtDevice(device)?.let { houndBtDevice ->
                withContext(Dispatchers.Main) {
                    // profileListeners is read when this line runs, so if the set was replaced
                    // after the launch, the new set gets the notice.
                    profileListeners.forEach { notifyConnected(it, houndBtDevice) }
                }
            }
        }
    }

    /**
     * Nothing is saved on a disconnect; the device is only read back to build the notice, and a
     * null read means no notice is sent.
     */
    private fun notifyDisconnected(device: BluetoothDevice) {
        GlobalScope.launch {
            btPrefs.getHoundBtDevice(device)?.let { houndBtDevice ->
                withContext(Dispatchers.Main) {
                    profileListeners.forEach { it.onProfileDisconnected(houndBtDevice) }
                }
            }
        }
    }
}
