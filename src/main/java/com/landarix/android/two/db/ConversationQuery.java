/*
 * Wraps a HoundifyQuery as a database row keyed by the query's UUID, which is copied once at
 * construction, so the constructor needs a non-null query. setQuery does not update uuid, and
 * toString calls query.toString(), so it needs a non-null query.
 */
package com.landarix.android.two.db;

import com.landarix.android.two.search.result.HoundifyQuery;

import java.util.UUID;

public class ConversationQuery {
    public UUID uuid;

    public HoundifyQuery query;

    public ConversationQuery(HoundifyQuery houndifyQuery) {
        this.uuid = houndifyQuery.getUuid();
        this.query = houndifyQuery;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public HoundifyQuery getQuery() {
        return query;
    }

    public void setQuery(HoundifyQuery query) {
        this.query = query;
    }

    @Override
    public String toString() {
        return "ConversationQuery{" +
                "uuid=" + uuid +
                ", query='" + query.toString() + '\'' +
                '}';
    }
}
