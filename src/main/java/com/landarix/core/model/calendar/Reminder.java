/*
 * Describes one reminder on an event: its id, delivery method and lead time in seconds, with JSON
 * keys and accessors.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Reminder {

    public Reminder() {
    }

    @JsonProperty("ID")
    long id;

    @JsonProperty("Method")
    ReminderMethod method;

    @JsonProperty("SecondsBeforeStartOfEvent")
    int secondsBeforeStartOfEvent;

    public long getId() {
        return id;
    }

    public ReminderMethod getMethod() {
        return method;
    }

    /**
     * Integer division truncates toward zero: 90 seconds gives 1 minute, and 59 gives 0.
     */
    public int getMinutesBeforeStartOfEvent() {
        return secondsBeforeStartOfEvent / 60;
    }

    public int getSecondsBeforeStartOfEvent() {
        return secondsBeforeStartOfEvent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMethod(ReminderMethod method) {
        this.method = method;
    }

    public void setSecondsBeforeStartOfEvent(int secondsBeforeStartOfEvent) {
        this.secondsBeforeStartOfEvent = secondsBeforeStartOfEvent;
    }

    /**
     * Copies all three fields; method is an enum constant, so the copy shares no mutable state
     * with the source.
     */
    public Reminder(Reminder reminder) {
        this.id = reminder.id;
        this.method = reminder.method;
        this.secondsBeforeStartOfEvent = reminder.secondsBeforeStartOfEvent;
    }
}
