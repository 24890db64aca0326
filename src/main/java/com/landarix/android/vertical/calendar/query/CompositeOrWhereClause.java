/*
 * Composite clause whose children are joined with the SQL OR keyword.
 */
package com.landarix.android.vertical.calendar.query;

public class CompositeOrWhereClause extends CompositeWhereClauseAbs {

    @Override
    protected String getOperator() {
        return "OR";
    }
}
