/*
 * Supplies "AND" as the keyword joining a composite group of where clauses.
 */
package com.landarix.android.two.resolver.appnative.calendar.query;

public class CompositeAndWhereClause extends CompositeWhereClauseAbs {

    @Override
    protected String getOperator() {
        return "AND";
    }
}
