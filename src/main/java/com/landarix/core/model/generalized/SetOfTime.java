/*
 * Polymorphic JSON base for sets of time. It has no fields, so a value's content comes from the
 * subclass that Jackson selects through the SetOfTimeKind property.
 */
package com.landarix.core.model.generalized;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.generalized.time.AlwaysSetOfTime;
import com.landarix.core.model.generalized.time.DateAndOrTimeRangeSetOfTime;
import com.landarix.core.model.generalized.time.DateAndOrTimeSetOfTime;
import com.landarix.core.model.generalized.time.DateTimeSpecRangeSetOfTime;
import com.landarix.core.model.generalized.time.NeverSetOfTime;
import com.landarix.core.model.generalized.time.PointInTimeSetOfTime;
import com.landarix.core.model.generalized.time.UnionSetOfTime;
import com.landarix.core.model.generalized.time.UnknownSetOfTime;
import com.landarix.core.model.generalized.time.WeeklyOperatingHours;

/**
 * SetOfTimeKind names map to nine subclasses. Names do not always match class names: "Point" maps
 * to PointInTimeSetOfTime and "Union" to UnionSetOfTime. visible = true keeps SetOfTimeKind
 * available to the deserializer as a normal property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property = "SetOfTimeKind")
@JsonSubTypes({
        @JsonSubTypes.Type(value = DateTimeSpecRangeSetOfTime.class, name = "DateTimeSpecRange"),
        @JsonSubTypes.Type(value = UnknownSetOfTime.class, name = "Unknown"),
        @JsonSubTypes.Type(value = DateAndOrTimeRangeSetOfTime.class, name = "DateAndOrTimeRange"),
        @JsonSubTypes.Type(value = DateAndOrTimeSetOfTime.class, name = "DateAndOrTime"),
        @JsonSubTypes.Type(value = PointInTimeSetOfTime.class, name = "Point"),
        @JsonSubTypes.Type(value = AlwaysSetOfTime.class, name = "Always"),
        @JsonSubTypes.Type(value = WeeklyOperatingHours.class, name = "WeeklyOperatingHours"),
        @JsonSubTypes.Type(value = UnionSetOfTime.class, name = "Union"),
        @JsonSubTypes.Type(value = NeverSetOfTime.class, name = "Never")})
public class SetOfTime {
}
