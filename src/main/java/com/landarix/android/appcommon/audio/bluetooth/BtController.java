/*
 * Routes app audio to a Bluetooth device over A2DP or SCO, following the device's preferred mode
 * in BtSettings. Connection and preference callbacks from BtHound lead to evaluatePiping, which
 * picks either pipeA2dpOut or pipeScoInOut. Disconnect, Bluetooth-off and SCO-audio-loss callbacks
 * lead to cleanup. Each routing step pauses phrase spotting in MainPrimer, changes the
 * AudioManager mode and route, sets outStream and resumes spotting. The chosen stream is exposed
 * through getOutStream.
 */
package com.landarix.android.appcommon.audio.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.media.AudioManager;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.audio.bluetooth.settings.BtSettings;
import com.landarix.android.appcommon.omnihound.priming.MainPrimer;

/**
 * Determines if and how to pipe input/output for a Bluetooth device.
 * @see #evaluatePiping(BluetoothDevice)
 * @see BtHound.ProfileListener#onA2dpConnected(BluetoothDevice)
 * @see BtHound.ProfileListener#onScoConnected(BluetoothDevice)
 */
public class BtController implements BtHound.ProfileListener, ScoProfile.AudioListener {
    private final static String LOG_TAG = "BtController";
    /**
     * Holds STREAM_VOICE_CALL once SCO has been chosen and STREAM_MUSIC otherwise. cleanup uses it
     * to tell that SCO was requested even before the link reports on.
     */
    private int outStream = AudioManager.STREAM_MUSIC;
    private AudioManager audioManager;

    public BtController(AudioManager audioManager, BtHound btHound) {
        this.audioManager = audioManager;
        // Listeners are registered at construction whether or not Bluetooth is on yet.
        btHound.registerProfileListener(this);
        btHound.registerAudioListener(this);
    }

    public static BtController get() {
        return HoundApplication.getGraph().getBtController();
    }

    @Override
    public void onBluetoothOff() {
        cleanup();
    }

    @Override
    public void onDisconnected(BluetoothDevice device) {
        cleanup();
    }

    @Override
    public void onA2dpConnected(BluetoothDevice device) {
        // A device whose setup is incomplete leaves routing untouched.
        if (!BtSettings.get().isSetupComplete(device)) return;
        evaluatePiping(device);
    }

    @Override
    public void onScoConnected(BluetoothDevice device) {
        if (!BtSettings.get().isSetupComplete(device)) return;
        evaluatePiping(device);
    }

    @Override
    public void onPrefUpdated(BluetoothDevice device) {
        // There is no setup check here, but evaluatePiping itself returns early when the device's
        // setup is incomplete.
        evaluatePiping(device);
    }

    @Override
    public void onScoAudioConnected(BluetoothDevice device) {
        Log.d(LOG_TAG, "SCO audio connected");
        // Phrase spotting is resumed only when SCO is what this controller selected; in A2DP mode
        // the SCO link is just logged.
        if (outStream == AudioManager.STREAM_VOICE_CALL)
            MainPrimer.get().safeOkStartPhraseSpotting();
    }

    @Override
    public void onScoAudioDisconnected(BluetoothDevice device) {
        Log.d(LOG_TAG, "SCO audio DISconnected");
        cleanup();
    }

    public void cleanup() {
        if (audioManager == null) return;
        // Teardown runs while SCO is on or was requested, so repeated calls after a disconnect do nothing.
        if (audioManager.isBluetoothScoOn() || outStream == AudioManager.STREAM_VOICE_CALL) {
            Log.d(LOG_TAG, "Cleaning up Bluetooth SCO");
            MainPrimer.get().safeOkStopBluetoothSco();
            // The mode returns to normal before SCO stops, undoing the MODE_IN_COMMUNICATION set
            // by pipeScoInOut.
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.stopBluetoothSco();
            outStream = AudioManager.STREAM_MUSIC;
        }
    }

    public int getOutStream() {
        return outStream;
    }

