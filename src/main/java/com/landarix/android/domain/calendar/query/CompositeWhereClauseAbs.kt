/*
 * Combines child where-clauses into one parenthesized SQL-style expression, joined by the operator
 * that subclasses supply through getOperator. The typed add helpers append an equality or LIKE
 * comparison only when a value is present, so null or empty filters leave the clause unchanged.
 * Children are rendered in insertion order each time toWhereClause is called, so clauses added
 * after one render appear in the next.
 */
package com.landarix.android.domain.calendar.query

import android.text.TextUtils
import com.landarix.core.model.common.DateAndTime
import java.util.Calendar
import java.util.TimeZone

abstract class CompositeWhereClauseAbs : CompositeWhereClause {
    private val clauses: MutableList<WhereClause>

    constructor(
        whereClauses: List<WhereClause>
    ) {
        clauses = ArrayList()
        clauses.addAll(whereClauses)
    }

    constructor() {
        clauses = ArrayList()
    }

    /**
     * Returns the backing list itself rather than a snapshot, so later additions show through.
     */
    override fun getWhereClauses(): List<WhereClause> {
        return clauses
    }

    override fun addWhereClause(wc: WhereClause) {
        clauses.add(wc)
    }

    override fun toWhereClause(): String {
        // With no children the result is an always-true expression, so an empty composite matches
        // every row and can still be nested.
        if (clauses.size == 0) {
            return "(1 == 1)"
        }
        val builder = StringBuilder()
        builder.append("(")
        var i = 0
        val N = clauses.size
        // With children A and B and the operator AND, this yields "(A AND B)"; a single child
        // yields "(A)".
        while (i < N) {
            builder.append(clauses[i].toWhereClause())
            if (i < clauses.size - 1) {
                builder.append(" ").append(getOperator()).append(" ")
            }
            i++
        }
        builder.append(")")
        return builder.toString()
    }

    override fun toString(): String {
        return toWhereClause()
    }

    protected abstract fun getOperator(): String
    /**
     * Compares timeColumn with the minutes since local midnight of each bound, ignoring the date.
     * For example, 9:30 and 17:00 give column >= 570 and column <= 1020, grouped in a nested
     * CompositeAndWhereClause.
     */
    fun addDateRangeWhereClause(
        timeColumn: String,
        start: DateAndTime?,
        end: DateAndTime?
    ) {
        val dateClause = CompositeAndWhereClause()
        if (start != null && !start.isTimeNullOrUnknown()) {
            val startClause =
                WhereClauseFactory.createLongComparisonClause(
                    timeColumn, ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO,
                    getMinutesFromStartOfDay(start)
                )
            dateClause.addWhereClause(startClause)
        }
        if (end != null && !end.isTimeNullOrUnknown()) {
            val endClause =
                WhereClauseFactory.createLongComparisonClause(
                    timeColumn, ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO,
                    getMinutesFromStartOfDay(end)
                )
            dateClause.addWhereClause(endClause)
        }
        // If neither bound has a usable time, nothing is added.
        if (dateClause.getWhereClauses().size > 0) {
            addWhereClause(dateClause)
        }
    }

    fun addStringWhereClause(columnName: String, value: String?, exact: Boolean) {
        // Null and "" both skip the filter. The value is passed unchanged, so any LIKE wildcards
        // must already be in it.
        if (!TextUtils.isEmpty(value)) {
            if (exact) {
                val wc: WhereClause = WhereClauseFactory.createStringComparisonClause(
                    columnName, ComparisonWhereClause.Operator.EQUAL, value
                )
                addWhereClause(wc)
            } else {
                val wc: WhereClause = WhereClauseFactory.createStringComparisonClause(
                    columnName, ComparisonWhereClause.Operator.LIKE, value
                )
                addWhereClause(wc)
            }
        }
    }

    fun addBooleanWhereClause(columnName: String, value: Boolean?) {
        if (value != null) {
            val booleanValue: Boolean = value
            val wc: WhereClause = WhereClauseFactory.createBooleanComparisonClause(
                columnName, ComparisonWhereClause.Operator.EQUAL, booleanValue
            )
            addWhereClause(wc)
        }
    }

    fun addIntWhereClause(columnName: String, value: Int?) {
        if (value != null) {
            val wc: WhereClause = WhereClauseFactory.createIntComparisonClause(
                columnName, ComparisonWhereClause.Operator.EQUAL, value
            )
            addWhereClause(wc)
        }
    }

    fun addLongWhereClause(columnName: String, value: Long?) {
        if (value != null) {
            val wc: WhereClause = WhereClauseFactory.createLongComparisonClause(
                columnName, ComparisonWhereClause.Operator.EQUAL, value
            )
            addWhereClause(wc)
        }
    }

    private fun getMinutesFromStartOfDay(dateAndTime: DateAndTime): Long {
        val calendar: Calendar = dateAndTime.getCalendar()
        // Reads the hour and minute in the device's default time zone; for example, 14:05 gives
        // 14*60+5 = 845.
        calendar.setTimeZone(TimeZone.getDefault())
        return ((calendar[Calendar.HOUR_OF_DAY] * 60) + calendar[Calendar.MINUTE]).toLong()
    }
}
