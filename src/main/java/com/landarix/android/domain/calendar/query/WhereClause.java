package com.landarix.android.domain.calendar.query;

/**
 * Represents a portion of a SQL WHERE clause
 * In most cases, it will be something like "columnName = 'something'"
 */
public interface WhereClause {

    /**
     * Returns the SQL portion of the WHERE clause
     * @return the SQL portion of the WHERE clause
     */
    String toWhereClause();
}
