/*
 * Composite clause whose children are joined with the SQL AND keyword.
 */
package com.landarix.android.vertical.calendar.query;

public class CompositeAndWhereClause extends CompositeWhereClauseAbs {

    @Override
    protected String getOperator() {
        return "AND";
    }
}
