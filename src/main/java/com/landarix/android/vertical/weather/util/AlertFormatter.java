/*
 * Formats an alert's start and end as one text range, either in the zones of the given calendars
 * or after moving both instants into the device's default zone. The two-argument method does the
 * work, and the Alert overloads only choose which calendars it receives.
 */
package com.landarix.android.vertical.weather.util;

import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.weather.Alert;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AlertFormatter {

    /**
     * The start always shows month, day and time; the end drops month and day when both calendars
     * fall on the same year, month and day in the same zone. The zone name comes from the end
     * calendar, giving the shape "MMM d, h:mm a - h:mm a z".
     */
    public static String getDateRangeFormatted(DateAndTime startDateAndTime,
                                               DateAndTime endDateAndTime) {
        Calendar sdt = startDateAndTime.getCalendar();
        Calendar edt = endDateAndTime.getCalendar();
        Date startDate = sdt.getTime();
        Date endDate = edt.getTime();
        // These formats use the default locale and the zone of their calendars.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d, h:mm a");
        sdf.setTimeZone(sdt.getTimeZone());
        SimpleDateFormat edf;
        if (sdt.get(Calendar.YEAR) == edt.get(Calendar.YEAR)
                && sdt.get(Calendar.MONTH) == edt.get(Calendar.MONTH)
                && sdt.get(Calendar.DAY_OF_MONTH) == edt.get(Calendar.DAY_OF_MONTH)
                && sdt.getTimeZone().equals(edt.getTimeZone())) {
            edf = new SimpleDateFormat("h:mm a");
        } else {
            // The clone copies the full pattern; its zone is then set to the end's just below.
            edf = (SimpleDateFormat) sdf.clone();
        }
        edf.setTimeZone(edt.getTimeZone());
        SimpleDateFormat tzf = new SimpleDateFormat("z");
        tzf.setTimeZone(endDateAndTime.getCalendar().getTimeZone());

        return String.format("%s - %s %s", sdf.format(startDate), edf.format(endDate), tzf.format(endDate));
    }

    public static String getDateRangeFormatted(Alert alert) {
        return getDateRangeFormatted(alert.getStartDateAndTime(), alert.getEndDateAndTime());
    }

    /**
     * Rebuilds both calendars at the same instants in TimeZone.getDefault(), so they share a zone
     * and both the same-day check and the zone name follow the device's local time.
     */
    public static String getDateRangeFormattedForLocalTZ(Alert alert) {
        Calendar adjStartCalendar = Calendar.getInstance();
        adjStartCalendar.setTimeZone(TimeZone.getDefault());
        adjStartCalendar.setTimeInMillis(alert.getStartDateAndTime().getCalendar().getTimeInMillis());

        Calendar adjEndCalendar = Calendar.getInstance();
        adjEndCalendar.setTimeZone(TimeZone.getDefault());
        adjEndCalendar.setTimeInMillis(alert.getEndDateAndTime().getCalendar().getTimeInMillis());

        return getDateRangeFormatted(new DateAndTime(adjStartCalendar), new DateAndTime(adjEndCalendar));

    }
}
