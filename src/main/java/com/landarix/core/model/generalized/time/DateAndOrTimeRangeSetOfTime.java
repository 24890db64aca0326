package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.DateAndOrTime;
import com.landarix.core.model.generalized.SetOfTime;

/**
 * Represents a set of time from the start to the end.
 */
public class DateAndOrTimeRangeSetOfTime extends SetOfTime
{
    /**
     * End bound. Nothing here checks that it falls after start.
     */
    @JsonProperty("End")
    public DateAndOrTime end;
    /**
     * Start bound of the range. Either bound may be null if the payload omits it.
     */
    @JsonProperty("Start")
    public DateAndOrTime start;
}
