/*
 * Models a date that is either precise or symbolic. The class-level NON_DEFAULT rule makes Jackson
 * leave zero ints and a null symbolic out of the JSON it writes. A non-null symbolic string
 * decides the mode: isSymbolic is then true, populateCalendar does nothing and toString returns
 * the string. Otherwise month is shifted between its 1-based form and the 0-based Calendar.MONTH
 * on the way in and on the way out.
 */
package com.landarix.core.model.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;

/**
 * A calendar date as the back end sends it: either precise (year, month 1-12, day of month) or
 * symbolic (a word such as a named day, with no precise fields).
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class Date {

    @JsonProperty("Symbolic")
    public String symbolic;

    @JsonProperty("Year")
    public int year;

    /**
     * 1 for January, unlike Calendar.MONTH.
     */
    @JsonProperty("Month")
    public int month;

    @JsonProperty("DayOfMonth")
    public int dayOfMonth;

    public Date() {
    }

    public Date(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * Copies all four fields, symbolic included; other must not be null, since its fields are read
     * without a check.
     */
    public Date(Date other) {
        this.symbolic = other.symbolic;
        this.year = other.year;
        this.month = other.month;
        this.dayOfMonth = other.dayOfMonth;
    }

    /**
     * The date of the calendar, in the calendar's time zone.
     */
    public Date(Calendar calendar) {
        // Calendar.MONTH counts from 0, so January, which is 0 there, is stored as 1.
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @JsonIgnore
    public boolean isSymbolic() {
        return symbolic != null;
    }

    /**
     * Sets year, month and day of the calendar; a symbolic date leaves it unchanged.
     */
    public void populateCalendar(Calendar calendar) {
        if (isSymbolic()) {
            return;
        }
        calendar.set(Calendar.YEAR, year);
        // The reverse shift: a month of 12 sets Calendar.MONTH to 11.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    }

    public String getSymbolic() {
        return symbolic;
    }

    public void setSymbolic(String symbolic) {
        this.symbolic = symbolic;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Date)) {
            return false;
        }
        Date other = (Date) o;
        // The symbolic text takes part in equality, so a symbolic date and a precise one never
        // match; instanceof lets a DateAndTime.Date equal a plain Date with the same fields.
        return year == other.year && month == other.month && dayOfMonth == other.dayOfMonth
                && (symbolic == null ? other.symbolic == null : symbolic.equals(other.symbolic));
    }

    @Override
    public int hashCode() {
        int h = symbolic == null ? 0 : symbolic.hashCode();
        // With symbolic null and year 1, month 2, day 3, the hash is ((0*31+1)*31+2)*31+3 = 1026.
        return ((h * 31 + year) * 31 + month) * 31 + dayOfMonth;
    }

    @Override
    public String toString() {
        // Locale.US keeps the digits ASCII under any device locale; the padding makes year 7 print
        // as 0007 and month 3 as 03.
        return isSymbolic() ? symbolic : String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month, dayOfMonth);
    }
}
