package com.landarix.android.two.audio.volume;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.util.KeyPressCoordinator;

/**
 * Enum with one constant, so the same listener instance is both registered and removed with the
 * registrar.
 */
public enum VolumeKeyListenerImpl implements KeyPressCoordinator.VolumeKeyListener {
    SINGLETON;

    public static VolumeKeyListenerImpl getInstance() {
        return SINGLETON;
    }

    @Override
    public boolean pressHandled(int keyCode, KeyEvent event, KeyPressCoordinator.KeyListenerRegistrar keyListenerRegistrar) {
        AudioManager audioManager = (AudioManager) HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Muted here means the stream volume is 0, which matches the pre-23 emulated mute; it is
        // read before any key action.
        boolean currentlyMuted = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: {
                // on press of volume-up... muteSound needs to be toggled now.
                // it was possible that the sound was muted via some other method... so
                // ensure that muteSound is set to false being that we are manually
                // raising the volume.
                VolumeController.muteSound(false, keyListenerRegistrar);
                // raise volume
                VolumeController.raiseVolume(true);
                // Unregisters after the unmute and the raise, so later volume keys are no longer
                // intercepted.
                selfUnregister(keyListenerRegistrar);
                return true;
            }
            // Above 0 the mute is applied through VolumeController; at 0 it is unmuted and
            // the listener unregisters itself.
            case KeyEvent.KEYCODE_VOLUME_MUTE: {
                if (!currentlyMuted) {
                    VolumeController.muteSound(true, keyListenerRegistrar);
                } else {
                    VolumeController.muteSound(false, keyListenerRegistrar);
                    selfUnregister(keyListenerRegistrar);
                }
                return true;
            }
            // Volume-down falls through to the default case and returns false, so it is left for
            // other handlers.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            default:
                // muted state doesn't change for the given key-code. Ignore.

        }

        return false;
    }

    private void selfUnregister(KeyPressCoordinator.KeyListenerRegistrar keyListenerRegistrar) {
        if (keyListenerRegistrar == null) {
            Log.w("VolumeKeyListenerImpl", "keyListenerRegistrar is null; can't unregister myself");
        } else {
            keyListenerRegistrar.removeActiveListener(this);
        }
    }
}
