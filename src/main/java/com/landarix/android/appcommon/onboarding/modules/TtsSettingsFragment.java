/*
 * Dialog for adjusting text-to-speech speed through a seek bar in an inflated layout. Each
 * progress change is written straight into the app config, any speech is stopped when the user
 * grabs the thumb, and a fixed announcement is spoken when the thumb is released. showDialog is
 * the entry point, and onConfigureDialog builds the dialog content on the builder it receives.
 */
package com.landarix.android.appcommon.onboarding.modules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.util.TtsUtilKt;
import com.landarix.android.two.view.RoundedDialogFragment;

public class TtsSettingsFragment extends RoundedDialogFragment {

    private static final String FRAGMENT_TAG = "tts_settings_fragment";

    public static void showDialog(FragmentManager fragmentManager) {
        TtsSettingsFragment ttsSettingsFragment = new TtsSettingsFragment();

        ttsSettingsFragment.show(fragmentManager, FRAGMENT_TAG);
    }


    private SeekBar seekBar;

    @Override
    public void onConfigureDialog(AlertDialog.Builder dialogBuilder, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.settings_tts_dialog, null);
        seekBar = (SeekBar)view.findViewById(R.id.tts_speed_seek);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so every change is stored immediately, and the dialog needs
                // no separate save step.
                HoundApplication.getGraph().getConfig().setTtsSeekbarSpeedLevel(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Silences any ongoing speech as soon as a drag starts.
                TtsPlayer.get().stopSpeaking();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String message = getResources().getString(R.string.settings_hound_voice_speed_announcement);
                TtsUtilKt.playTts(message, null);
            }
        });

        // The listener is already attached, so applying the stored level can fire
        // onProgressChanged, which just writes the same value back.
        int curValue = HoundApplication.getGraph().getConfig().getTtsSeekbarSpeedLevel();
        seekBar.setProgress(curValue);

        dialogBuilder
                .setView(view)
                .setNegativeButton(getString(R.string.tts_done), null);
    }

}