    /**
     * Tells the audio manager to pipe input/output with or without SCO based on what the usage case. This updates
     * {@link com.landarix.android.appcommon.audio.bluetooth.BtController#outStream}.
     * @param device if basing piping off specific {@link BluetoothDevice}; provide the device. If null, we use the
     *               {@link com.landarix.android.appcommon.audio.bluetooth.BtHound#getActiveDevice()}.
     * @see #pipeA2dpOut()
     * @see #pipeScoInOut()
     */
    public void evaluatePiping(BluetoothDevice device) {
        // Null means re-evaluate for the device BtHound reports as active; with Bluetooth off or
        // no active device nothing changes.
        if (device == null) device = BtHound.get().getActiveDevice();
        if (device == null) return;
        if (!BtSettings.get().getHoundBtDevice(device).isSetupComplete()) return;
        // Only the two known mode strings cause any action; any other preferred mode leaves both
        // routing and outStream as they are. Example: a device that prefers bluetooth_headset
        // fails shouldUseA2dp and goes to pipeScoInOut.
        if (shouldUseA2dp(device)) pipeA2dpOut();
        else if (shouldUseSco(device)) pipeScoInOut();
    }

    private boolean shouldUseA2dp(BluetoothDevice device) {
        // equals is called on the stored mode, so getPreferredMode must not return null here.
        return BtSettings.get().getHoundBtDevice(device).getPreferredMode().equals("bluetooth_speakers");
    }

    private boolean shouldUseSco(BluetoothDevice device) {
        return BtSettings.get().getHoundBtDevice(device).getPreferredMode().equals("bluetooth_headset");
    }

    private void pipeA2dpOut() {
        if (audioManager == null) {
            Crashlytics.logException(new Throwable("AudioManger is NULL; investigate why"));
            return;
        }
        // Phrase spotting is paused across the route change and resumed at the end, whichever
        // branch runs.
        MainPrimer.get().safeOkStopPhraseSpotting();
        // An active SCO link is torn down through cleanup, which also resets the mode and
        // outStream. This branch does not switch A2DP on explicitly.
        if (audioManager.isBluetoothScoOn()) {
            cleanup();
        } else if (audioManager.isBluetoothA2dpOn()) {
            Log.d(LOG_TAG, "Using A2DP; no action");
            // MODE_IN_COMMUNICATION alongside A2DP is only reported, not changed.
            if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION)
                Crashlytics.logException(new Throwable("A2DP on, but AudioManger is MODE_IN_COMMUNICATION"));
        } else {
            Log.d(LOG_TAG, "Audio out > A2DP");
            MainPrimer.get().safeOkStopBluetoothSco();
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setBluetoothA2dpOn(true);
        }
        outStream = AudioManager.STREAM_MUSIC;
        MainPrimer.get().safeOkStartPhraseSpotting();
    }

    private void pipeScoInOut() {
        if (audioManager == null) {
            Crashlytics.logException(new Throwable("AudioManger is NULL; investigate why"));
            return;
        } else {
            MainPrimer.get().safeOkStopPhraseSpotting();
            // When SCO is already on, only the primer is told to use it; the mode and the link
            // stay as they are.
            if (audioManager.isBluetoothScoOn()) {
                Log.d(LOG_TAG, "Using SCO; no action");
                MainPrimer.get().safeOkStartBluetoothSco();
            } else {
                Log.d(LOG_TAG, "Audio in/out > SCO");
                // Errors starting SCO are logged and swallowed. outStream is still set below, so a
                // later cleanup still runs its teardown.
                try {
                    MainPrimer.get().safeOkStartBluetoothSco();
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    audioManager.startBluetoothSco();
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Error while trying to start bluetooth SCO. " + e.getMessage());
                }
            }
            // This is set before the SCO link reports connected; onScoAudioConnected resumes
            // phrase spotting again once audio is up.
            outStream = AudioManager.STREAM_VOICE_CALL;
            MainPrimer.get().safeOkStartPhraseSpotting();
        }
    }

}
