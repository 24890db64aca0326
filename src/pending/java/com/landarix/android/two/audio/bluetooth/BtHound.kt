/*
 * Owns the A2DP and SCO profile objects and the listener sets they are given, and forwards
 * Bluetooth-off and disconnect events to registered listeners. Each registration change updates a
 * set and passes it to the profiles again. A disconnect first fetches the stored device record
 * asynchronously, then notifies listeners and refreshes both profiles.
 */
package com.landarix.android.two.audio.bluetooth

import android.bluetooth.BluetoothDevice

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.audio.bluetooth.db.HoundBtDevice
import com.landarix.android.two.audio.bluetooth.profile.BtA2dpProfile
import com.landarix.android.two.audio.bluetooth.profile.BtScoProfile

/**
 * Maintains Hound specific Bluetooth functionality
 */
class BtHound(private val btPrefs: BtPrefs) {

  companion object {
    @JvmStatic
    fun get(): BtHound =
      HoundApplication.getGraph().houndComponent.btHound
  }

  interface ProfileListener {
    fun onBluetoothOff()
    fun onDisconnected(device: HoundBtDevice)
    fun onA2dpConnected(device: HoundBtDevice)
    fun onScoConnected(device: HoundBtDevice)
  }

  /**
   * Both profiles are built lazily, first by refreshDevices in init. The sets below are
   * initialised by then because init runs after them.
   */
  val a2dpProfile: BtA2dpProfile by lazy { BtA2dpProfile(btPrefs, profileListeners) }
  val scoProfile: BtScoProfile by lazy { BtScoProfile(btPrefs, profileListeners, audioListeners) }

  private val profileListeners = HashSet<ProfileListener>()
  private val audioListeners = HashSet<BtScoProfile.AudioListener>()

  init {
    refreshDevices()
  }

  fun refreshDevices() {
    a2dpProfile.refreshDevices()
    scoProfile.refreshDevices()
  }

  /**
   * To be invoked when a device disconnects
   */
  fun onDeviceDisconnected(bluetoothDevice: BluetoothDevice) {
    val listener = object : BtPrefs.Listener {
      // Listeners get the stored device record, not the raw BluetoothDevice, and only once the
      // async fetch calls back.
      override fun onHoundBtDeviceFetched(houndBtDevice: HoundBtDevice) {
        for (listener in profileListeners) {
          listener.onDisconnected(houndBtDevice)
        }
        refreshDevices()
      }
    }
    btPrefs.fetchHoundBtDeviceAsync(bluetoothDevice, listener)
  }

  fun onBluetoothOff() {
    // Profiles are told first, then listeners.
    a2dpProfile.onBluetoothOff()
    scoProfile.onBluetoothOff()

    for (listener in profileListeners) {
      listener.onBluetoothOff()
    }
  }

  /**
   * Null is ignored, and the HashSet makes a repeat registration of the same listener a no-op.
   */
  fun registerProfileListener(profileListener: ProfileListener?) {
    if (profileListener != null) {
      profileListeners.add(profileListener)
      a2dpProfile.setProfileListeners(profileListeners)
      scoProfile.setProfileListeners(profileListeners)
    }
  }

  fun unregisterProfileListener(profileListener: ProfileListener?) {
    if (profileListener != null) {
      profileListeners.remove(profileListener)
      a2dpProfile.setProfileListeners(profileListeners)
      scoProfile.setProfileListeners(profileListeners)
    }
  }

  fun registerAudioListener(audioListener: BtScoProfile.AudioListener?) {
    if (audioListener != null) {
      audioListeners.add(audioListener)
      scoProfile.setAudioListeners(audioListeners)
    }
  }

  fun unregisterAudioListener(audioListener: BtScoProfile.AudioListener?) {
    if (audioListener != null) {
      audioListeners.remove(audioListener)
      scoProfile.setAudioListeners(audioListeners)
    }
  }

}
