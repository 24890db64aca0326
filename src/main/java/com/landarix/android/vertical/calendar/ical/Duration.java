/*
 * Holds one domain duration object for the wrapper's lifetime and reuses it on every parse call.
 * getMillis reads whatever that object currently holds.
 */
package com.landarix.android.vertical.calendar.ical;

/**
 * An RFC 2445 duration ("P1D", "PT1H30M", "-PT15M") as the calendar provider stores it. The
 * parsing is the domain's {@link com.landarix.android.domain.calendar.model.ical.Duration}; this
 * class reports a bad value with this package's {@link DateException}, which the old calendar
 * code catches.
 */
public class Duration {

    private final com.landarix.android.domain.calendar.model.ical.Duration duration =
            new com.landarix.android.domain.calendar.model.ical.Duration();

    public Duration() {
    }

    /**
     * Reads the duration from its RFC 2445 text; the previous value is replaced.
     *
     * @throws DateException when the text is not a duration
     */
    public void parse(String value) throws DateException {
        try {
            // On failure only the message is carried over; the domain exception is not attached as
            // the cause.
            duration.parse(value);
        } catch (com.landarix.android.domain.calendar.model.ical.DateException e) {
            throw new DateException(e.getMessage());
        }
    }

    /**
     * @return the duration in milliseconds, negative for a negative duration
     */
    public long getMillis() {
        // Example: "PT1H30M" is 5,400 seconds, giving 5,400,000, and "-PT15M" gives -900,000.
        return duration.getMillis();
    }
}
