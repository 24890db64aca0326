/*
 * Passes Bluetooth system events on to registered device, profile and audio listeners, and keeps
 * the A2DP and SCO profile objects in step with the current listener sets. Connect and Bluetooth
 * on/off events are delivered at once on the caller's thread. Disconnect events start a background
 * coroutine that looks up the stored device record and then posts each listener callback to the
 * main dispatcher. The profile objects are created lazily and get the sets when they are built.
 * They get them again after listeners are registered or unregistered.
 */
package com.landarix.android.two.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.bluetooth.incar.BtExperienceAutoLauncher
import com.landarix.android.two.bluetooth.profile.BtA2dpProfile
import com.landarix.android.two.bluetooth.profile.BtScoProfile
import com.landarix.android.two.bluetooth.profile.BtScoProfile.AudioListener
import com.landarix.android.two.skin.SkinProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BtHound(
        private val bluetoothManager: BluetoothManager?,
        private val btPrefs: BtPrefs) {

    interface DeviceListener {
        fun onBluetoothTurnedOn()
        fun onBluetoothTurnedOff()
        fun onDeviceConnected(context: Context, device: BluetoothDevice)
        fun onDisconnected(houndBtDevice: HoundBtDevice)
    }

    interface ProfileListener {
        fun onA2dpConnected(houndBtDevice: HoundBtDevice)
        fun onScoConnected(houndBtDevice: HoundBtDevice)
        fun onProfileDisconnected(houndBtDevice: HoundBtDevice)
    }

    companion object {
        @JvmStatic
        fun get(): BtHound = HoundApplication.graph2.btHound
    }

    /**
     * Being a HashSet, the same listener registered twice is kept once and called once per event.
     * Iteration order is unspecified, so listeners must not rely on callback order.
     */
    private val deviceListeners = HashSet<DeviceListener>()
    private val profileListeners = HashSet<ProfileListener>()
    private val audioListeners = HashSet<AudioListener>();

    /**
     * Built on first access and handed the live set instances, not snapshots.
     */
    val a2dpProfile by lazy { BtA2dpProfile(btPrefs, profileListeners) }
    val scoProfile by lazy { BtScoProfile(btPrefs, profileListeners, audioListeners) }
    val btExperienceLauncher by lazy { BtExperienceAutoLauncher(btPrefs) }


    /**
     * Also runs at the end of onDeviceDisconnected, and there it runs on the background coroutine
     * rather than the main thread.
     */
    fun refreshDevices() {
        a2dpProfile.refreshDevices()
        scoProfile.refreshDevices()
    }

    /**
     * This block must stay below the set declarations, because Kotlin runs initializers in text
     * order. When auto launch is supported, registering forces both lazy profiles to be created
     * during construction.
     */
    init {
        if (SkinProvider.get().currentSkin.isBtAutoLaunchSupported) {
            registerBtExperienceAutoLauncher()
        }
    }

    private fun registerBtExperienceAutoLauncher() {
        registerDeviceListener(btExperienceLauncher)
        registerProfileListener(btExperienceLauncher)
    }

    /**
     * Runs synchronously on whatever thread calls it.
     */
    fun onDeviceConnected(context: Context, bluetoothDevice: BluetoothDevice) {
        deviceListeners.forEach { it.onDeviceConnected(context, bluetoothDevice) }
    }

    /**
     * GlobalScope without a dispatcher runs on Dispatchers.Default, and the Job is returned to the
     * caller. If no stored device matches, no listener is notified, but refreshDevices still runs.
     * It runs without waiting for the Main callbacks, which are child coroutines, so it can finish
     * before listeners see the disconnect.
     */
    fun onDeviceDisconnected(bluetoothDevice: BluetoothDevice): Job {
        return GlobalScope.launch {
            btPrefs.getHoundBtDevice(bluetoothDevice)?.apply {
                deviceListeners.forEach {
                    // Listeners are notified on the main thread
                    launch(Dispatchers.Main) {
                        it.onDisconnected(this@apply)
                    }
                }
            }

            refreshDevices()
        }
    }

    /**
     * Same lookup and main-thread delivery as onDeviceDisconnected, but with no refresh. A device
     * with no stored record produces no callbacks.
     */
    fun onProfileDisconnected(bluetoothDevice: BluetoothDevice): Job {
        return GlobalScope.launch {
            btPrefs.getHoundBtDevice(bluetoothDevice)?.apply {
                profileListeners.forEach {
                    launch(Dispatchers.Main) {
                        it.onProfileDisconnected(this@apply)
                    }
                }
            }
        }
    }

    fun onBluetoothOn() {
        deviceListeners.forEach { it.onBluetoothTurnedOn() }
    }

    /**
     * The profiles are reset before device listeners hear about the change.
     */
    fun onBluetoothOff() {
        a2dpProfile.onBluetoothOff()
        scoProfile.onBluetoothOff()
        deviceListeners.forEach { it.onBluetoothTurnedOff() }
    }

    fun registerDeviceListener(deviceListener: DeviceListener?) {
        deviceListener?.apply { deviceListeners.add(deviceListener) }
    }

    fun unregisterDeviceListener(deviceListener: DeviceListener?) {
        deviceListener?.apply { deviceListeners.remove(deviceListener) }
    }

    /**
     * After the set changes, it is handed again to both profiles, which creates them if they were
     * not yet accessed.
     */
    fun registerProfileListener(profileListener: ProfileListener?) {
        profileListener?.apply {
            profileListeners.add(profileListener)
            a2dpProfile.setProfileListeners(profileListeners)
            scoProfile.setProfileListeners(profileListeners)
        }
    }

    fun unregisterProfileListener(profileListener: ProfileListener?) {
        profileListener?.apply {
            profileListeners.remove(profileListener)
            a2dpProfile.setProfileListeners(profileListeners)
            scoProfile.setProfileListeners(profileListeners)
        }
    }

    /**
     * Only the SCO profile receives audio listeners.
     */
    fun registerAudioListener(audioListener: AudioListener?) {
        audioListener?.apply { 
            audioListeners.add(audioListener)
            scoProfile.setAudioListeners(audioListeners)
        }
    }

    fun unregisterAudioListener(audioListener: AudioListener?) {
        audioListener?.apply {
            audioListeners.remove(audioListener)
            scoProfile.setAudioListeners(audioListeners)
        }
    }
}
