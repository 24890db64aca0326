/*
 * Where-clause that holds child clauses and accepts more.
 */
package com.landarix.android.domain.calendar.query

interface CompositeWhereClause : WhereClause {
    fun getWhereClauses(): Collection<WhereClause>
    fun addWhereClause(wc: WhereClause)
}
