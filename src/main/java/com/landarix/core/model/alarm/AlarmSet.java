/*
 * Wraps the list of alarms under the JSON key Alarms. The list starts empty, so a message without
 * that key yields an empty list, not null.
 */
package com.landarix.core.model.alarm;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * Native data of an alarm command: the alarms it set or shows.
 */
public class AlarmSet {

    @JsonProperty("Alarms")
    List<Alarm> alarms = new ArrayList<>();

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }
}
