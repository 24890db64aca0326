package com.landarix.android.two.audio.volume;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.util.KeyPressCoordinator;

public abstract class VolumeController {
    /**
     * From API 23 (M) the stream is muted with ADJUST_MUTE; on older versions mute is emulated by
     * dropping the volume to 0 and remembering the old level.
     */
    public static void muteSound(boolean muteSound, KeyPressCoordinator.KeyListenerRegistrar keyListenerRegistrar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toggleSystemMute(muteSound);
        } else {
            toggleManagedMute(muteSound, keyListenerRegistrar);
        }
    }

    /**
     * showUi picks FLAG_SHOW_UI; otherwise FLAG_VIBRATE is passed so no volume panel is shown.
     */
    public static void raiseVolume(boolean showUi) {
        AudioManager audioManager = (AudioManager) HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, showUi ? AudioManager.FLAG_SHOW_UI : AudioManager.FLAG_VIBRATE);
    }

    public static void lowerVolume(boolean showUi) {
        AudioManager audioManager = (AudioManager) HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, showUi ? AudioManager.FLAG_SHOW_UI : AudioManager.FLAG_VIBRATE);
    }

    public static void setVolumeLevel(int targetLevel) {
        AudioManager audioManager = (AudioManager) HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // targetLevel is passed straight to AudioManager with no range check; 0 up to
        // getStreamMaxVolume is the expected range.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetLevel, AudioManager.FLAG_VIBRATE);
    }

    public static void setMaximumVolume() {
        AudioManager audioManager = (AudioManager) HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        setVolumeLevel(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Used as the pre-23 mute, so a stream level of 0 is what both this class and
     * VolumeKeyListenerImpl treat as muted.
     */
    public static void setMinimiumVolume() {
        setVolumeLevel(0);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void toggleSystemMute(boolean muteSound) {
        AudioManager mAudioManager = (AudioManager) HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, muteSound ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_VIBRATE);
    }

    @TargetApi(16)
    private static void toggleManagedMute(boolean muteSound, KeyPressCoordinator.KeyListenerRegistrar keyListenerRegistrar) {
        AudioManager audioManager = (AudioManager) HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (muteSound) {
            // Saves the level so unmute can restore it; a later mute while already at 0 would
            // overwrite it with 0.
            Config.get().setVolumeLevelPriorMutingApiPre23(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            setMinimiumVolume();

            // Without a registrar no volume-key listener is installed, so pressing volume-up will
            // not clear the saved level.
            if (keyListenerRegistrar == null) {
                Log.w("VolumeController", "Missing key listener registrar; Unmute will not be handled gracefully");
            } else {
                keyListenerRegistrar.setActiveListener(VolumeKeyListenerImpl.getInstance());
            }
        } else {
            int currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Only acts when the stream is still at 0; if the user already raised the volume, the
            // saved level is left as is.
            if (currentVolumeLevel == 0) {
                // volume level is at 0, so this must be after the volume has been muted.
                // Restore volume level.
                if (Config.get().getVolumeLevelPriorMutingApiPre23() == -1) {
                    // No stored volume level is available. Regardless, the unmuted volume should not
                    // still be at zero, so bring volume up one click.
                    raiseVolume(false);
                } else {
                    // restore volume level to level prior to sound being muted
                    setVolumeLevel(Config.get().getVolumeLevelPriorMutingApiPre23());
                }

                // set this back to default indicating there is no valid level in mind. aka, the config value is not valid until the next time
                // a muting event occurs.
                Config.get().setVolumeLevelPriorMutingApiPre23(-1);
            }
        }
    }

}
