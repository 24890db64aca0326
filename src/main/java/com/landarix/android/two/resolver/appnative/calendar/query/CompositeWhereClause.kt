/*
 * Declares a where clause that is built from a collection of child where clauses, to which further
 * child clauses can be added.
 */
package com.landarix.android.two.resolver.appnative.calendar.query

interface CompositeWhereClause : WhereClause {
    val whereClauses: Collection<WhereClause>
    fun addWhereClause(wc: WhereClause)
}
