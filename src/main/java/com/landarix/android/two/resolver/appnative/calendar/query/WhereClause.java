package com.landarix.android.two.resolver.appnative.calendar.query;

/**
 * Anything that can render itself as the text of an SQL where condition.
 */
public interface WhereClause {
    public String toWhereClause();
}
