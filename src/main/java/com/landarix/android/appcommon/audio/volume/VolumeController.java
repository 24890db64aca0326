/*
 * Static helpers that change the music stream's volume and mute state through the system
 * AudioManager. Each call looks the AudioManager up again from the application context. Raise and
 * lower step the volume with ADJUST_RAISE or ADJUST_LOWER, the setters write an absolute index,
 * and mute goes through toggleSystemMute. No state is kept between calls, so they can be called in
 * any order.
 */
package com.landarix.android.appcommon.audio.volume;

import android.content.Context;
import android.media.AudioManager;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.KeyPressCoordinator;

public abstract class VolumeController {


    /**
     * True mutes the music stream and false unmutes it, through toggleSystemMute.
     */
    public static void muteSound(boolean shouldMute,
                                 KeyPressCoordinator.KeyListenerRegistrar keyListenerRegistrar) {
        toggleSystemMute(shouldMute);
    }


    public static void raiseVolume(boolean showUi) {
        final AudioManager audioManager =
                (AudioManager) HoundApplication.getInstance().getSystemService(
                        Context.AUDIO_SERVICE);
        // With showUi true the system volume panel appears; otherwise FLAG_VIBRATE is passed
        // instead, so the step is taken without the panel.
        final int uiFlag = showUi
                ? AudioManager.FLAG_SHOW_UI : AudioManager.FLAG_VIBRATE;
        audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE,
                uiFlag);
    }


    public static void lowerVolume(boolean showUi) {
        final AudioManager audioManager =
                (AudioManager) HoundApplication.getInstance().getSystemService(
                        Context.AUDIO_SERVICE);
        // Uses the same flag choice as raiseVolume, so both directions look alike on screen.
        final int uiFlag = showUi
                ? AudioManager.FLAG_SHOW_UI : AudioManager.FLAG_VIBRATE;
        audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_LOWER,
                uiFlag);
    }


    /**
     * The value is a stream volume index, not a percentage: 0 is silent and the top is
     * getStreamMaxVolume(STREAM_MUSIC), which setMaximumVolume reads.
     */
    public static void setVolumeLevel(int value) {
        final AudioManager audioManager =
                (AudioManager) HoundApplication.getInstance().getSystemService(
                        Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                value,
                AudioManager.FLAG_VIBRATE);
    }


    public static void setMaximumVolume() {
        final AudioManager audioManager =
                (AudioManager) HoundApplication.getInstance().getSystemService(
                        Context.AUDIO_SERVICE);
        // The maximum index is read on each call because the range differs between devices.
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                AudioManager.FLAG_VIBRATE);
    }


    public static void setMinimiumVolume() {
        final AudioManager audioManager =
                (AudioManager) HoundApplication.getInstance().getSystemService(
                        Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                0,
                AudioManager.FLAG_VIBRATE);
    }


    /**
     * ADJUST_MUTE and ADJUST_UNMUTE toggle mute without writing a new index, so unmuting brings
     * the earlier level back, whereas setMinimiumVolume writes index 0.
     */
    private static void toggleSystemMute(boolean shouldMute) {
        final AudioManager audioManager =
                (AudioManager) HoundApplication.getInstance().getSystemService(
                        Context.AUDIO_SERVICE);
        final int direction;
        if (shouldMute) {
            direction = AudioManager.ADJUST_MUTE;
        } else {
            direction = AudioManager.ADJUST_UNMUTE;
        }
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction,
                AudioManager.FLAG_VIBRATE);
    }
}
