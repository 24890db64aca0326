/*
 * Renders a place's opening hours as a vertical list of day labels and hours rows inside one
 * inflated LinearLayout. setHours stores the result and clears the list. It then adds either one
 * Monday-to-Sunday label with an open-24-hours row, or a label plus rows for each merged day block
 * from LocalUtils. Row building reads the stored result back for the place's time zone, so
 * setHours must set it before any row is built.
 */
package com.landarix.android.vertical.local.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.RpmViewUtil;
import com.landarix.android.vertical.local.util.LocalResultUtils;
import com.landarix.android.vertical.local.util.LocalUtils;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class HoursView extends FrameLayout {

    /**
     * Holds every day label and hours row; the FrameLayout itself has only this one child.
     */
    private LinearLayout rowContainer;
    /**
     * Kept so that per-row code can look up the place's time zone when deciding which range is
     * current.
     */
    private LocalResult localResult;

    public HoursView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HoursView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // With attachToRoot false, inflate returns the layout's own root rather than this view,
        // which is why the cast to LinearLayout holds; the explicit addView then attaches it.
        rowContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.v_local_hours, this, false);
        addView(rowContainer);
    }

    public void setHours(LocalResult localResult) {
        this.localResult = localResult;
        // Clearing first lets setHours be called again on the same view without stacking a second
        // copy of the rows.
        rowContainer.removeAllViews();

        // Round-the-clock places skip per-day blocks entirely and show one combined label over a
        // single open-24-hours row.
        if (LocalResultUtils.isOpen24Hours(localResult)) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            String dayText = getResources().getString(R.string.v_restaurant_day_span, DateUtils.getDayOfWeekString(Calendar.MONDAY, DateUtils.LENGTH_MEDIUM),
                                                                                     DateUtils.getDayOfWeekString(Calendar.SUNDAY, DateUtils.LENGTH_MEDIUM));
            TextView tvDay = (TextView) inflater.inflate(R.layout.v_local_hours_day, rowContainer, false);
            tvDay.setText(dayText);
            LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowContainer.addView(tvDay, dayParams);

            View row = inflater.inflate(R.layout.v_local_hours_open24, rowContainer, false);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowContainer.addView(row, rowParams);
        } else {
            List<LocalUtils.HourDayBlock> hourBlocks = LocalUtils.createMergedHourDayBlocks(localResult.getHours());

            for (LocalUtils.HourDayBlock block : hourBlocks) {
                // A null permanently-closed flag counts as not closed, so the current-time
                // highlight is suppressed only when the flag is explicitly true.
                inflateAndAddHourDayBlocks(block, localResult.getPermanentlyClosed() == null || !localResult.getPermanentlyClosed());
            }
        }
    }

    private void inflateAndAddHourDayBlocks(LocalUtils.HourDayBlock block, boolean showCurrentTime) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // A block covering several days is labelled with its first and last day joined through the
        // span string, for example a block from MONDAY to FRIDAY shows those two medium day names;
        // a one-day block shows only that day's name. Index 0 is read in both cases, so each block
        // needs at least one day.
        String dayText = block.getCalendarDays().size() > 1
                       ? getResources().getString(R.string.v_restaurant_day_span, DateUtils.getDayOfWeekString(block.getCalendarDays().get(0), DateUtils.LENGTH_MEDIUM),
                                                                                 DateUtils.getDayOfWeekString(block.getCalendarDays().get(block.getCalendarDays().size() - 1), DateUtils.LENGTH_MEDIUM))
                       : DateUtils.getDayOfWeekString(block.getCalendarDays().get(0), DateUtils.LENGTH_MEDIUM);

        TextView tvDay = (TextView) inflater.inflate(R.layout.v_local_hours_day, rowContainer, false);
        tvDay.setText(dayText);
        LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowContainer.addView(tvDay, dayParams);

        // A day block with no hour ranges is shown as a single closed row instead of an empty gap.
        if (block.getHourRanges().size() == 0) {
            View row = inflater.inflate(R.layout.v_local_hours_closed, rowContainer, false);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowContainer.addView(row, rowParams);
        } else {
            for (LocalResultHourBlock hourBlock : block.getHourRanges()) {
                ViewGroup row = (ViewGroup) inflater.inflate(R.layout.v_local_hours_row, rowContainer, false);

                ViewUtil.setTextViewText(row, R.id.tv_hours_start, RpmViewUtil.getTimeFromStartOfDayFormatted(hourBlock.getStartTime()));

                ViewUtil.setTextViewText(row, R.id.tv_hours_end, RpmViewUtil.getTimeFromStartOfDayFormatted(hourBlock.getEndTime()));

                TextView tvFirst = (TextView) row.findViewById(R.id.tv_label);

                // A fresh Calendar per range reads the current time as each row is built, and the
                // comparison is made in the place's own time zone.
                Calendar todayCal = Calendar.getInstance();
                TimeZone timeZone = LocalResultUtils.getTimeZone(localResult);
                boolean isCurrentHour = showCurrentTime &&
                                        LocalUtils.isCurrentHour(todayCal, block, hourBlock, timeZone);

                if (isCurrentHour) {
                    // Only direct TextView children of the row get the open color; a TextView
                    // nested deeper inside the row layout keeps its color.
                    for (int i = 0; i < row.getChildCount(); i++) {
                        if (row.getChildAt(i) instanceof TextView) {
                            ((TextView) row.getChildAt(i)).setTextColor(getResources().getColor(R.color.v_restaurant_open));
                        }
                    }
                }

                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowContainer.addView(row, rowParams);
            }
        }
    }
}
