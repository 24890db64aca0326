/*
 * Jackson-mapped data for stopping timers, holding the list under the JSON property TimerCriteria,
 * which is empty by default. A null passed to the setter is parcelled as size -1.
 */
package com.landarix.core.two.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class TimerStopNative {

    @JsonProperty("TimerCriteria")
    protected List<TimerCriterion> timerCriteria = new ArrayList<>();

    public List<TimerCriterion> getTimerCriteria(){
        return this.timerCriteria;
    }

    public void setTimerCriteria(List<TimerCriterion> pTimerCriteria){
        this.timerCriteria = pTimerCriteria;
    }
}
