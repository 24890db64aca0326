/*
 * Lays out a place's weekly opening hours as a vertical stack: a grey day-name header for each
 * group of days, followed by one line per time range, or a "closed" line when the group has none.
 * A place that is open around the clock collapses to a single Monday-to-Sunday header with one
 * highlighted line. Otherwise LocalUtils.createMergedHourDayBlocks groups the hours, and a range
 * that contains the current time in the place's time zone is shown in the positive colour unless
 * the place is permanently closed. setHours appends child views and removes none.
 */
package com.landarix.android.domain.local.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.domain.local.viewholder.util.LocalResultUtils;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.android.vertical.common.util.RpmViewUtil;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.Calendar;
import java.util.Collection;
import java.util.TimeZone;

public class HoursView extends LinearLayout {
    /**
     * Pixel paddings read in init and placed above and below each day header.
     */
    private int paddingPx_16;
    private int paddingPx_4;
    /**
     * A single LayoutParams instance is shared by every child this view adds.
     */
    private final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
            .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Kept so isOpenNow can look up the place's time zone while rows are built.
     */
    private LocalResult localResult;

    public HoursView(Context context) {
        super(context);
        init();
    }

    public HoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HoursView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this; vertical orientation stacks headers and hour lines.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        paddingPx_16 = getResources().getDimensionPixelSize(R.dimen.two_margin_16);
        paddingPx_4 = getResources().getDimensionPixelSize(R.dimen.two_margin_4);
    }

    public void setHours(LocalResult localResult) {
        // Stored before any row is built because isOpenNow reads this field.
        this.localResult = localResult;
        // The open-around-the-clock path ignores getHours entirely.
        if (localResult.isOpen24hours()) {
            inflateAndAddDayNameView(getResources().getString(R.string.local_day_span, DateUtils.getDayOfWeekString
                    (Calendar.MONDAY, DateUtils.LENGTH_MEDIUM), DateUtils.getDayOfWeekString(Calendar.SUNDAY, DateUtils
                    .LENGTH_MEDIUM)));
            TextView hoursView = makeOpenNowHoursView();
            hoursView.setText(R.string.local_open_24);
            addView(hoursView, layoutParams);
        } else {
            Collection<LocalUtils.HourDayBlock> localHourDayBlocks = LocalUtils.createMergedHourDayBlocks(localResult
                    .getHours());
            for (LocalUtils.HourDayBlock hourBlock : localHourDayBlocks) {
                // Boolean.TRUE.equals treats a null permanently-closed flag like false, so only an
                // explicit true turns off the open-now highlight.
                inflateAndAddHourDayBlocks(hourBlock, !Boolean.TRUE.equals(localResult.getPermanentlyClosed()));
            }
        }
    }

    private void inflateAndAddHourDayBlocks(LocalUtils.HourDayBlock hourDayBlock, boolean canBeCurrentlyOpen) {
        String dayRangeText;
        // For several days only the first and last are named, e.g. a block for Monday, Tuesday and
        // Wednesday becomes the span Monday to Wednesday. Both branches read get(0), so a block
        // needs at least one day.
        if (hourDayBlock.getCalendarDays().size() > 1) {
            dayRangeText = getResources().getString(R.string.local_day_span, DateUtils.getDayOfWeekString(
                            hourDayBlock.getCalendarDays().get(0), DateUtils.LENGTH_MEDIUM), DateUtils.getDayOfWeekString(
                            hourDayBlock.getCalendarDays().get(hourDayBlock.getCalendarDays().size() - 1), DateUtils
                            .LENGTH_MEDIUM));
        } else {
            dayRangeText = DateUtils.getDayOfWeekString(hourDayBlock.getCalendarDays().get(0), DateUtils.LENGTH_MEDIUM);
        }

        inflateAndAddDayNameView(dayRangeText);

        // A day block with no time ranges gets a single "closed" line.
        if (hourDayBlock.getHourRanges().size() == 0) {
            TextView hoursView = makeDefaultHoursView();
            hoursView.setText(R.string.local_closed);
            addView(hoursView, layoutParams);
        } else {
            for (LocalResultHourBlock hourBlock : hourDayBlock.getHourRanges()) {
                TextView hoursView = makeDefaultHoursView();
                // Start and end are both formatted from their offsets since the start of the day
                // and joined as "start - end".
                hoursView.setText(String.format("%s - %s",
                        RpmViewUtil.getTimeFromStartOfDayFormatted(hourBlock.getStartTime()),
                        RpmViewUtil.getTimeFromStartOfDayFormatted(hourBlock.getEndTime())));

                if (isOpenNow(canBeCurrentlyOpen, hourDayBlock, hourBlock)) {
                    // The colour is set after the text appearance because applying a text
                    // appearance can replace the text colour.
                    hoursView.setTextAppearance(getContext(), R.style.Subtitle1);
                    hoursView.setTextColor(ContextCompat.getColor(getContext(), R.color.positive_text_color));
                }
                addView(hoursView, layoutParams);
            }
        }
    }

    private boolean isOpenNow(boolean canBeCurrentlyOpen, LocalUtils.HourDayBlock hourDayBlock, LocalResultHourBlock
            hourBlock) {
        // The device's current time is compared against the range using the location's time zone,
        // so the highlight follows the place's local clock.
        Calendar now = Calendar.getInstance();
        TimeZone timezoneOfLocation = LocalResultUtils.getTimeZone(localResult);
        return canBeCurrentlyOpen && LocalUtils.isCurrentHour(now, hourDayBlock, hourBlock, timezoneOfLocation);
    }

    private void inflateAndAddDayNameView(String dayRangeText) {
        TextView dayView = makeDayView(dayRangeText);
        addView(dayView, layoutParams);
    }

    private TextView makeDayView(String dayRangeText) {
        TextView dayView = new HoundTextView(getContext());
        dayView.setText(dayRangeText);
        dayView.setTextAppearance(getContext(), R.style.Body1);
        dayView.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text_color));
        // 16px-style spacing above and 4px-style spacing below set each day header apart from the
        // previous block's hours.
        dayView.setPadding(0, paddingPx_16, 0, paddingPx_4);
        return dayView;
    }

    private TextView makeOpenNowHoursView() {
        // Starts from the default hours style and then overrides only the colour with the positive
        // one.
        TextView hoursView = makeDefaultHoursView();
        hoursView.setTextAppearance(getContext(), R.style.Subtitle1);
        hoursView.setTextColor(ContextCompat.getColor(getContext(), R.color.positive_text_color));
        return hoursView;
    }

    private TextView makeDefaultHoursView() {
        TextView hoursView = new HoundTextView(getContext());
        hoursView.setTextAppearance(getContext(), R.style.Subtitle1);
        hoursView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text_color));
        return hoursView;
    }
}
