/*
 * Represents a time of day decoded from JSON and applies it to a Calendar or compares it with
 * others. A precise time sets hour, minute and second. A symbolic time carries only a word, which
 * populateCalendar maps to clock fields through the Symbolic enum when the word matches one of its
 * names. Ordering, equality and hashing all build on the same seconds-of-day count, and equality
 * and hashing also weigh the word and the am/pm flag. NON_DEFAULT inclusion drops zero, false and
 * null fields when writing, so midnight sent as a precise time carries no Hour, Minute or Second.
 */
package com.landarix.core.model.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;

/**
 * A time of day as the back end sends it: either precise (24-hour hour, minute, second, and
 * whether am/pm was left open, as in "at 7") or symbolic (a word, no precise fields).
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Time implements Comparable<Time> {

    /**
     * Symbolic times the client itself resolves to clock fields.
     */
    public enum Symbolic {
        /** The last millisecond of the day, 23:59:59.999. */
        END_OF_DAY(23, 59, 59, 999);

        private final int hour;
        private final int minute;
        private final int second;
        private final int millisecond;

        Symbolic(int hour, int minute, int second, int millisecond) {
            this.hour = hour;
            this.minute = minute;
            this.second = second;
            this.millisecond = millisecond;
        }

        /**
         * Overwrites only these four fields; the calendar's date and time zone stay as they were.
         */
        public void setCalendarFields(Calendar calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            calendar.set(Calendar.MILLISECOND, millisecond);
        }
    }

    @JsonProperty("Symbolic")
    public String symbolic;

    @JsonProperty("Hour")
    public int hour;

    @JsonProperty("Minute")
    public int minute;

    @JsonProperty("Second")
    public int second;

    @JsonProperty("AmPmUnknown")
    public boolean amPmUnknown;

    public Time() {
    }

    public Time(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public Time(Time other) {
        this.symbolic = other.symbolic;
        this.hour = other.hour;
        this.minute = other.minute;
        this.second = other.second;
        this.amPmUnknown = other.amPmUnknown;
    }

    /**
     * The time of day of the calendar, in the calendar's time zone.
     */
    public Time(Calendar calendar) {
        // The calendar's milliseconds are dropped, and symbolic and amPmUnknown stay unset.
        this(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    @JsonIgnore
    public boolean isSymbolic() {
        return symbolic != null;
    }

    /**
     * Sets hour, minute and second of the calendar (milliseconds to 0). A symbolic time sets the
     * fields its Symbolic constant names, and leaves the calendar unchanged if it names none.
     */
    public void populateCalendar(Calendar calendar) {
        if (isSymbolic()) {
            for (Symbolic s : Symbolic.values()) {
                // Underscores are removed from the constant name only, and case is ignored:
                // "EndOfDay" or "endofday" matches END_OF_DAY, but "END_OF_DAY" does not.
                if (s.name().replace("_", "").equalsIgnoreCase(symbolic)) {
                    s.setCalendarFields(calendar);
                    return;
                }
            }
            // A symbolic time always returns before the precise fields are applied, even when
            // hour, minute or second are set.
            return;
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public String getSymbolic() {
        return symbolic;
    }

    public void setSymbolic(String symbolic) {
        this.symbolic = symbolic;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * The back end sends whole seconds only.
     */
    @JsonIgnore
    public int getMillisecond() {
        return 0;
    }

    public boolean isAmPmUnknown() {
        return amPmUnknown;
    }

    public void setAmPmUnknown(boolean amPmUnknown) {
        this.amPmUnknown = amPmUnknown;
    }

    private int secondOfDay() {
        // Example: 07:30:15 gives (7 * 60 + 30) * 60 + 15 = 27015; a symbolic time with zero
        // fields gives 0.
        return (hour * 60 + minute) * 60 + second;
    }

    /**
     * Orders precise times by time of day; symbolic ones compare as midnight.
     */
    @Override
    public int compareTo(Time other) {
        // Ignores symbolic and amPmUnknown, so two times that are unequal under equals can still
        // compare as 0.
        return Integer.compare(secondOfDay(), other.secondOfDay());
    }

    public boolean before(Time other) {
        return compareTo(other) < 0;
    }

    public boolean after(Time other) {
        return compareTo(other) > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Time)) {
            return false;
        }
        Time other = (Time) o;
        // Every field takes part, so the same clock time with a different amPmUnknown flag or word
        // is unequal.
        return hour == other.hour && minute == other.minute && second == other.second
                && amPmUnknown == other.amPmUnknown
                && (symbolic == null ? other.symbolic == null : symbolic.equals(other.symbolic));
    }

    @Override
    public int hashCode() {
        int h = symbolic == null ? 0 : symbolic.hashCode();
        // Built from the same fields equals compares, so equal times hash alike. Example: 07:30:15
        // with no word and amPmUnknown true gives (0 * 31 + 27015) * 2 + 1 = 54031.
        return (h * 31 + secondOfDay()) * 2 + (amPmUnknown ? 1 : 0);
    }

    @Override
    public String toString() {
        // Locale.US keeps ASCII digits whatever the default locale is, so 7:05:00 prints as
        // "07:05:00"; a symbolic time prints its word.
        return isSymbolic() ? symbolic : String.format(java.util.Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }
}
