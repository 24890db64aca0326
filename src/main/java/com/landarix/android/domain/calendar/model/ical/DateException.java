/*
 * Checked exception thrown by Duration.parse; its message names the text that failed and the
 * reason.
 */
package com.landarix.android.domain.calendar.model.ical;

/**
 * Thrown when an iCalendar (RFC 2445) value cannot be parsed.
 */
public class DateException extends Exception {
    private static final long serialVersionUID = 1L;

    public DateException(String message) {
        super(message);
    }
}
