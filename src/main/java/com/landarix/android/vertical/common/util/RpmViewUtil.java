/*
 * Formatting helpers for a category path, a time given in seconds from midnight and a weekday
 * number, localized with LocalizationUtil's locale.
 */
package com.landarix.android.vertical.common.util;

import com.landarix.android.two.util.LocalizationUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RpmViewUtil {

    public static String getCategory(String fullCategory) {
        // Keeps the trimmed text after the last '>', so "Food > Pizza" gives "Pizza"; with no '>'
        // lastIndexOf is -1 and the whole string is kept.
        return fullCategory.substring(fullCategory.lastIndexOf(">") + 1).trim();
    }

    /**
     * For example 45000 seconds is 750 minutes, so 12 hours and 30 minutes, shown as 12:30PM;
     * today's date and seconds stay in the Calendar but are not in the pattern.
     */
    public static String getTimeFromStartOfDayFormatted(int timeStampInSeconds) {
        int minutes = timeStampInSeconds / 60;
        int hours = minutes / 60;
        minutes %= 60;

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, minutes);

        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mma", LocalizationUtil.getLocale());

        return timeFormat.format(cal.getTime());
    }

    /**
     * @param day must be 1-7
     */
    public static String getDayOfWeek(int day) {
        Calendar cal = Calendar.getInstance();
        // Calendar numbers SUNDAY as 1 through SATURDAY as 7, so 1 gives the short name for Sunday
        // in the current locale.
        cal.set(Calendar.DAY_OF_WEEK, day);
        return cal.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                LocalizationUtil.getLocale());
    }
}
