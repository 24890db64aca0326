/*
 * Provides an onboarding step with a seek bar for text-to-speech speed. Each progress change
 * stores the level in Config, reads back the derived speed rate, logs it and moves a tooltip that
 * shows the rate with one decimal and an "x". Touching the bar stops speech, and releasing it
 * speaks an announcement through the TextToSpeechWrapper, which must be supplied with
 * setConversationFields before the fragment pauses or the bar is touched. The tooltip geometry is
 * measured in a posted runnable, because the seek bar's width is only known after layout.
 */
package com.landarix.android.appcommon.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.onboarding.model.module.Tts;
import com.landarix.android.appcommon.util.TextToSpeechWrapper;

import java.util.Locale;

/**
 * Text-To-Speech speed rate control.
 */
public class TtsModuleFragment extends Fragment {

    private static final String ARG_MODULE_TTS = "arg_module_tts";

    private ModuleGuide parentGuide;

    /**
     * Supplied by setConversationFields; onPause and the seek listeners call it without checking
     * for null.
     */
    private TextToSpeechWrapper ttsCore;
    private Tts module;
    private TextView ttsTooltip;
    private SeekBar seekBar;
    /**
     * The last rate read from Config; getTtsSpeed returns it and the tooltip displays it.
     */
    private float ttsSpeed;
    /**
     * Pixel values set in the posted runnable; until then they are zero, so an earlier tooltip
     * update places the tooltip at left margin 0.
     */
    private int fixedOffset;
    private int seekBarWidth;

    public static TtsModuleFragment newInstance(Tts module) {

        TtsModuleFragment frag = new TtsModuleFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_MODULE_TTS, module);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ModuleGuide) {
            parentGuide = (ModuleGuide) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        module = getArguments().getParcelable(ARG_MODULE_TTS);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any announcement that is still playing when the step leaves the screen.
        ttsCore.stop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.ob_pref_tts_frag, container, false);

        ttsTooltip = (TextView) root.findViewById(R.id.tts_tooltip);
        TextView displayText = (TextView) root.findViewById(R.id.display_text);
        displayText.setText(OnboardingUtil.fromHtml(module.getText()));

        final String text = getResources().getString(R.string.tts_rate_change_announcement);
        seekBar = (SeekBar) root.findViewById(R.id.tts_speed_seek);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The level is stored first so that getTtsSpeedRate returns the rate for the new
                // position.
                Config.get().setTtsSeekbarSpeedLevel(progress);
                ttsSpeed = Config.get().getTtsSpeedRate();
                // Locale.ENGLISH keeps the decimal separator a dot in the logged value.
                OnBoardingLog.analytics().logTtsSlide(String.format(Locale.ENGLISH, "%.1f", ttsSpeed));
                updateTooltipPos(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ttsCore.stop();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ttsCore.speak(text);
            }
        });

        // Restores the saved level; if it differs from the bar's current progress,
        // onProgressChanged fires, storing and logging the level again.
        seekBar.setProgress(Config.getInstance().getTtsSeekbarSpeedLevel());
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                // 40dp is removed from each side of the bar's width to get the track length.
                int sidePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        40, getResources().getDisplayMetrics());
                // offset to approximate the tip of the seekbar thumb
                fixedOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        13, getResources().getDisplayMetrics());
                // Example: on a 1000px-wide bar at density 2, the padding is 80px, so the track is
                // 840px and fixedOffset is 26px.
                seekBarWidth = seekBar.getWidth() - (sidePadding * 2);
                ttsSpeed = Config.get().getTtsSpeedRate();
                updateTooltipPos(seekBar.getProgress());
            }
        });

        OnboardingUtil.tintStatusBar(getContext(), getActivity().getWindow(), R.color.ob_grey_status_bar);

        return root;
    }

    /**
     * Must be called before the fragment pauses or the bar is touched; null is rejected at once.
     */
    public void setConversationFields(TextToSpeechWrapper ttsCore) {
        if (ttsCore == null) {
            throw new IllegalStateException("TTSFragmentWrapper cannot be NULL");
        }

        this.ttsCore = ttsCore;
    }

    /**
     * @return Text-To-Speech speak rate.
     */
    public float getTtsSpeed() {
        return ttsSpeed;
    }

    private void updateTooltipPos(int progress) {
        // Treats progress as a percentage of the track. Example: progress 50 on an 840px track
        // with a 26px offset gives 26 + 420 = 446px. Multiplying before dividing keeps integer
        // precision.
        int marginLeft = fixedOffset + (seekBarWidth * progress) / 100;

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.setMargins(marginLeft, 0, 0, 0);

        ttsTooltip.setLayoutParams(llp);
        ttsTooltip.setText(String.format(Locale.ENGLISH, "%.1fx", ttsSpeed));
    }

}
