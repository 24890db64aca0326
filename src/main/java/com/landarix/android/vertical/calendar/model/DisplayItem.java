package com.landarix.android.vertical.calendar.model;

/**
 * Android vertical model for calendar display item.
 */

public class DisplayItem {

    /**
     * May be null until set.
     */
    public EventQuery getEventQuery() {
        return eventQuery;
    }

    public void setEventQuery(EventQuery eventQuery) {
        this.eventQuery = eventQuery;
    }

    private EventQuery eventQuery;
}
