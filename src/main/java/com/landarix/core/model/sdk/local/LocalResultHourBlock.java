/*
 * Binds one opening span as Start and End integers. Both are boxed, so a missing bound stays null,
 * and nothing checks that Start comes before End.
 */
package com.landarix.core.model.sdk.local;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One span of opening hours, as seconds since the start of the day.
 */
public class LocalResultHourBlock {

    /**
     * For example, 9:00 is 9 × 3600 = 32400 and 17:30 is 63000.
     */
    @JsonProperty("Start")
    Integer startTime;

    @JsonProperty("End")
    Integer endTime;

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
