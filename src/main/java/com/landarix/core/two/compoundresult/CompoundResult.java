/*
 * Wraps a CompoundClause list, keeping the caller's list itself and substituting an empty list for
 * null.
 */
package com.landarix.core.two.compoundresult;

import java.util.ArrayList;
import java.util.List;

public class CompoundResult {

    public List<CompoundClause> clauses = new ArrayList<>();

    public CompoundResult(List<CompoundClause> clauseList) {
        this.clauses = clauseList == null ? new ArrayList<>() : clauseList;
    }
}
