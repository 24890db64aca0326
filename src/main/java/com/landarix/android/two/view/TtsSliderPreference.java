/*
 * Preference row with a seek bar for speech speed. The bar starts at the level held in the app
 * config, and every change is written straight back there. Touching the bar stops any current
 * speech, and releasing it plays a spoken announcement after a short delay so the new speed can be
 * heard. The labels come from the same styled attributes SliderPreference uses; no value is
 * persisted through the preference itself.
 */
package com.landarix.android.two.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.util.TtsUtilKt;

public class TtsSliderPreference extends Preference {

    private String maxValueTitle;
    private String minValueTitle;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the preference;
     * it is used only to delay the announcement.
     */
    private final Handler handler = new Handler();

    public TtsSliderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        holder.itemView.setClickable(false);

        TextView tvMax = holder.itemView.findViewById(R.id.seekbar_max);
        tvMax.setText(maxValueTitle);

        TextView tvMin = holder.itemView.findViewById(R.id.seekbar_min);
        tvMin.setText(minValueTitle);

        bindSeekBarWidget(holder.itemView);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setLayoutResource(R.layout.pref_slider);

        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SliderPreference, defStyleAttr, 0);
            try {
                maxValueTitle = arr.getString(R.styleable.SliderPreference_maxValueTitle);
                minValueTitle = arr.getString(R.styleable.SliderPreference_minValueTitle);
            } finally {
                arr.recycle();
            }
        }
    }

    private void bindSeekBarWidget(View view) {
        final SeekBar seekbar = view.findViewById(R.id.seekbar);

        // If the bound layout has no seek bar, nothing is wired and the config is neither read nor
        // written.
        if (seekbar != null) {
            seekbar.setProgress(HoundApplication.getGraph().getConfig().getTtsSeekbarSpeedLevel());

            seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Stores every change, from the user or not, directly in the config; no change
                    // listener is consulted.
                    HoundApplication.getGraph().getConfig().setTtsSeekbarSpeedLevel(progress);
                    seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Stops speech as soon as a drag begins, so the old speed is not heard while
                    // adjusting.
                    TtsPlayer.get().stopSpeaking();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Waits 150 ms after release before speaking the announcement string at the
                    // newly stored level.
                    handler.postDelayed(
                            () -> TtsUtilKt.playTts(getContext().getString(R.string.settings_hound_voice_speed_announcement), null), 150L);
                }
            });
        }
    }
}
