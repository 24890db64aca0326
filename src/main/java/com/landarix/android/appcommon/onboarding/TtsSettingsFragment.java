/*
 * Offers the same speed control as a dialog. showDialog adds it under a fixed tag, and onCreate
 * obtains a FragmentTtsWrapperNew from the fragment manager for speech. The seek bar stores each
 * level in Config and moves a rate tooltip, stopping speech on touch and speaking an announcement
 * on release. Unlike the onboarding step, it logs no analytics and uses 30dp side padding with a
 * 3dp thumb offset.
 */
package com.landarix.android.appcommon.onboarding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.fragment.FragmentTtsWrapperNew;

import java.util.Locale;

/**
 * Preference setting screen for Text To Speech.
 */
public class TtsSettingsFragment extends DialogFragment {

    /**
     * The tag under which showDialog adds the dialog to the fragment manager.
     */
    private static final String FRAGMENT_TAG = "tts_settings_fragment";

    private TextView ttsTooltip;
    private SeekBar seekBar;
    private int fixedOffset;
    private int seekBarWidth;
    private FragmentTtsWrapperNew ttsFrag;
    private float ttsSpeed;

    /**
     * Show this Dialog.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        TtsSettingsFragment dialog = new TtsSettingsFragment();
        dialog.show(fragmentManager, FRAGMENT_TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained in onCreate so that it exists before onCreateDialog's listeners and onPause use
        // it.
        ttsFrag = FragmentTtsWrapperNew.init(getFragmentManager());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any announcement that is still playing when the dialog pauses.
        ttsFrag.getCore().stop();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent, because the AlertDialog builder attaches the view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.settings_tts_dialog, null);
        ttsTooltip = (TextView) view.findViewById(R.id.tts_tooltip);

        final String text = getString(R.string.tts_rate_change_announcement);
        seekBar = (SeekBar) view.findViewById(R.id.tts_speed_seek);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The level is stored first so that getTtsSpeedRate returns the rate for the new
                // position.
                Config.get().setTtsSeekbarSpeedLevel(progress);
                ttsSpeed = Config.get().getTtsSpeedRate();
                updateTooltipPos(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ttsFrag.getCore().stop();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ttsFrag.getCore().speak(text);
            }
        });

        // Restores the saved level; if it differs from the current progress, onProgressChanged
        // stores it again and moves the tooltip.
        seekBar.setProgress(Config.getInstance().getTtsSeekbarSpeedLevel());
        // Deferred until after layout, when getWidth returns the bar's real width.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                int sidePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        30, getResources().getDisplayMetrics());
                // offset to approximate the tip of the seekbar thumb
                fixedOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        3, getResources().getDisplayMetrics());
                // Example: on a 600px-wide bar at density 2, the padding is 60px per side, so the
                // track is 480px and fixedOffset is 6px.
                seekBarWidth = seekBar.getWidth() - (sidePadding * 2);
                ttsSpeed = Config.get().getTtsSpeedRate();
                updateTooltipPos(seekBar.getProgress());
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // With a null listener, the done button only dismisses the dialog; the level is already
        // saved on each change.
        builder.setNegativeButton(getString(R.string.tts_done), null);
        return builder.create();
    }

    private void updateTooltipPos(int progress) {
        // Example: progress 25 on a 480px track with a 6px offset gives 6 + 120 = 126px.
        int marginLeft = fixedOffset + (seekBarWidth * progress) / 100;

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.setMargins(marginLeft, 0, 0, 0);

        ttsTooltip.setLayoutParams(llp);
        ttsTooltip.setText(String.format(Locale.ENGLISH, "%.1fx", ttsSpeed));
    }

}
