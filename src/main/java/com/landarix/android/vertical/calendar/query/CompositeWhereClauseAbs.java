/*
 * Collects child clauses in order and renders them as one parenthesized group, joined by the
 * operator that a subclass returns.
 */
package com.landarix.android.vertical.calendar.query;

import java.util.ArrayList;
import java.util.List;

public abstract class CompositeWhereClauseAbs implements CompositeWhereClause {
    /**
     * Kept in insertion order, which rendering follows.
     */
    private final List<WhereClause> whereClauses = new ArrayList<>();

    public CompositeWhereClauseAbs() {
    }

    public CompositeWhereClauseAbs(List<WhereClause> whereClauses) {
        this.whereClauses.addAll(whereClauses);
    }

    /**
     * Returns the live list, so changes made through it affect later rendering.
     */
    public List<WhereClause> getWhereClauses() {
        return whereClauses;
    }

    public void addWhereClause(WhereClause wc) {
        whereClauses.add(wc);
    }

    public String toWhereClause() {

        String result;
        // With no children, the result is a condition that is always true in SQLite, so an empty
        // group matches every row.
        if (whereClauses.size() == 0) {
            // never return an empty where clause;
            result = "(1 == 1)";
        } else {
            StringBuilder whereStr = new StringBuilder();
            whereStr.append("(");
            // The operator goes only between neighbours; e.g. children "a = 1" and "b = 2" under
            // AND render as "(a = 1 AND b = 2)", and a single child renders as "(a = 1)".
            for (int i = 0; i < whereClauses.size(); i++) {
                WhereClause wc = whereClauses.get(i);
                whereStr.append(wc.toWhereClause());
                if (i < whereClauses.size() - 1) {
                    whereStr.append(" ");
                    whereStr.append(getOperator());
                    whereStr.append(" ");
                }
            }
            whereStr.append(")");

            result = whereStr.toString();
        }
        return result;
    }

    protected abstract String getOperator();

}
