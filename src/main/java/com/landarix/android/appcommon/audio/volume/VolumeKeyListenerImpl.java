/*
 * Handles volume key presses passed on by KeyPressCoordinator. The mute key toggles the music
 * stream's mute state, and the volume-up key unmutes and raises it, both through VolumeController.
 * A handled press returns true, and once its work is done the listener removes itself through the
 * registrar that came with the event.
 */
package com.landarix.android.appcommon.audio.volume;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.KeyPressCoordinator;

public class VolumeKeyListenerImpl implements KeyPressCoordinator.VolumeKeyListener {

    public static VolumeKeyListenerImpl getInstance() {
        return HoundApplication.getGraph().getVolumeKeyListenerImpl();
    }

    @Override
    public boolean pressHandled(int keyCode, KeyEvent event,
                                KeyPressCoordinator.KeyListenerRegistrar id) {
        final AudioManager audioManager =
                (AudioManager) HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Read once before the switch, so the mute branch decides on the level as it was when the
        // key arrived.
        final boolean zeroVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                // Above zero volume the listener mutes and stays registered; at zero it unmutes and
                // unregisters.
                if (!zeroVolume) {
                    VolumeController.muteSound(true, id);
                } else {
                    VolumeController.muteSound(false, id);
                    selfUnregister(id);
                }
                return true;
            // Unmuting first makes sure the raise is heard even from a muted stream; the listener
            // then unregisters.
            case KeyEvent.KEYCODE_VOLUME_UP:
                VolumeController.muteSound(false, id);
                VolumeController.raiseVolume(true);
                selfUnregister(id);
                return true;
        }
        // Any other key, such as volume down, is left for other handlers.
        return false;
    }


    private void selfUnregister(KeyPressCoordinator.KeyListenerRegistrar registrar) {
        // With a null registrar only a warning is logged, and the listener stays registered.
        if (registrar == null) {
            Log.w(VolumeKeyListenerImpl.class.getSimpleName(),
                    "keyListenerRegistrar is null; can't unregister myself");
        } else {
            registrar.removeActiveListener(this);
        }
    }
}
