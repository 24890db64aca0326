/*
 * Static helpers for the weather cards. Graph code works in milliseconds measured from the
 * midnight that getBaseCalendar returns. getTimeFromStart gives a point's offset, formatTimeToHour
 * labels an offset, generateAxisHours picks the axis hours, and getValueAtTime reads a
 * time-ordered GraphPoint list. The colour and dial-range methods share the same Fahrenheit bounds
 * and convert to Celsius when the unit asks, so thermometer colours and dial labels agree. The row
 * setters turn a null value into the no-data string, and the header formatters build the cards'
 * date, place and temperature texts.
 */
package com.landarix.android.two.viewholder.weather.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.view.DetailsRowDoubleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowSingleView;
import com.landarix.android.two.viewholder.weather.view.DetailsRowTripleView;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.weather.ConditionImage;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.weather.DailyForecast;
import com.landarix.core.model.weather.Temperature;
import com.landarix.core.two.weather.CurrentConditionsModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by the weather cards and their graphs: times measured from the midnight of the
 * first observation's day, hour labels and axis hours for the graphs, condition icons,
 * temperature colours, the chance-of dial texts, the detail rows, and the cards' header texts
 * (date, place, high / low temperature, time range).
 */
public final class WeatherUtil {

    /**
     * Temperatures (F) at which the thermometer colour changes: freezing, cold below 60, warm
     * below 90, hot from 90. The same bounds as the temperature chance-of keys.
     */
    private static final int FREEZING_F = 32;
    private static final int SIXTY_F = 60;
    private static final int NINETY_F = 90;

    private static final String DEGREE = "\u00B0";

    /**
     * Size of the unit text set in superscript after a value.
     */
    private static final float SUPERSCRIPT_SCALE = 0.5f;

    private WeatherUtil() {
    }

    /**
     * The midnight starting the day of the given time, in that time's own zone. Graph times are
     * measured from it.
     */
    public static Calendar getBaseCalendar(DateAndTime dateAndTime) {
        final Calendar base = dateAndTime.getCalendar();
        // Example: 15:42:10.500 on some day becomes 00:00:00.000 of that same day, in the
        // calendar's zone.
        base.set(Calendar.HOUR_OF_DAY, 0);
        base.set(Calendar.MINUTE, 0);
        base.set(Calendar.SECOND, 0);
        base.set(Calendar.MILLISECOND, 0);
        return base;
    }

    /**
     * @return the milliseconds from the base time to the time stamp
     */
    public static long getTimeFromStart(long baseTimeStamp, long timeStamp) {
        // Negative when the time stamp is before the base.
        return timeStamp - baseTimeStamp;
    }

    public static int compareLongs(long lhs, long rhs) {
        // Long.compare avoids the overflow that subtracting the two values could cause.
        return Long.compare(lhs, rhs);
    }

    /**
     * The hour of day of a time measured from midnight, as "12am", "3pm" and so on; times past
     * the first day wrap round.
     */
    public static String formatTimeToHour(long timeFromStart) {
        final SimpleDateFormat format = new SimpleDateFormat("ha", Locale.US);
        // Formatting the offset as an epoch time in UTC gives its hour with no zone shift, and
        // Locale.US fixes the am/pm letters.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Example: 15.5 hours gives 15, "3pm"; 27 hours wraps to 3, "3am"; minus one hour gives
        // 23, "11pm". The division truncates toward zero first, so minus 30 minutes gives 0,
        // "12am".
        final long hours = Math.floorMod(timeFromStart / DateUtils.HOUR_IN_MILLIS, 24L);
        return format.format(hours * DateUtils.HOUR_IN_MILLIS).toLowerCase(Locale.US);
    }

