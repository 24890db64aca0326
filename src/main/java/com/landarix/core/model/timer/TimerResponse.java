/*
 * Jackson fills timers from the Timers key. The list starts empty, so a JSON object without that
 * key leaves an empty list, while setTimers can still store null.
 */
package com.landarix.core.model.timer;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * Native data of a timer command: the timers it set or shows.
 */
public class TimerResponse {

    @JsonProperty("Timers")
    List<Timer> timers = new ArrayList<>();

    public List<Timer> getTimers() {
        return timers;
    }

    public void setTimers(List<Timer> timers) {
        this.timers = timers;
    }
}
