package com.landarix.android.vertical.flight.util;

import android.content.Context;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.flight.model.FlightLocation;

public class FlightUtil {
    /**
     * Formats a duration as whole hours and leftover minutes, dropping zero parts; 90 minutes
     * gives "1" + hour abbreviation + " 30" + minute abbreviation, and under one minute gives "".
     */
    public static String formatToHoursMins(Context context, long millis) {
        int hours = (int) Math.floor((float) millis / (60f * 60f * 1000f));
        // The int cast keeps the low 32 bits, so durations past about 24.8 days give a wrong
        // minute count.
        int mins = ((int) millis) % (60 * 60 * 1000) / (60 * 1000);

        StringBuilder durationText = new StringBuilder();
        if (hours > 0) {
            durationText.append(hours + context.getString(R.string.v_flight_hour_abbr) + " ");
        }

        if (mins > 0) {
            durationText.append(mins + context.getString(R.string.v_flight_minutes_abbr));
        }

        return durationText.toString();
    }

    /**
     * The best known time at the location: the actual time once there is one, else the estimated
     * time, else the scheduled time (null when none is known).
     */
    public static DateAndTime getBestTime(FlightLocation location) {
        if (location.getTimeActual() != null) {
            return location.getTimeActual();
        }
        if (location.getTimeEstimated() != null) {
            return location.getTimeEstimated();
        }
        return location.getTimeScheduled();
    }

    /**
     * Milliseconds from now until the given time; 0 once it has passed.
     */
    public static long millisUntil(DateAndTime dateAndTime) {
        return Math.max(0L, dateAndTime.getTimestamp() - System.currentTimeMillis());
    }
}
