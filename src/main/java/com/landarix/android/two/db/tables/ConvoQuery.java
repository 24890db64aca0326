/*
 * A query row: the query, a uuid copied from it when the row is built, and a ghost flag. The uuid
 * is a separate copy, so setQuery leaves it unchanged and setUuid can make the two differ. The
 * inputQuery must not be null, and toString calls query.toString, so it also needs a non-null
 * query.
 */
package com.landarix.android.two.db.tables;

import com.landarix.android.two.search.result.HoundifyQuery;

import java.util.UUID;

public class ConvoQuery {

    public UUID uuid;

    public HoundifyQuery query;

    public boolean ghost;

    public ConvoQuery(HoundifyQuery inputQuery, boolean g) {
        this.uuid = inputQuery.getUuid();
        this.query = inputQuery;
        this.ghost = g;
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

    public boolean isGhost() {
        return ghost;
    }

    public void setGhost(boolean ghost) {
        this.ghost = ghost;
    }

    @Override
    public String toString() {
        // The ghost flag is left out of this text.
        return "ConversationQuery{" +
                "uuid=" + uuid +
                ", query='" + query.toString() + '\'' +
                '}';
    }
}
