/*
 * Where clause assembled from child clauses, which callers can read and append to.
 */
package com.landarix.android.vertical.calendar.query;

import java.util.Collection;

public interface CompositeWhereClause extends WhereClause {
    Collection<WhereClause> getWhereClauses();

    void addWhereClause(WhereClause where);
}
