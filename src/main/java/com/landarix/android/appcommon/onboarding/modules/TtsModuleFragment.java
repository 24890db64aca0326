/*
 * Onboarding step that shows a module's text and a speech-rate seek bar with a tooltip that
 * follows the thumb. Dragging the bar saves the level in Config, reads back the resulting rate,
 * and moves and relabels the tooltip through updateTooltipPos. Releasing the bar speaks an
 * announcement through TtsSingleton, and pausing the fragment stops speech. The tooltip geometry
 * (seekBarWidth, fixedOffset) stays zero until the posted runnable measures the laid-out bar, and
 * that runnable places the tooltip again.
 */
package com.landarix.android.appcommon.onboarding.modules;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.onboarding.OnboardingUtil;
import com.landarix.android.appcommon.onboarding.model.module.Tts;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.two.util.StatusBarUtil;

import java.util.Locale;

public class TtsModuleFragment extends BaseModuleFragment {
    /**
     * Read from the fragment arguments in onCreate, so instances must come from newInstance.
     */
    private Tts module;
    private static final String ARG_MODULE_TTS = "arg_module_tts";

    private SeekBar seekBar;
    private TextView ttsTooltip;
    private int seekBarWidth;
    private int fixedOffset;
    private float ttsSpeed;
    /**
     * Tooltip left offset in dp, converted to pixels into fixedOffset once the bar is measured.
     */
    private static final int FIXED_OFFSET = 13;

    public static TtsModuleFragment newInstance(Tts module) {
        TtsModuleFragment toReturn = new TtsModuleFragment();

        // Attach arguments to this Fragment
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODULE_TTS, module);
        toReturn.setArguments(args);

        return toReturn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        module = getArguments().getParcelable(ARG_MODULE_TTS);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any announcement still playing when the user leaves this step.
        TtsSingleton.get().stopSpeaking();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewToReturn = inflater.inflate(R.layout.ob_pref_tts_frag, container, false);

        ttsTooltip = (TextView) viewToReturn.findViewById(R.id.tts_tooltip);
        TextView textView = (TextView) viewToReturn.findViewById(R.id.display_text);
        textView.setText(OnboardingUtil.fromHtml(module.getText()));
        String ttsSpeedChangeTxt = getResources().getString(R.string.tts_rate_change_announcement);

        seekBar = (SeekBar) viewToReturn.findViewById(R.id.tts_speed_seek);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The level is saved on every change, including the one caused by the initial
                // setProgress below, and ttsSpeed takes whatever rate Config then reports.
                Config.get().setTtsSeekbarSpeedLevel(progress);
                ttsSpeed = Config.get().getTtsSpeedRate();
                updateTooltipPos(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { TtsSingleton.get().stopSpeaking(); }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { TtsSingleton.get().speakNow(ttsSpeedChangeTxt); }
        });
        // Restores the saved level; if this fires onProgressChanged before the bar is measured,
        // the tooltip is placed at margin 0.
        seekBar.setProgress(Config.get().getTtsSeekbarSpeedLevel());

        // The width is known only after layout, so the measurement is deferred. 40dp is trimmed
        // from each side: at density 2 a 1000px bar leaves 1000 - 2*80 = 840px of travel.
        seekBar.post(new Runnable() {
            @Override
            public void run() {
                int buffer = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                fixedOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FIXED_OFFSET, getResources().getDisplayMetrics());
                seekBarWidth = seekBar.getWidth() - (buffer * 2);

                ttsSpeed = Config.get().getTtsSpeedRate();
                updateTooltipPos(seekBar.getProgress());
            }
        });

        StatusBarUtil.tintStatusBar(getContext(), getActivity().getWindow(), R.style.HoundTheme, R.color.ob_grey_status_bar, true);
        return viewToReturn;
    }


    @Override
    public void onContinueClicked() {
        parentGuide.showNext();
    }


    private float getTtsSpeed(){
        return ttsSpeed;
    }


    private void updateTooltipPos(int progress){
        // Treats progress as a percentage of the usable width, multiplying before dividing to keep
        // integer precision, e.g. 840 * 50 / 100 + 26 = 446px at density 2.
        int seekBarMarginLeft = (seekBarWidth * progress / 100) + fixedOffset;
        LinearLayout.LayoutParams ttsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ttsParams.setMargins(seekBarMarginLeft,0,0,0);
        ttsTooltip.setLayoutParams(ttsParams);
        // Locale.ENGLISH forces a dot as the decimal separator, so a rate of 1.5 reads "1.5x" in
        // every locale.
        ttsTooltip.setText(String.format(Locale.ENGLISH, "%.1fx", getTtsSpeed()));

        }
}
