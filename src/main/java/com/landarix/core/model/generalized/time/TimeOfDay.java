/*
 * Base of time-of-day values; Jackson picks the subtype from the TimeOfDayKind property in the
 * JSON.
 */
package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo( use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property =
 "TimeOfDayKind")
@JsonSubTypes({

        // ClockTimeOfDay is the only registered kind, matched by the exact name ClockTimeOfDay.
        @JsonSubTypes.Type(value = ClockTimeOfDay.class, name = "ClockTimeOfDay"),
})
public class TimeOfDay
{


}