    /**
     * The hours (counted from the base midnight) to label a graph axis with: the whole hour at or
     * before the start, the whole hour at or after the end, and {@code tickMarkCount} evenly
     * spaced whole hours between them, so {@code tickMarkCount + 2} hours in all.
     */
    public static List<Integer> generateAxisHours(long startTime, long endTime, int tickMarkCount) {
        final int startHour = (int) Math.floorDiv(startTime, DateUtils.HOUR_IN_MILLIS);
        // floorDiv rounds down and the negated form rounds up, so a start of 1.5 h gives 1 and an
        // end of 7.2 h gives 8.
        final int endHour = (int) -Math.floorDiv(-endTime, DateUtils.HOUR_IN_MILLIS);
        // There is at least one segment, so a zero or negative tick count still yields two hours.
        final int segments = Math.max(1, tickMarkCount + 1);
        // The step is rounded up, so the last hour can pass endHour. Example: start 1, end 8 and
        // two ticks give 3 segments, step ceil(7 / 3) = 3, and hours 1, 4, 7, 10.
        final int step = Math.max(1, (int) Math.ceil((endHour - startHour) / (double) segments));

        final List<Integer> hours = new ArrayList<>(segments + 1);
        for (int i = 0; i <= segments; i++) {
            hours.add(startHour + i * step);
        }
        return hours;
    }

    /**
     * The axis hours for a graph of the given points (in time order), from the first point's time
     * to the last's.
     */
    public static List<Integer> generateAxisHours(List<GraphPoint> dataPoints, int tickMarkCount) {
        // The list must hold at least one point; an empty list throws IndexOutOfBoundsException.
        final long start = dataPoints.get(0).timeFromStart;
        final long end = dataPoints.get(dataPoints.size() - 1).timeFromStart;
        return generateAxisHours(start, end, tickMarkCount);
    }

    /**
     * The graph's value at a time: interpolated between the points either side of it, the first
     * or last point's value outside them, rounded to a whole number. The points are in time order.
     */
    public static int getValueAtTime(List<GraphPoint> dataPoints, long time) {
        if (dataPoints == null || dataPoints.isEmpty()) {
            // A null or empty list yields 0 rather than throwing.
            return 0;
        }
        GraphPoint previous = dataPoints.get(0);
        if (time <= previous.timeFromStart) {
            return (int) Math.round(previous.value);
        }
        for (int i = 1; i < dataPoints.size(); i++) {
            final GraphPoint next = dataPoints.get(i);
            if (time <= next.timeFromStart) {
                final long span = next.timeFromStart - previous.timeFromStart;
                if (span <= 0) {
                    // A zero or negative span gives no usable fraction, so the later point's value
                    // is used.
                    return (int) Math.round(next.value);
                }
                final double fraction = (time - previous.timeFromStart) / (double) span;
                // Example: points (0 ms, 10) and (3,600,000 ms, 20) at time 900,000 give a
                // fraction of 0.25 and a value of 12.5, which rounds to 13.
                return (int) Math.round(previous.value + (next.value - previous.value) * fraction);
            }
            previous = next;
        }
        // A time after the last point keeps the last point's value.
        return (int) Math.round(previous.value);
    }

    public static int getLargeConditionIcon(ConditionImage conditionImage) {
        // A null image passes a null key on to the mapper.
        return ConditionIconMapper.getLargeIconResId(conditionImage == null ? null : conditionImage.getKey());
    }

    public static int getSmallConditionIcon(ConditionImage conditionImage) {
        return ConditionIconMapper.getSmallIconResId(conditionImage == null ? null : conditionImage.getKey());
    }

    /**
     * The thermometer colour for a temperature: freezing, cold, warm or hot.
     */
    public static int getColorForTemperature(Resources res, int temperature, TemperatureUnit unit) {
        // The product is an integer before it is divided by 5.0. So 20 C gives 68 F, which is
        // warm, and 0 C gives exactly 32 F, which is cold, because freezing needs a value below
        // 32.
        final double fahrenheit = unit == TemperatureUnit.C ? temperature * 9 / 5.0 + 32 : temperature;
        final int colorRes;
        if (fahrenheit < FREEZING_F) {
            colorRes = R.color.weather_freezing;
        } else if (fahrenheit < SIXTY_F) {
            colorRes = R.color.weather_cold;
        } else if (fahrenheit < NINETY_F) {
            colorRes = R.color.weather_warm;
        } else {
            colorRes = R.color.weather_hot;
        }
        return res.getColor(colorRes);
    }

