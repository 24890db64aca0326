/*
 * Holds one EventQuery, mapped from the JSON property Query and marked with MustExist for the
 * sanity check; the class is deprecated.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
@Deprecated
public class DisplayItem {
    @JsonProperty("Query")
    @MustExist
    EventQuery eventQuery;

    public EventQuery getEventQuery() {
        return eventQuery;
    }

    public void setEventQuery(final EventQuery eventQuery) {
        this.eventQuery = eventQuery;
    }
}
