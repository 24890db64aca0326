/*
 * An open or close event that also names its day of the week.
 */
package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WeeklyOpenCloseEvent extends OpenCloseEvent
{
    /**
     * Constants start at Sunday, so Sunday has ordinal 0 and Saturday ordinal 6.
     */
    public enum DayOfWeek
    {
        Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday
    }

    @JsonProperty("DayOfWeek")
    public DayOfWeek dayOfWeek;
}
