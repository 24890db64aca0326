package com.landarix.android.vertical.flight.util;

import android.content.Context;

import com.landarix.android.app.R;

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
}
