package com.landarix.android.two.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.media.AudioManager
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.bluetooth.db.BtPref
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.bluetooth.profile.BtScoProfile
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.omni.priming.MainPrimer
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.PhraseSpottingManager

/**
 * Responds to [BluetoothDevice] changes and updates Android's audio system as needed.
 */
class BtController(
    private val audioManager: AudioManager?,
    private val bluetoothManager: BluetoothManager?,
    private val btHound: BtHound
) : BtHound.DeviceListener,
    BtHound.ProfileListener,
    BtScoProfile.AudioListener {
    /**
     * Routes every log message through DevLogCat under this class's tag.
     */
    private val devLogCat: DevLogCat = DevLogCat(LOG_TAG)
    /**
     * Holds the AudioManager mode captured before the first change; null means nothing is waiting
     * to be restored.
     */
    private var originalAudioMode: Int? = null

    /**
     * Outgoing stream choice: STREAM_MUSIC for A2DP or no Bluetooth, STREAM_VOICE_CALL only while
     * SCO is in use.
     */
    var outStream: Int = AudioManager.STREAM_MUSIC
        private set

    var connectionType: Connection = Connection.NoBt

    enum class Connection {
        PhoneMic, BtMic, NoBt
    }

    /**
     * Profile and audio listeners are registered only when the adapter is already on; otherwise
     * onBluetoothTurnedOn registers them later.
     */
    init {
        btHound.registerDeviceListener(this)
        registerProfileListeners()
    }

    private fun registerProfileListeners() {
        if (isBluetoothEnabled()) {
            btHound.registerProfileListener(this)
            btHound.registerAudioListener(this)
        }
    }

    override fun onDisconnected(device: HoundBtDevice) {
        cleanup()
    }

    override fun onDeviceConnected(context: Context, device: BluetoothDevice) {

    }

    override fun onBluetoothTurnedOn() {
        registerProfileListeners()
    }

    override fun onBluetoothTurnedOff() {
        cleanup()
    }

    override fun onProfileDisconnected(device: HoundBtDevice) {
        cleanup()
    }

    override fun onA2dpConnected(device: HoundBtDevice) {
        if (isAllowedToUseBtDevice()) {
            evaluatePiping(device)
        }
    }

    override fun onScoConnected(device: HoundBtDevice) {
        if (isAllowedToUseBtDevice()) {
            evaluatePiping(device)
        }
    }

    override fun onScoAudioConnected(bluetoothDevice: BluetoothDevice) {
        Log.d(LOG_TAG, "SCO audio connected")
        // Turns BT mic evaluation back on only when SCO was chosen on purpose, meaning
        // pipeScoInOut set outStream to STREAM_VOICE_CALL.
        if (isAllowedToUseBtDevice() && outStream == AudioManager.STREAM_VOICE_CALL) {
            PhraseSpottingManager.get().setBtMicEvaluationState(true)
        }
    }

    override fun onScoAudioDisconnected(bluetoothDevice: BluetoothDevice) {
        Log.d(LOG_TAG, "SCO audio disconnected")
        cleanup()
    }

    private fun isAllowedToUseBtDevice(): Boolean {
        val houndApplication = HoundApplication.graph2
        // Bluetooth audio may be routed only while the app is in the foreground or OmniHound is
        // enabled.
        return houndApplication.applicationObserver.appForegrounded || ConfigInterProc.get().isOmniHoundEnabled
    }

    private fun isBluetoothEnabled(): Boolean {
        // A missing manager or adapter counts as Bluetooth being off.
        return bluetoothManager?.adapter?.isEnabled ?: false
    }

    /**
     * Returns to the defaults: music stream, no Bluetooth, SCO stopped, and the original audio
     * mode restored. It is safe to call more than once.
     */
    fun cleanup() {
        outStream = AudioManager.STREAM_MUSIC
        connectionType = Connection.NoBt

        // terminate bluetooth SCO.
        audioManager?.let {
            if (it.isBluetoothScoOn) {
                // The primer is told to stop before the AudioManager actually stops SCO.
                MainPrimer.get().safeOkStopBluetoothSco()
                audioManager.stopBluetoothSco()
                Log.d(LOG_TAG, "Cleaned up Bluetooth SCO connection.")
            }
        }

        resetAudioManagerMode()
    }

    /**
     * Determines how audio gets out/in based on the device's preferred mode:
     *
     * - Bluetooth speakers: audio out over A2DP, if the A2DP profile is available.
     * - Bluetooth headset: audio in and out over SCO, if the SCO profile is available.
     * - Any other or no preferred mode: audio out over A2DP.
     */
    fun evaluatePiping(houndBtDevice: HoundBtDevice?) {
        if (houndBtDevice == null) {
            devLogCat.logD("BluetoothDevice is NULL; Cannot evaluate piping")
            return
        }

        devLogCat.logD("evaluating piping for ${houndBtDevice.name}")

        // When a preferred profile is not available, nothing changes and the current routing stays
        // as it is.
        when (houndBtDevice.preferredMode) {
            BtPref.Mode.BLUETOOTH_SPEAKERS -> {
                if (btHound.a2dpProfile.isAvailable) {
                    // pipe out: bluetooth
                    pipeA2dpOut()
                }
            }
            BtPref.Mode.BLUETOOTH_HEADSET -> {
                if (btHound.scoProfile.isAvailable) {
                    // pipe in and out: bluetooth
                    pipeScoInOut()
                }
            }
            else -> {
                // pipe out: bluetooth
                pipeA2dpOut()
            }
        }
    }

    private fun pipeA2dpOut() {
        if (audioManager == null) {
            // record unexpected state for monitoring
            FirebaseCrashlytics.getInstance().recordException(
                Throwable("AudioManger is NULL; investigate why"))
            return
        }

        // A2DP is an audio stream out only, we cannot use BT Mic while A2DP is in use.
        PhraseSpottingManager.get().setBtMicEvaluationState(false)

        val btScoOn = audioManager.isBluetoothScoOn

        // cleanup() drops SCO and restores the saved mode; A2DP output then follows without any
        // explicit setBluetoothA2dpOn.
        if (btScoOn) {
            // drop the SCO channel and use A2DP
            cleanup()
            Log.d(LOG_TAG, "Audio out > A2DP")
        } else if (audioManager.isBluetoothA2dpOn) {
            Log.d(LOG_TAG, "Using A2DP; no action")
            if (audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
                // record unexpected state for monitoring
                FirebaseCrashlytics.getInstance().recordException(
                    Throwable("A2DP on, but AudioManger is MODE_IN_COMMUNICATION"))
            }
        } else {
            Log.d(LOG_TAG, "Audio out > A2DP")
            MainPrimer.get().safeOkStopBluetoothSco()
            setAudioManagerMode(AudioManager.MODE_NORMAL)
            audioManager.setBluetoothA2dpOn(true)
        }

        // After any of the branches above, the stream is music and input comes from the phone mic.
        outStream = AudioManager.STREAM_MUSIC
        connectionType = Connection.PhoneMic

        // re-enable BT mic evaluation
        PhraseSpottingManager.get().setBtMicEvaluationState(true)
    }

    private fun pipeScoInOut() {
        if (audioManager == null) {
            // record unexpected state for monitoring
            FirebaseCrashlytics.getInstance().recordException(
                Throwable("AudioManger is NULL; investigate why"))
            return
        }

        // Temporarily disable BT mic evaluation while switching to the SCO channel
        PhraseSpottingManager.get().setBtMicEvaluationState(false)

        // When SCO is already on, only the primer is started again; the mode and the SCO link stay
        // untouched.
        if (audioManager.isBluetoothScoOn) {
            Log.d(LOG_TAG, "Using SCO; no action")
            MainPrimer.get().safeOkStartBluetoothSco()
        } else {
            Log.d(LOG_TAG, "Audio in/out > SCO")
            // Order matters: the mode is switched to MODE_IN_COMMUNICATION before SCO starts. A
            // failure is only logged, and the state below is still set to SCO.
            try {
                MainPrimer.get().safeOkStartBluetoothSco()
                setAudioManagerMode(AudioManager.MODE_IN_COMMUNICATION)
                audioManager.startBluetoothSco()
            } catch (e: Exception) {
                Log.e(LOG_TAG, "Error while trying to start bluetooth SCO. ${e.message}")
            }
        }

        // who can output
        outStream = AudioManager.STREAM_VOICE_CALL

        // who can hear me?
        connectionType = Connection.BtMic

        // re-enable BT mic evaluation
        PhraseSpottingManager.get().setBtMicEvaluationState(true)
    }

    /**
     * Only the first change records the original mode, so later changes never overwrite the value
     * that will be restored.
     */
    private fun setAudioManagerMode(mode: Int) {
        // Store the original mode for later, so we can restore it once we are done
        // with Bluetooth or in case Bluetooth is not enabled
        if (originalAudioMode == null) {
            originalAudioMode = audioManager?.mode
        }

        audioManager?.mode = mode
    }

    /**
     * Clearing the field means the next setAudioManagerMode call records the mode again.
     */
    private fun resetAudioManagerMode() {
        originalAudioMode?.let { mode ->
            audioManager?.mode = mode
        }
        originalAudioMode = null
    }

    companion object {
        private val LOG_TAG = BtController::class.java.simpleName

        fun get(): BtController {
            return HoundApplication.graph2.btController
        }
    }
}
