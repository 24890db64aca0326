/*
 * Builds a vertical list of opening hours for one LocalResult out of programmatically created text
 * views. setHours takes one of two paths: a 24-hour result gets a single Monday–Sunday label and a
 * green "open 24" line; otherwise the hours are merged into day blocks by LocalUtils, and each
 * block adds a day label followed by a "closed" line or one line per time range. A range that
 * contains the current time in the result's time zone is styled green unless the place is
 * permanently closed. The stored localResult is what isOpenNow reads for that time zone. setHours
 * appends to the existing children and does not remove any.
 */
package com.landarix.android.two.viewholder.local.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.local.util.LocalResultUtils;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.android.domain.local.viewholder.util.LocalUtils.HourDayBlock;
import com.landarix.android.vertical.common.util.RpmViewUtil;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultHourBlock;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

public class HoursView extends LinearLayout {

    /**
     * One LayoutParams instance, wrap-content in both directions, is shared by every child added
     * below.
     */
    private final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Pixel sizes read once in init and used as the top (16) and bottom (4) padding of each day
     * label.
     */
    private int paddingPx_16;
    private int paddingPx_4;

    private LocalResult localResult;

    public HoursView(Context context) {
        super(context);
        init();
    }

    public HoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HoursView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        paddingPx_16 = getResources().getDimensionPixelSize(R.dimen.two_margin_16);
        paddingPx_4 = getResources().getDimensionPixelSize(R.dimen.two_margin_4);
    }

    public void setHours(LocalResult localResult) {
        // Stored before any rows are built because isOpenNow reads the time zone from this field.
        this.localResult = localResult;
        if (LocalResultUtils.isOpen24Hours(localResult)) {
            // Medium-length day names fill the day-span string; in an English locale this is
            // Monday and Sunday as "Mon" and "Sun".
            String daysOfWeek = getResources()
                    .getString(R.string.two_local_day_span,
                            DateUtils.getDayOfWeekString(Calendar.MONDAY, DateUtils.LENGTH_MEDIUM),
                            DateUtils.getDayOfWeekString(Calendar.SUNDAY, DateUtils.LENGTH_MEDIUM));
            addView(makeDayView(daysOfWeek), layoutParams);
            TextView hours = makeOpenNowHoursView();
            hours.setText(R.string.two_local_open_24);
            addView(hours, layoutParams);
        } else {
            Collection<HourDayBlock> blocks = LocalUtils.createMergedHourDayBlocks(localResult.getHours());
            for (HourDayBlock hourDayBlock : blocks) {
                // Boolean.TRUE.equals makes a null permanently-closed flag count as not
                // permanently closed, so only an explicit true turns off the green highlight.
                inflateAndAddHourDayBlocks(hourDayBlock, !Boolean.TRUE.equals(localResult.getPermanentlyClosed()));
            }
        }
    }

    private void inflateAndAddHourDayBlocks(HourDayBlock hourDayBlock, boolean isNotPermanentlyClosed) {
        TextView day;
        // Only the first and last days of the block are shown. A block of Mon, Tue and Wed becomes
        // the span Mon–Wed; a one-day block shows just that day. Each block must hold at least one
        // day, because get(0) on an empty list throws.
        if (hourDayBlock.getCalendarDays().size() > 1) {
            String daysOfWeek = getResources()
                    .getString(R.string.two_local_day_span,
                            DateUtils.getDayOfWeekString(hourDayBlock.getCalendarDays().get(0), DateUtils.LENGTH_MEDIUM),
                            DateUtils.getDayOfWeekString(hourDayBlock.getCalendarDays().get(hourDayBlock.getCalendarDays().size() - 1), DateUtils.LENGTH_MEDIUM));
            day = makeDayView(daysOfWeek);
        } else {
            day = makeDayView(
                    DateUtils.getDayOfWeekString(hourDayBlock.getCalendarDays().get(0), DateUtils.LENGTH_MEDIUM));
        }
        addView(day, layoutParams);

        // A block with no hour ranges is shown as closed on those days.
        if (hourDayBlock.getHourRanges().size() == 0) {
            TextView closed = makeDefaultHoursView();
            closed.setText(R.string.two_local_closed);
            addView(closed, layoutParams);
        } else {
            for (LocalResultHourBlock hourBlock : hourDayBlock.getHourRanges()) {
                TextView curHours = makeDefaultHoursView();
                // Both ends are time-from-start-of-day values formatted by RpmViewUtil and joined
                // as "start - end".
                curHours.setText(String.format("%s - %s",
                        RpmViewUtil.getTimeFromStartOfDayFormatted(hourBlock.getStartTime()),
                        RpmViewUtil.getTimeFromStartOfDayFormatted(hourBlock.getEndTime())));
                if (isOpenNow(isNotPermanentlyClosed, hourDayBlock, hourBlock)) {
                    // Applied after the default appearance from makeDefaultHoursView, so green
                    // replaces the default style for the current range only.
                    curHours.setTextAppearance(getContext(), R.style.DetailPage_SectionContent_Green);
                }
                addView(curHours, layoutParams);
            }
        }
    }

    private TextView makeDayView(String dayOfWeek) {
        TextView day = new HoundTextView(getContext());
        day.setText(dayOfWeek);
        // Day labels get the section-label style with top padding only, which separates them from
        // the hours listed above.
        day.setTextAppearance(getContext(), R.style.DetailPage_SectionLabel);
        day.setPadding(0, paddingPx_16, 0, paddingPx_4);
        return day;
    }

    private TextView makeOpenNowHoursView() {
        // Used only on the 24-hour path, where the single hours line is always shown green.
        TextView openNowHours = makeDefaultHoursView();
        openNowHours.setTextAppearance(getContext(), R.style.DetailPage_SectionContent_Green);
        return openNowHours;
    }

    private TextView makeDefaultHoursView() {
        TextView regularHours = new HoundTextView(getContext());
        regularHours.setTextAppearance(getContext(), R.style.DetailPage_HeaderText_ListItem);
        return regularHours;
    }

    private boolean isOpenNow(boolean isNotPermanentlyClosed, HourDayBlock hourDayBlock,
                              LocalResultHourBlock hourBlock) {
        // Calendar.getInstance gives the current time in the device's zone; the result's own time
        // zone is passed separately so LocalUtils.isCurrentHour can compare in the place's local
        // time.
        Calendar calendar = Calendar.getInstance();
        final TimeZone timeZone = LocalResultUtils.getTimeZone(localResult);
        // Because of short-circuiting, a permanently closed place skips the current-hour check
        // entirely.
        return isNotPermanentlyClosed && LocalUtils.isCurrentHour(calendar, hourDayBlock, hourBlock, timeZone);
    }
}
