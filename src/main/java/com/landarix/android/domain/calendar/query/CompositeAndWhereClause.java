package com.landarix.android.domain.calendar.query;

/**
 * Used to compose AND operations between different WhereClause
 * Ex : name = test AND location = test2
 */
public class CompositeAndWhereClause extends CompositeWhereClauseAbs {

    /**
     * Joins the child clauses with AND.
     */
    @Override
    protected String getOperator() {
        return "AND";
    }
}