    /**
     * The dial colour of a temperature chance-of key, the thermometer colour of its band: below
     * freezing, over freezing (cold), over sixty (warm), over ninety (hot). Other keys get the
     * no-data colour.
     */
    public static int getColorForChanceOf(Resources res, ChanceOfKey key) {
        final int colorRes;
        // The key must not be null, because switching on null throws NullPointerException.
        switch (key) {
            case TEMP_BELOW_FREEZING:
                colorRes = R.color.weather_freezing;
                break;
            case TEMP_OVER_FREEZING:
                colorRes = R.color.weather_cold;
                break;
            case TEMP_OVER_SIXTY:
                colorRes = R.color.weather_warm;
                break;
            case TEMP_OVER_NINETY:
                colorRes = R.color.weather_hot;
                break;
            default:
                colorRes = R.color.weather_temp_missing;
                break;
        }
        return res.getColor(colorRes);
    }

    /**
     * What the dial section stands for, e.g. "below freezing".
     */
    public static String getDialPhraseForChanceOf(Resources res, ChanceOfKey key) {
        return key.getLabel(res);
    }

    /**
     * The temperature range of a temperature chance-of key in the user's unit, e.g. "< 32°F" or
     * "> 16°C"; empty for the other keys.
     */
    public static String getDialRangeForChanceOf(Resources res, ChanceOfKey key, TemperatureUnit unit) {
        switch (key) {
            case TEMP_BELOW_FREEZING:
                // Each bound is stated in Fahrenheit and converted only for display.
                return "< " + formatTemperature(FREEZING_F, unit);
            case TEMP_OVER_FREEZING:
                return "> " + formatTemperature(FREEZING_F, unit);
            case TEMP_OVER_SIXTY:
                return "> " + formatTemperature(SIXTY_F, unit);
            case TEMP_OVER_NINETY:
                return "> " + formatTemperature(NINETY_F, unit);
            default:
                return "";
        }
    }

    private static String formatTemperature(int fahrenheit, TemperatureUnit unit) {
        // Example: 60 F gives round(28 * 5 / 9.0) = round(15.56) = 16, so "16°C". Likewise 32 F
        // gives 0, and 90 F gives 32.
        final long value = unit == TemperatureUnit.C ? Math.round((fahrenheit - 32) * 5 / 9.0) : fahrenheit;
        return value + DEGREE + (unit == TemperatureUnit.C ? "C" : "F");
    }

