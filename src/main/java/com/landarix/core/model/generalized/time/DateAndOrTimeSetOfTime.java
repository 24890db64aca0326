/*
 * A set of time made of one DateAndOrTime value, read from the JSON key Point.
 */
package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.DateAndOrTime;
import com.landarix.core.model.generalized.SetOfTime;

public class DateAndOrTimeSetOfTime extends SetOfTime
{
    @JsonProperty("Point")
    public DateAndOrTime point;
}
