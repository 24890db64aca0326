package com.landarix.core.two.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * A class to carry the native data of a timer resume response.
 */
@SanityCheck
public class TimerResumeNative {

    /**
     * Bound to the JSON field "TimerCriteria"; it defaults to an empty list, but the setter
     * accepts null.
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
