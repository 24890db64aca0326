/*
 * Holds the core Alarm objects read from a command's "Alarms" JSON array, with a getter and a
 * setter over the same list.
 */
package com.landarix.android.vertical.alarm.model;

// The vertical copy of com.landarix.core.model.alarm.AlarmSet: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.alarm.Alarm;
import java.util.ArrayList;
import java.util.List;

/**
 * Native data of an alarm command: the alarms it set or shows.
 */
public class AlarmSet {

    /**
     * Starts as an empty ArrayList, so JSON without an "Alarms" key leaves an empty list.
     */
    @JsonProperty("Alarms")
    List<Alarm> alarms = new ArrayList<>();

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }
}
