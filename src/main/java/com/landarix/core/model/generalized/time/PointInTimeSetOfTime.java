/*
 * A set of time holding one DateAndOrTime point, the same shape as DateAndOrTimeSetOfTime but a
 * separate type.
 */
package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.DateAndOrTime;
import com.landarix.core.model.generalized.SetOfTime;

public class PointInTimeSetOfTime extends SetOfTime
{
    @JsonProperty("Point")
    public DateAndOrTime point;
}
