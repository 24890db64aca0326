/*
 * A set of time spanning a start and an end DateTimeSpec, with flags for whether each end was
 * inferred, whether the range was explicit and whether it was given as a duration.
 */
package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.ent.DateTimeSpec;
import com.landarix.core.model.generalized.SetOfTime;

public class DateTimeSpecRangeSetOfTime extends SetOfTime
{
    @JsonProperty("End")
    public DateTimeSpec end;
    /**
     * Boxed Boolean flags stay null when their key is absent, so null is a third state distinct
     * from false.
     */
    @JsonProperty("EndDateTimeInferred")
    public Boolean endDateTimeInferred;
    @JsonProperty("ExpressedAsDuration")
    public Boolean expressedAsDuration;
    @JsonProperty("RangeIsExplicit")
    public Boolean rangeIsExplicit;
    @JsonProperty("Start")
    public DateTimeSpec start;
    @JsonProperty("StartDateTimeInferred")
    public Boolean startDateTimeInferred;
}
