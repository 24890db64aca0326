/*
 * A set of time given as a list of weekly open and close events, kept in the order read.
 */
package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.SetOfTime;

import java.util.List;

public class WeeklyOperatingHours extends SetOfTime
{
    @JsonProperty("RegularWeeklyHours")
    public List<WeeklyOpenCloseEvent> regularWeeklyHours;
}
