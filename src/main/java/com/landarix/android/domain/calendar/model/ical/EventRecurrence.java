/*
 * Holds a recurrence rule as ordered NAME=VALUE pairs plus a separate UNTIL value, so the end of
 * the series can be moved without disturbing the other parts. parse fills both from RRULE text,
 * callers change until, and toString writes the rule back out.
 */
package com.landarix.android.domain.calendar.model.ical;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An RFC 2445 recurrence rule (RRULE), such as "FREQ=WEEKLY;BYDAY=MO,WE;COUNT=10". The rule's
 * parts are kept as given; only the end of the series ({@link #until}) can be changed. Setting
 * {@code until} replaces any COUNT, since a rule may end by date or by count but not both.
 */
public class EventRecurrence {

    private static final String UNTIL = "UNTIL";
    private static final String COUNT = "COUNT";
    private static final String FREQ = "FREQ";

    /**
     * The end of the series as an RFC 2445 date or date-time (for example "20240131T235959Z"), or
     * null when the rule does not end by date.
     */
    public String until;

    private final List<String[]> parts = new ArrayList<>();

    public EventRecurrence() {
    }

    /**
     * Reads the rule; the previous rule is replaced.
     *
     * @throws IllegalArgumentException when the rule has no FREQ part or a part is not NAME=VALUE
     */
    public void parse(String recur) {
        // Cleared first, so a rule that fails to parse leaves only whatever was read before the
        // failure.
        parts.clear();
        until = null;
        if (recur == null) {
            throw new IllegalArgumentException("Recurrence rule is null");
        }
        String text = recur.trim();
        // The prefix is matched ignoring case, so it is also removed from "rrule:FREQ=DAILY".
        if (text.toUpperCase(Locale.US).startsWith("RRULE:")) {
            text = text.substring("RRULE:".length());
        }
        boolean hasFreq = false;
        for (String part : text.split(";")) {
            // Empty pieces, from ";;" or a trailing ';', are skipped.
            if (part.isEmpty()) {
                continue;
            }
            final int eq = part.indexOf('=');
            // An eq of -1 is a part with no '=', and an eq of 0 is a part with an empty name such
            // as "=5"; both throw.
            if (eq <= 0) {
                throw new IllegalArgumentException("Bad recurrence rule part: " + part);
            }
            final String name = part.substring(0, eq).toUpperCase(Locale.US);
            final String value = part.substring(eq + 1);
            if (UNTIL.equals(name)) {
                // UNTIL is kept out of parts so toString can always put it last; a later UNTIL
                // part replaces an earlier one.
                until = value;
            } else {
                hasFreq |= FREQ.equals(name);
                parts.add(new String[]{name, value});
            }
        }
        if (!hasFreq) {
            throw new IllegalArgumentException("Recurrence rule has no FREQ: " + recur);
        }
    }

    /**
     * @return the rule as RRULE text, its parts in their original order followed by UNTIL when set
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        for (String[] part : parts) {
            // COUNT is dropped only from the output. For "FREQ=DAILY;COUNT=5" with until set, this
            // writes "FREQ=DAILY;UNTIL=" followed by until; once until is null again, it writes
            // "FREQ=DAILY;COUNT=5".
            if (until != null && COUNT.equals(part[0])) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(part[0]).append('=').append(part[1]);
        }
        if (until != null) {
            sb.append(';').append(UNTIL).append('=').append(until);
        }
        return sb.toString();
    }
}
