/*
 * Preference row with a seek bar and min/max labels that keeps an integer progress, clamped to
 * minValue..maxValue and persisted. init reads titles and bounds from XML attributes.
 * onBindViewHolder fills the labels and wires the seek bar. User changes pass through syncProgress
 * to the change listener and, if accepted, into setProgress. During a touch drag, intermediate
 * changes are ignored and the final value is synced once on release.
 */
package com.landarix.android.two.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.landarix.android.R;
import com.landarix.android.two.logging.ProfileLogger;

public class SliderPreference extends Preference {
    private static final String LOG_TAG = SliderPreference.class.getSimpleName();

    public static final int MIN_DEF_VALUE = 0;
    private static final int MAX_DEF_VALUE = 100;

    private String maxValueTitle;
    private String minValueTitle;
    private int minValue;
    private int maxValue;
    /**
     * Last accepted value; setProgress keeps it inside the bounds.
     */
    private int progress;
    /**
     * True between the start and stop of a drag, so the change listener is asked once per drag
     * instead of once per step.
     */
    private boolean trackingTouch;

    public SliderPreference(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SliderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SliderPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setLayoutResource(R.layout.pref_slider);

        // Without attributes, as from the one-argument constructor, the titles stay null and both
        // bounds stay 0, so every value normalizes to 0.
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SliderPreference, defStyleAttr, 0);
            try {
                maxValueTitle = arr.getString(R.styleable.SliderPreference_maxValueTitle);
                minValueTitle = arr.getString(R.styleable.SliderPreference_minValueTitle);
                minValue = arr.getInteger(R.styleable.SliderPreference_minValue, MIN_DEF_VALUE);
                // Falls back to 0 and 100 when an attribute is absent.
                maxValue = arr.getInteger(R.styleable.SliderPreference_maxValue, MAX_DEF_VALUE);
            } finally {
                arr.recycle();
            }
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // The row itself takes no clicks; interaction goes through the seek bar.
        holder.itemView.setClickable(false);

        TextView tvMax = holder.itemView.findViewById(R.id.seekbar_max);
        tvMax.setText(maxValueTitle);

        TextView tvMin = holder.itemView.findViewById(R.id.seekbar_min);
        tvMin.setText(minValueTitle);

        bindSeekBarWidget(holder.itemView);
    }

    private void bindSeekBarWidget(View view) {
        final SeekBar seekBar = view.findViewById(R.id.seekbar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is false for programmatic setProgress calls, such as the rollback in
                // syncProgress, so those never loop back into syncing.
                if (fromUser && !trackingTouch) {
                    syncProgress(seekBar);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingTouch = false;
                // On release, it syncs only if the drag ended on a value different from the stored
                // one.
                if (seekBar.getProgress() != progress) {
                    syncProgress(seekBar);
                }
            }
        });

        ViewTreeObserver vto = seekBar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver treeObserver = seekBar.getViewTreeObserver();
                if (treeObserver.isAlive()) {
                    treeObserver.removeOnGlobalLayoutListener(this);
                }
            }
        });

        // The max is set before the progress because SeekBar clips progress to its current max.
        // For example, stored 150 with maxValue 200 would be cut to the default 100 if the order
        // were swapped.
        seekBar.setMax(maxValue);
        seekBar.setProgress(progress);
    }

    public void setProgress(int progress) {
        setProgress(progress, true);
    }

    /**
     * Clamps first, then acts only on a real change: it logs the value, stores it, persists it and
     * optionally notifies. syncProgress passes false because the seek bar already shows the value.
     */
    private void setProgress(int progress, boolean notifyChanged) {
        progress = getNormalizedProgress(progress);
        if (progress != this.progress) {
            ProfileLogger.setLog(ProfileLogger.Attribute.NUM_SEARCH_RESULTS, Integer.toString(progress));
            this.progress = progress;
            persistInt(progress);
            if (notifyChanged) {
                notifyChanged();
            }
        }
    }

    /**
     * With bounds 5..50, 60 becomes 50 and 2 becomes 5. If minValue exceeds maxValue, the min
     * check runs last and wins.
     */
    private int getNormalizedProgress(int progress) {
        if (progress > maxValue) {
            progress = maxValue;
        }

        if (progress < minValue) {
            progress = minValue;
        }

        return progress;
    }

    private void syncProgress(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (progress != this.progress) {
            // callChangeListener returns false when a listener rejects the value; the seek bar is
            // then moved back to the stored progress.
            if (callChangeListener(progress)) {
                setProgress(progress, false);
            } else {
                seekBar.setProgress(this.progress);
            }
        }
    }
}
