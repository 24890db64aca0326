package com.landarix.android.domain.calendar.query;

/**
 * Used to compose OR operations between different WhereClause
 * Ex : name = test OR location = test2
 */
public class CompositeOrWhereClause extends CompositeWhereClauseAbs {

    /**
     * Joins the child clauses with OR.
     */
    @Override
    protected String getOperator() {
        return "OR";
    }
}
