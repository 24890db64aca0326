/*
 * Routes app audio between Bluetooth A2DP output and SCO input/output according to the connected
 * device's preferred mode, reacting to profile and audio events from BtHound. Connection events
 * call evaluatePiping, which picks pipeA2dpOut or pipeScoInOut. Each of these stops phrase
 * spotting, changes the AudioManager state, sets outStream and btMode, then restarts spotting.
 * Disconnection, Bluetooth off and loss of SCO audio call cleanup, which stops SCO and restores
 * the audio mode saved by the first setAudioManagerMode call.
 */
package com.landarix.android.two.audio.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.media.AudioManager
import android.util.Log

import com.crashlytics.android.Crashlytics
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger.HoundEventGroup.BTMode
import com.landarix.android.two.audio.bluetooth.db.BtPref.Mode
import com.landarix.android.two.audio.bluetooth.db.HoundBtDevice
import com.landarix.android.two.audio.bluetooth.profile.BtScoProfile
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.omni.priming.MainPrimer

/**
 * Maintains case specific Bluetooth functionality
 */
class BtController(
  private val audioManager: AudioManager?,
  private val btHound: BtHound) : BtHound.ProfileListener, BtScoProfile.AudioListener {

  companion object {
    fun get(): BtController =
      HoundApplication.getGraph().houndComponent.btController
    private val LOG_TAG = BtController::class.java.simpleName
  }

  private val devLogCat = DevLogCat(LOG_TAG)

  var btMode = BTMode.btNone
    private set

  // 3: STREAM_MUSIC, 0: STREAM_VOICE_CALL
  var outStream = AudioManager.STREAM_MUSIC
    private set

  /**
   * Audio mode in effect before this controller first changed it; null means there is nothing to
   * restore.
   */
  private var originalAudioMode: Int? = null

  /**
   * Listeners are registered when the controller is built, whether or not Bluetooth is on yet.
   */
  init {
    btHound.registerProfileListener(this)
    btHound.registerAudioListener(this)
  }

  override fun onBluetoothOff() {
    cleanup()
    btMode = BTMode.btNone
  }

  override fun onDisconnected(device: HoundBtDevice) {
    cleanup()
    btMode = BTMode.btNone
  }

  override fun onA2dpConnected(device: HoundBtDevice) {
    evaluatePiping(device)
  }

  override fun onScoConnected(device: HoundBtDevice) {
    evaluatePiping(device)
  }

  /**
   * Spotting restarts only when SCO routing was chosen, since only pipeScoInOut sets outStream to
   * STREAM_VOICE_CALL.
   */
  override fun onScoAudioConnected(bluetoothDevice: BluetoothDevice) {
    Log.d(LOG_TAG, "SCO audio connected")
    // Update phrase spotter indication if SCO audio is connected.
    if (outStream == AudioManager.STREAM_VOICE_CALL) {
      // re-initialize
      MainPrimer.get().safeOkStartPhraseSpotting()
    }
  }

  override fun onScoAudioDisconnected(bluetoothDevice: BluetoothDevice) {
    Log.d(LOG_TAG, "SCO audio disconnected")
    // Unlike onDisconnected, this leaves btMode unchanged; only the stream and the audio mode are
    // reset.
    cleanup()
  }

  fun isBluetoothEnabled(): Boolean {
    val btAdapter = BluetoothAdapter.getDefaultAdapter()
    // A null default adapter counts as disabled.
    return btAdapter?.isEnabled ?: false
  }

  fun cleanup() {
    outStream = AudioManager.STREAM_MUSIC

    // ensures that the audio state is clean
    audioManager?.let { am ->
      if (am.isBluetoothScoOn) {
        MainPrimer.get().safeOkStopBluetoothSco()
        am.stopBluetoothSco()
        Log.d(LOG_TAG, "Cleaned up Bluetooth SCO connection.")
      }
    }

    // Runs even when SCO was already off, so a mode saved by the A2DP path is restored too.
    resetAudioManagerMode()
  }

  fun evaluatePiping(houndBtDevice: HoundBtDevice?) {
    if (houndBtDevice == null) {
      devLogCat.logD("BluetoothDevice is NULL; Cannot evaluate piping")
      return
    } else {
      // check the user's preference here
      devLogCat.logD("evaluating piping for " + houndBtDevice.name)
      val prefMode = houndBtDevice.preferredMode
      // A device with no preference, or with any other mode, falls back to A2DP. If the preferred
      // profile is unavailable, nothing is piped and btMode keeps its previous value unless the
      // check below clears it.
      if (prefMode != null) {
        when (prefMode) {
          Mode.BLUETOOTH_SPEAKERS ->
            if (btHound.a2dpProfile.isAvailable) {
              pipeA2dpOut()
            }
          Mode.BLUETOOTH_HEADSET ->
            if (btHound.scoProfile.isAvailable) {
              pipeScoInOut()
            }
          else ->
            pipeA2dpOut()
        }
      } else {
        pipeA2dpOut()
      }

      // This runs after piping, so it overrides the phoneMic that the fallback pipeA2dpOut sets
      // when neither profile is available.
      if (!btHound.a2dpProfile.isAvailable && !btHound.scoProfile.isAvailable) {
        // NOTE; evaluatePiping should be triggered by either
        // a2dpConnected or scoConnected events
        btMode = BTMode.btNone
      }
    }
  }

  private fun pipeA2dpOut() {
    val am = this.audioManager
    if (am == null) {
      Crashlytics.logException(Throwable("AudioManger is NULL; investigate why"))
      return
    }

    // Spotting is stopped before routing changes and restarted only after outStream is set below.
    MainPrimer.get().safeOkStopPhraseSpotting()

    // SCO on is torn down through cleanup, which also restores the saved mode. A2DP already on
    // needs no action. Otherwise A2DP is switched on in normal mode.
    if (am.isBluetoothScoOn) {
      // Tear down SCO Connection
      this.cleanup()
      Log.d(LOG_TAG, "Audio out > A2DP")
    } else if (am.isBluetoothA2dpOn) {
      Log.d(LOG_TAG, "Using A2DP; no action")
      if (am.mode == AudioManager.MODE_IN_COMMUNICATION) {
        // This should not be a state that can be acquired
        Crashlytics.logException(Throwable("A2DP on, but AudioManger is MODE_IN_COMMUNICATION"))
      }
    } else {
      // pipe audio out to A2DP headset
      Log.d(LOG_TAG, "Audio out > A2DP")
      MainPrimer.get().safeOkStopBluetoothSco()
      setAudioManagerMode(AudioManager.MODE_NORMAL)
      am.isBluetoothA2dpOn = true
    }

    // These are set even when the A2DP branch took no action.
    outStream = AudioManager.STREAM_MUSIC

    val mainPrimer = MainPrimer.get()
    mainPrimer.safeOkStartPhraseSpotting()
    btMode = BTMode.phoneMic
  }

  private fun pipeScoInOut() {
    val am = this.audioManager
    if (am == null) {
      Crashlytics.logException(Throwable("AudioManger is NULL; investigate why"))
      return
    }
    MainPrimer.get().safeOkStopPhraseSpotting()
    // If SCO is already on, only the primer is told to use SCO; the audio mode is neither changed
    // nor saved.
    if (am.isBluetoothScoOn) {
      Log.d(LOG_TAG, "Using SCO; no action")
      MainPrimer.get().safeOkStartBluetoothSco()
    } else {
      // A failure to start SCO is only logged; outStream and btMode still switch to SCO values
      // below.
      try {
        // pipe audio in/out to Bluetooth SCO
        Log.d(LOG_TAG, "Audio in/out > SCO")

        MainPrimer.get().safeOkStartBluetoothSco()
        setAudioManagerMode(AudioManager.MODE_IN_COMMUNICATION)
        am.startBluetoothSco()
      } catch (e: Exception) {
        Log.e(LOG_TAG, "Error while trying to start bluetooth SCO. " + e.message)
      }

    }

    outStream = AudioManager.STREAM_VOICE_CALL

    val mainPrimer = MainPrimer.get()
    mainPrimer.safeOkStartPhraseSpotting()

    btMode = BTMode.btMic
  }

  private fun setAudioManagerMode(mode: Int) {
    // Only the first call saves the mode. For example, NORMAL→IN_COMMUNICATION→NORMAL still
    // restores the first NORMAL.
    if (originalAudioMode == null) {
      // acquire the original mode
      originalAudioMode = this.audioManager?.mode
    }

    this.audioManager?.mode = mode
  }

  private fun resetAudioManagerMode() {
    originalAudioMode?.let { mode ->
      this.audioManager?.mode = mode
    }

    // Clearing the saved mode lets the next setAudioManagerMode capture a fresh original.
    this.originalAudioMode = null
  }
}
