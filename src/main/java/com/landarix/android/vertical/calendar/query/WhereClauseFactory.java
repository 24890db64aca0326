/*
 * Builds where clauses for typed values. Each builder checks the operator against an allowed set
 * for its type, then wraps the value in the matching FormatValue and a ComparisonWhereClause.
 * String equality becomes an exact LIKE match, and null tests are built as small anonymous
 * clauses. Every method is static, and any operator outside the allowed set throws
 * IllegalArgumentException.
 */
package com.landarix.android.vertical.calendar.query;

import com.landarix.android.vertical.calendar.query.ComparisonWhereClause.Operator;
import com.landarix.android.vertical.calendar.query.FormatValueImpl.BooleanFormatValue;
import com.landarix.android.vertical.calendar.query.FormatValueImpl.DoubleFormatValue;
import com.landarix.android.vertical.calendar.query.FormatValueImpl.ExactStringFormatValue;
import com.landarix.android.vertical.calendar.query.FormatValueImpl.IntFormatValue;
import com.landarix.android.vertical.calendar.query.FormatValueImpl.LongFormatValue;
import com.landarix.android.vertical.calendar.query.FormatValueImpl.PartialStringFormatValue;

import java.util.EnumSet;

import static com.landarix.android.vertical.calendar.query.ComparisonWhereClause.Operator.EQUAL;
import static com.landarix.android.vertical.calendar.query.ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO;
import static com.landarix.android.vertical.calendar.query.ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO;
import static com.landarix.android.vertical.calendar.query.ComparisonWhereClause.Operator.LIKE;
import static com.landarix.android.vertical.calendar.query.ComparisonWhereClause.Operator.NOT_EQUAL;

/**
 * Static utility that helps in creating {@link WhereClause}
 */
public final class WhereClauseFactory {
    private WhereClauseFactory() {
        // static method only
    }

    /**
     * Booleans allow only = and !=; ordering operators and LIKE are rejected.
     */
    private static final EnumSet<Operator> supportedBooleanOperators = EnumSet.of(EQUAL, NOT_EQUAL);
    /**
     * Shared by the int, long and double builders; LIKE is the only operator they reject.
     */
    private static final EnumSet<Operator> supportedNumberOperators =
            EnumSet.of(EQUAL, NOT_EQUAL, LESS_THAN_OR_EQUAL_TO, GREATER_THAN_OR_EQUAL_TO);
    /**
     * Strings allow EQUAL and LIKE, and both end up rendered with the SQL LIKE operator.
     */
    private static final EnumSet<Operator> supportedStringOperators = EnumSet.of(EQUAL, LIKE);

    public static WhereClause createBooleanComparisonClause(String columnName, Operator op, boolean value) {
        // A null operator also fails here, because EnumSet.contains(null) returns false, so the
        // message ends in null.
        if (!supportedBooleanOperators.contains(op)) {
            throw new IllegalArgumentException("Unsupported operator for booleans : " + op);
        }

        // e.g. visible, EQUAL, true renders as "visible = 1".
        return new ComparisonWhereClause(columnName, op, new BooleanFormatValue(value));
    }

    public static WhereClause createIntComparisonClause(String columnName, Operator op, int value) {
        if (!supportedNumberOperators.contains(op)) {
            throw new IllegalArgumentException("Unsupported operator for integers : " + op);
        }

        return new ComparisonWhereClause(columnName, op, new IntFormatValue(value));
    }

    public static WhereClause createLongComparisonClause(String columnName, Operator op, long value) {
        if (!supportedNumberOperators.contains(op)) {
            throw new IllegalArgumentException("Unsupported operator for longs : " + op);
        }


        // e.g. dtstart, GREATER_THAN_OR_EQUAL_TO and 1000 render as "dtstart >= 1000".
        return new ComparisonWhereClause(columnName, op, new LongFormatValue(value));
    }

    public static WhereClause createDoubleComparisonClause(String columnName, Operator op, double value) {
        if (!supportedNumberOperators.contains(op)) {
            throw new IllegalArgumentException("Unsupported operator for doubles : " + op);
        }

        // Doubles use the same operator set as the integer builders but are printed with
        // Double.toString, so 2 renders as 2.0.
        return new ComparisonWhereClause(columnName, op, new DoubleFormatValue(value));
    }

    public static WhereClause createStringComparisonClause(String columnName, Operator op, String value) {
        if (!supportedStringOperators.contains(op)) {
            throw new IllegalArgumentException("Unsupported operator for strings : " + op);
        }

        ComparisonWhereClause clause;
        switch (op) {
            case EQUAL:
                // EQUAL becomes LIKE against the escaped value with no wildcards, so title with
                // Team renders as "title LIKE 'Team'". SQLite's LIKE ignores ASCII case by
                // default, so this also matches team.
                clause = new ComparisonWhereClause(columnName, LIKE, new ExactStringFormatValue(value));
                break;
            case LIKE:
                // LIKE wraps the value in % wildcards, giving "title LIKE '%Team%'", which matches
                // any title that contains the text.
                clause = new ComparisonWhereClause(columnName, LIKE, new PartialStringFormatValue(value));
                break;
            default:
                throw new IllegalArgumentException("Unsupported operator for strings : " + op);
        }

        return clause;
    }

    /**
     * Returns one of two anonymous clauses, chosen once by shouldBeNull. Each captures the column
     * name and renders "column IS NULL" or "column IS NOT NULL".
     */
    public static WhereClause createNullClause(final String columnName, final boolean shouldBeNull) {
        return shouldBeNull ? new WhereClause() {
            @Override
            public String toWhereClause() {
                return columnName + " IS NULL";
            }
        } : new WhereClause() {
            @Override
            public String toWhereClause() {
                return columnName + " IS NOT NULL";
            }
        };
    }
}
