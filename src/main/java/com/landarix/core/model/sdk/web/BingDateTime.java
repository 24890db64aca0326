/*
 * Jackson model of a calendar date with an optional nested BingTime; day, month and year are plain
 * ints, kept as given and never combined or converted into a date type.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson model of a date made of separate day, month and year ints plus a nested time; the shown
 * code does no range checks.
 */
public class BingDateTime {
    /**
     * A missing day, month or year key leaves 0, so a date read without "year" reports year 0.
     */
    @JsonProperty("day")
    int day;
    @JsonProperty("month")
    int month;
    @JsonProperty("time")
    BingTime time;
    @JsonProperty("year")
    int year;

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public BingTime getTime() {
        return time;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * The nested time may stay null when the JSON has no "time" key.
     */
    public void setTime(BingTime time) {
        this.time = time;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
