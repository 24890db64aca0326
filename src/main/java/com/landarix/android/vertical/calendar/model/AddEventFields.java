/*
 * JSON-bound holder of two whole-second offsets read from "StartTimeSeconds" and "EndTimeSeconds".
 * Both stay 0 when their keys are absent.
 */
package com.landarix.android.vertical.calendar.model;

// The vertical copy of com.landarix.core.model.calendar.AddEventFields: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Shifts to apply to an event's start and end, in seconds (0 leaves that end unchanged).
 */
public class AddEventFields {

    /**
     * Stored as int, so an offset cannot exceed Integer.MAX_VALUE, which is 2,147,483,647 seconds.
     */
    @JsonProperty("StartTimeSeconds")
    int startTime;

    @JsonProperty("EndTimeSeconds")
    int endTime;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
