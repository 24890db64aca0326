/*
 * Pairs a clause kind with a sub-kind, stored as given in public, mutable fields.
 */
package com.landarix.core.two.compoundresult;

public class CompoundClause {
    public String clauseKind;
    public String subClauseKind;

    public CompoundClause(String clauseKind, String subClauseKind) {
        this.clauseKind = clauseKind;
        this.subClauseKind = subClauseKind;
    }
}
