/*
 * Parses an RFC 2445 duration text into a sign and per-unit counts held in public fields, and
 * getMillis turns those into milliseconds. A fresh object holds a zero duration until parse fills
 * it.
 */
package com.landarix.android.domain.calendar.model.ical;

/**
 * An RFC 2445 duration, as stored in the calendar provider's duration column: for example
 * "P1D" (one day), "PT1H30M" (an hour and a half), "P2W" (two weeks) or "-PT15M".
 */
public class Duration {

    public int sign = 1;
    public int weeks;
    public int days;
    public int hours;
    public int minutes;
    public int seconds;

    public Duration() {
    }

    /**
     * Reads the duration from its RFC 2445 text; the previous value is replaced.
     *
     * @throws DateException when the text is not a duration
     */
    public void parse(String value) throws DateException {
        // The fields are reset before any check, so a failed parse never keeps the previous value;
        // it leaves zeros, or only the units read before the error.
        sign = 1;
        weeks = 0;
        days = 0;
        hours = 0;
        minutes = 0;
        seconds = 0;

        if (value == null) {
            throw new DateException("Duration is null");
        }
        final String text = value.trim();
        final int len = text.length();
        int index = 0;

        if (len == 0) {
            throw new DateException("Duration is empty");
        }
        char c = text.charAt(0);
        // A '-' sets the sign and a '+' is skipped; after that, the next character must be 'P'.
        if (c == '-') {
            sign = -1;
            index++;
        } else if (c == '+') {
            index++;
        }
        if (index >= len || text.charAt(index) != 'P') {
            throw new DateException("Duration.parse(str='" + value + "') expected 'P' at index=" + index);
        }
        index++;
        // A 'T' is skipped here and anywhere later, so it never changes which field a unit fills:
        // 'M' means minutes in both "PT5M" and "P5M".
        if (index < len && text.charAt(index) == 'T') {
            index++;
        }

        int n = 0;
        boolean hasNumber = false;
        for (; index < len; index++) {
            c = text.charAt(index);
            if (c >= '0' && c <= '9') {
                n = n * 10 + (c - '0');
                hasNumber = true;
                continue;
            }
            if (c == 'T') {
                continue;
            }
            // A unit letter with no digits before it, as in "PH", throws.
            if (!hasNumber) {
                throw new DateException("Duration.parse(str='" + value + "') missing number before '" + c + "'");
            }
            switch (c) {
                case 'W':
                    weeks = n;
                    break;
                case 'D':
                    days = n;
                    break;
                case 'H':
                    hours = n;
                    break;
                case 'M':
                    minutes = n;
                    break;
                case 'S':
                    seconds = n;
                    break;
                default:
                    throw new DateException("Duration.parse(str='" + value + "') unexpected char '" + c + "' at index=" + index);
            }
            // The number is cleared after each unit. A repeated unit overwrites the earlier one,
            // so "PT1H2H" gives 2 hours.
            n = 0;
            hasNumber = false;
        }
        // Digits left at the end without a unit, as in "PT15", throw; "P" alone passes as a zero
        // duration.
        if (hasNumber) {
            throw new DateException("Duration.parse(str='" + value + "') number without a unit");
        }
    }

    /**
     * @return the duration in milliseconds, negative for a negative duration
     */
    public long getMillis() {
        // Each product is computed in long so it cannot overflow int. "PT1H30M" gives 3600 + 1800
        // = 5400 seconds, which is 5400000 ms, and "-PT15M" gives -900000 ms.
        final long totalSeconds = (long) weeks * 7 * 24 * 3600
                + (long) days * 24 * 3600
                + (long) hours * 3600
                + (long) minutes * 60
                + seconds;
        return sign * totalSeconds * 1000L;
    }
}
