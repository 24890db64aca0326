/*
 * Data holder for the delete payload. Jackson binds the JSON property "TimerCriteria" to
 * timerCriteria, and the parcel wrapper accesses that field directly.
 */
package com.landarix.core.two.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class TimerDeleteNative {

    public TimerDeleteNative() {
    }

    /**
     * Defaults to an empty list. A null passed to setTimerCriteria survives parcelling as null.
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
