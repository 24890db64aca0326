package com.landarix.core.two.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.timer.Timer;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * A class to carry the native data of a timer set response.
 */
@SanityCheck
public class TimerSetNative {
    @MustExist
    @JsonProperty("Timers")
    List<Timer> timers = new ArrayList<Timer>();

    public List<Timer> getTimers() {
        return timers;
    }

    public void setTimers(List<Timer> timers) {
        this.timers = timers;
    }
}
