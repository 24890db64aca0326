/*
 * Holds one span of opening hours as a start and an end in seconds since the start of the day. It
 * can be built empty and filled, or built with both bounds at once.
 */
package com.landarix.android.vertical.local.model;

// The vertical copy of com.landarix.core.model.local.LocalResultHourBlock: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One span of opening hours, as seconds since the start of the day.
 */
public class LocalResultHourBlock {

    /**
     * Boxed, so a missing Start or End stays null rather than reading as midnight.
     */
    @JsonProperty("Start")
    Integer startTime;

    @JsonProperty("End")
    Integer endTime;

    /**
     * Kept next to the two-argument constructor so that an empty instance can still be built and
     * filled field by field.
     */
    public LocalResultHourBlock() {
    }
    
    public LocalResultHourBlock(Integer startTime, Integer endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }
}
