/*
 * A clock reading with whole hours and minutes, seconds as a double for fractions, and a flag for
 * an unknown AM or PM.
 */
package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ClockTimeOfDay extends TimeOfDay
{
    @JsonProperty("AmPmUnknown")
    public Boolean amPmUnknown;
    @JsonProperty("Hour")
    public Integer hour;
    @JsonProperty("Minute")
    public Integer minute;
    @JsonProperty("Second")
    public Double second;
}
