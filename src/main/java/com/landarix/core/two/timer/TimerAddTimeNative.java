/*
 * Data holder for the add-time payload. Jackson fills timerCriteria from the JSON property
 * "TimerCriteria", and the parcel wrapper reads and writes that field directly.
 */
package com.landarix.core.two.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class TimerAddTimeNative {

    public TimerAddTimeNative() {
    }

    /**
     * Starts as an empty list. setTimerCriteria may replace it with null, which is parcelled as
     * size -1 and read back as null.
     */
    @JsonProperty("TimerCriteria")
    protected List<TimerCriterion> timerCriteria = new ArrayList<TimerCriterion>();

    public List<TimerCriterion> getTimerCriteria() {
        return timerCriteria;
    }

    public void setTimerCriteria(List<TimerCriterion> timerCriteria) {
        this.timerCriteria = timerCriteria;
    }

}
