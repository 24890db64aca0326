/*
 * Jackson-mapped holder of the TimerCriterion list under the JSON key "TimerCriteria". The list
 * starts empty, but setTimerCriteria or a parcel read can set it to null.
 */
package com.landarix.core.two.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class TimerResetNative {
    @JsonProperty("TimerCriteria")
    protected List<TimerCriterion> timerCriteria = new ArrayList<>();

    public List<TimerCriterion> getTimerCriteria() {
        return timerCriteria;
    }

    public void setTimerCriteria(List<TimerCriterion> timerCriteria) {
        this.timerCriteria = timerCriteria;
    }
}
