/*
 * Builds one SQL where string from a list of child clauses, joined by an operator that each
 * subclass supplies. Callers fill the list with addWhereClause or with the typed helpers, which
 * build comparison clauses through WhereClauseFactory and skip null or empty input. toWhereClause
 * then renders every child in insertion order inside one pair of parentheses. Date bounds become a
 * nested AND group, so they stay grouped even when the outer operator differs.
 */
package com.landarix.android.two.resolver.appnative.calendar.query

import android.text.TextUtils
import com.landarix.core.model.common.DateAndTime
import java.util.Calendar
import java.util.TimeZone

abstract class CompositeWhereClauseAbs : CompositeWhereClause {
    /**
     * whereClauses returns this same list rather than a copy, so it reflects every later addition.
     */
    private val clauses: ArrayList<WhereClause>

    override val whereClauses: List<WhereClause>
        get() = clauses

    /**
     * Placed between children with one space on each side, for example "AND" gives "(a AND b)".
     */
    protected abstract val operator: String

    constructor() {
        clauses = ArrayList()
    }

    /**
     * The given clauses are copied into a new list, so adding clauses later does not change the
     * caller's list.
     */
    constructor(whereClauses: List<WhereClause>) {
        clauses = ArrayList()
        clauses.addAll(whereClauses)
    }

    override fun addWhereClause(wc: WhereClause) {
        clauses.add(wc)
    }

    override fun toWhereClause(): String {
        // An empty composite still renders as a valid, always-true expression, so it can be nested
        // or used alone without producing "()".
        if (clauses.size == 0) {
            return "(1 == 1)"
        }

        val builder = StringBuilder()
        builder.append("(")
        val size = clauses.size
        // For children A, B and C with operator OR, this yields "(A OR B OR C)", with no operator
        // after the last child.
        for (i in 0..size - 1) {
            val o = clauses[i]
            builder.append(o.toWhereClause())

            if (i < clauses.size - 1) {
                builder.append(" ")
                builder.append(operator)
                builder.append(" ")
            }
        }
        builder.append(")")

        return builder.toString()
    }

    /**
     * Both bounds go into one nested AND group, which is added as a single child. A null bound, or
     * one whose time is unknown, is skipped. If both are skipped, nothing is added. Bounds are
     * compared as minutes since midnight, so 09:30 becomes 570.
     */
    fun addDateRangeWhereClause(timeColumn: String, start: DateAndTime?, end: DateAndTime?) {
        val clause = CompositeAndWhereClause()
        if (start != null && !start.isTimeNullOrUnknown) {
            val startClause = WhereClauseFactory.createLongComparisonClause(timeColumn, ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO, getMinutesFromStartOfDay(start))

            clause.addWhereClause(startClause)
        }
        if (end != null && !end.isTimeNullOrUnknown) {
            val endClause = WhereClauseFactory.createLongComparisonClause(timeColumn, ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO, getMinutesFromStartOfDay(end))

            clause.addWhereClause(endClause)
        }

        if (!clause.whereClauses.isEmpty()) {
            this.addWhereClause(clause)
        }
    }

    /**
     * A null or empty value adds nothing. exact selects EQUAL, and otherwise LIKE is used.
     */
    fun addStringWhereClause(columnName: String, value: String?, exact: Boolean) {
        if (!TextUtils.isEmpty(value)) {
            if (exact) {
                val clause = WhereClauseFactory.createStringComparisonClause(columnName, ComparisonWhereClause.Operator.EQUAL, value)
                this.addWhereClause(clause)
            } else {
                val clause = WhereClauseFactory.createStringComparisonClause(columnName, ComparisonWhereClause.Operator.LIKE, value)
                this.addWhereClause(clause)
            }
        }
    }

    /**
     * A null value adds no clause.
     */
    fun addBooleanWhereClause(columnName: String, value: Boolean?) {
        value?.let { booleanValue ->
            val clause = WhereClauseFactory.createBooleanComparisonClause(columnName, ComparisonWhereClause.Operator.EQUAL, booleanValue)
            addWhereClause(clause)
        }
    }

    /**
     * A null value adds no clause.
     */
    fun addIntWhereClause(columnName: String, value: Int?) {
        value?.let {
            val clause = WhereClauseFactory.createIntComparisonClause(columnName, ComparisonWhereClause.Operator.EQUAL, value)
            addWhereClause(clause)
        }
    }

    /**
     * Reads the hour and minute in the device's default time zone, so 14:05 gives 14 * 60 + 5 =
     * 845.
     */
    private fun getMinutesFromStartOfDay(dat: DateAndTime): Long {
        val calendar = dat.calendar
        calendar.timeZone = TimeZone.getDefault()
        return (calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)).toLong()
    }
}
