/*
 * Holds one EventQuery bound to JSON key Query and marked @MustExist, with a plain getter and
 * setter and no other state.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class CancelItem {
    @JsonProperty("Query")
    @MustExist
    EventQuery eventQuery;

    public EventQuery getEventQuery() {
        return eventQuery;
    }

    public void setEventQuery(EventQuery eventQuery) {
        this.eventQuery = eventQuery;
    }
}
