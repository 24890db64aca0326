/*
 * Contract for any object that renders itself as SQL where-clause text.
 */
package com.landarix.android.vertical.calendar.query;

public interface WhereClause {
    String toWhereClause();
}
