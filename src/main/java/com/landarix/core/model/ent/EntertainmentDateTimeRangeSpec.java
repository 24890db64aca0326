/*
 * Describes a date and time range as a start and an end DateTimeSpec. It also has flags for
 * whether the range is explicit, whether either end was inferred, and whether the range was given
 * as a duration. The fields map to JSON keys and are package-private, so the parcel wrapper
 * reaches them directly, and the accessors only get and set.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class EntertainmentDateTimeRangeSpec {
    /**
     * The JSON key RangeIsExplicit differs from the field name, so renaming one does not rename
     * the other.
     */
    @JsonProperty("RangeIsExplicit")
    boolean explicitRange;
    @JsonProperty("EndDateTimeSpec")
    DateTimeSpec endDateTimeSpec;
    /**
     * The key EndDateTimeInferred maps to the shorter field name endInferred, and
     * StartDateTimeInferred likewise maps to startInferred.
     */
    @JsonProperty("EndDateTimeInferred")
    boolean endInferred;
    @JsonProperty("ExpressedAsDuration")
    boolean expressedAsDuration;
    @JsonProperty("StartDateTimeInferred")
    boolean startInferred;
    @JsonProperty("StartDateTimeSpec")
    DateTimeSpec startDateTimeSpec;

    public DateTimeSpec getEndDateTimeSpec() {
        return endDateTimeSpec;
    }

    public DateTimeSpec getStartDateTimeSpec() {
        return startDateTimeSpec;
    }

    public boolean isEndInferred() {
        return endInferred;
    }

    public boolean isExplicitRange() {
        return explicitRange;
    }

    public boolean isExpressedAsDuration() {
        return expressedAsDuration;
    }

    public boolean isStartInferred() {
        return startInferred;
    }

    public void setEndDateTimeSpec(DateTimeSpec endDateTimeSpec) {
        this.endDateTimeSpec = endDateTimeSpec;
    }

    public void setEndInferred(boolean endInferred) {
        this.endInferred = endInferred;
    }

    public void setExplicitRange(boolean explicitRange) {
        this.explicitRange = explicitRange;
    }

    public void setExpressedAsDuration(boolean expressedAsDuration) {
        this.expressedAsDuration = expressedAsDuration;
    }

    public void setStartDateTimeSpec(DateTimeSpec startDateTimeSpec) {
        this.startDateTimeSpec = startDateTimeSpec;
    }

    public void setStartInferred(boolean startInferred) {
        this.startInferred = startInferred;
    }
}
