/*
 * Holds a query string given at construction and returns it unchanged.
 */
package com.landarix.android.appcommon.event;

public class TipsSearchEvent {
    private String query;

    public TipsSearchEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

}