    /**
     * Sets the last occurrence of the unit in the text in superscript, at half size. Nothing
     * happens when the unit is missing or not in the text.
     */
    public static void setSuperscriptSpan(String text, SpannableString spannable, String unit) {
        if (text == null || unit == null || unit.isEmpty()) {
            return;
        }
        // The last match is used, so a unit that also appears earlier in the text is styled only
        // at its end; "72°F" with "°F" spans 2 to 4.
        final int start = text.lastIndexOf(unit);
        if (start < 0) {
            return;
        }
        final int end = start + unit.length();
        // Exclusive ends keep text inserted at either edge out of the spans.
        spannable.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(SUPERSCRIPT_SCALE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The time of sunrise or sunset in the user's time format, in the place's own time zone; null
     * when there is none.
     */
    public static String getSunTime(Context context, DateAndTime dateAndTime) {
        if (dateAndTime == null || dateAndTime.isTimeNullOrUnknown()) {
            return null;
        }
        final Calendar calendar = dateAndTime.getCalendar();
        final DateFormat format = android.text.format.DateFormat.getTimeFormat(context);
        // The formatter takes the calendar's zone, so the time is the place's local time rather
        // than the device's.
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    public static void setValueForSingleRow(View root, int rowViewId, String value) {
        // In all three setters, a missing view ends in NullPointerException and a view of another
        // type in ClassCastException.
        final DetailsRowSingleView row = (DetailsRowSingleView) root.findViewById(rowViewId);
        row.setTextValue(valueOrNoData(root, value));
    }

    public static void setValueForDoubleRow(View root, int rowViewId, String valueOne, String valueTwo) {
        final DetailsRowDoubleView row = (DetailsRowDoubleView) root.findViewById(rowViewId);
        row.setTextValueOne(valueOrNoData(root, valueOne));
        row.setTextValueTwo(valueOrNoData(root, valueTwo));
    }

    public static void setValueForTripleRow(View root, int rowViewId, String valueOne, String valueTwo,
                                            String valueThree) {
        final DetailsRowTripleView row = (DetailsRowTripleView) root.findViewById(rowViewId);
        row.setTextValueOne(valueOrNoData(root, valueOne));
        row.setTextValueTwo(valueOrNoData(root, valueTwo));
        row.setTextValueThree(valueOrNoData(root, valueThree));
    }

    /**
     * A missing value shows as the "no data" text.
     */
    private static String valueOrNoData(View root, String value) {
        // Every row slot passes through here, so a null value never reaches the row views.
        return value != null ? value : root.getResources().getString(R.string.weather_value_no_data);
    }

    /**
     * The header date of current conditions: the day they were observed, e.g. "Sunday, December
     * 13"; today when the observation time is missing.
     */
    public static String formatHeaderDateString(Context context, CurrentConditionsModel baseModel) {
        final DateAndTime observed = baseModel == null ? null : baseModel.getObservationTime();
        // Without an observation time, the header shows today in the device's default zone.
        final Calendar day = observed != null ? observed.getCalendar() : Calendar.getInstance();
        // Start and end are the same instant, so one date is formatted, in the observation's own
        // zone.
        return DateUtils.formatDateRange(context, new Formatter(new StringBuilder(), Locale.getDefault()),
                day.getTimeInMillis(), day.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR,
                day.getTimeZone().getID()).toString();
    }

    /**
     * The header date of a forecast: its first to its last day, e.g. "Dec 13 - Dec 19".
     */
    public static String formatHeaderDateString(Context context, DailyForecast startForecast, DailyForecast endForecast) {
        // Both forecasts and their times must be non-null, because each is read without a check.
        final long start = startForecast.getForecastDateAndTime().getCalendar().getTimeInMillis();
        final long end = endForecast.getForecastDateAndTime().getCalendar().getTimeInMillis();
        // This overload takes no zone, so the days are formatted in the device's default zone.
        return DateUtils.formatDateRange(context, start, end,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * The place a card is about: the location's label, else its city; null without either.
     */
    public static String formatHeaderLocationString(MapLocationSpec location) {
        if (location == null) {
            return null;
        }
        // An empty label falls through to the city, which may itself be null.
        if (location.getLabel() != null && !location.getLabel().isEmpty()) {
            return location.getLabel();
        }
        return location.getCity();
    }

    /**
     * The day's high and low, e.g. "72° / 55°", the low at a smaller size.
     */
    public static SpannableString getHighLowSpannable(Context context, DailyForecast forecast) {
        return getHighLowSpannable(context, forecast.getHighTemp(), forecast.getLowTemp());
    }

    public static SpannableString getHighLowSpannable(Context context, Temperature high, Temperature low) {
        final WeatherFormatter formatter = new WeatherFormatter(context.getResources());
        // A missing temperature shows the no-data string, so the span below always has both a high
        // part and a low part.
        final String noData = context.getString(R.string.weather_value_no_data);
        final String highText = high != null ? formatter.formatNoUnit(high) : noData;
        final String lowText = low != null ? formatter.formatNoUnit(low) : noData;
        final String text = highText + " / " + lowText;
        final SpannableString spannable = new SpannableString(text);
        // The span starts right after the high, so " / " and the low both shrink; in "72 / 55" it
        // covers characters 2 to 7.
        spannable.setSpan(new RelativeSizeSpan(LOW_TEMPERATURE_SIZE), highText.length(), text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The dates a card covers: one date when start and end fall on the same day (or there is no
     * end), else the range; null without a start.
     */
    public static String getTimeRangeText(Context context, SimpleDateFormat dateFormat, DateAndTime start, DateAndTime end) {
        if (start == null) {
            return null;
        }
        final String startText = dateFormat.format(start.getCalendar().getTime());
        // Same day is judged by comparing formatted text, so it depends on dateFormat's pattern; a
        // pattern with hours would turn 1pm and 2pm of one day into a range.
        if (end == null || startText.equals(dateFormat.format(end.getCalendar().getTime()))) {
            return context.getString(R.string.weather_historical_data_for_time, startText);
        }
        return context.getString(R.string.weather_historical_data_for_time_range, startText,
                dateFormat.format(end.getCalendar().getTime()));
    }

    /**
     * Size of the separator and the low, relative to the high.
     */
    private static final float LOW_TEMPERATURE_SIZE = 0.75f;
}
