/*
 * Holds one alarm's hour, minute, title and repeat days, bound by Jackson under capitalized keys;
 * the class only gets and sets these values and does no arithmetic on them.
 */
package com.landarix.core.two.alarm;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * An alarm: time of day, title and the days of the week it repeats on (none for a one-time
 * alarm).
 */
public class Alarm implements ConvoResponseModel {

    /**
     * Hour and minute are separate ints kept exactly as set or read, so a missing key leaves 0 for
     * either.
     */
    @JsonProperty("Hour")
    int hour;

    @JsonProperty("Minute")
    int minute;

    @JsonProperty("Title")
    String title;

    /**
     * Starts empty, so an alarm without repeat days has an empty list.
     */
    @JsonProperty("DaysOfWeek")
    List<AlarmDayOfWeek> daysOfWeek = new ArrayList<>();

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AlarmDayOfWeek> getDaysOfWeek() {
        return daysOfWeek;
    }

    /**
     * Replaces the list reference, so a null passed here or read from JSON takes the place of the
     * empty default.
     */
    public void setDaysOfWeek(List<AlarmDayOfWeek> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
}
