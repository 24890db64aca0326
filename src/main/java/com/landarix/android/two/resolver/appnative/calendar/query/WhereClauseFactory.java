/*
 * Builds typed comparison clauses and null-check clauses. Each builder checks the operator against
 * the set allowed for its value type before wrapping the value in the matching FormatValue.
 * Booleans allow only equality tests, numbers add the two range operators, and strings allow EQUAL
 * or LIKE. String clauses are always emitted with the SQL LIKE operator; the requested operator
 * only chooses between an exact value and a %-wrapped pattern.
 */
package com.landarix.android.two.resolver.appnative.calendar.query;

import java.util.EnumSet;

public final class WhereClauseFactory {

    private WhereClauseFactory() {
    }

    /**
     * Per-type operator sets. EnumSet.contains returns false for null, so a null operator is
     * reported as unsupported instead of reaching ComparisonWhereClause.
     */
    private static final EnumSet<ComparisonWhereClause.Operator> supportedBooleanOperators =
            EnumSet.of(ComparisonWhereClause.Operator.EQUAL,
                    ComparisonWhereClause.Operator.NOT_EQUAL
            );
    private static final EnumSet<ComparisonWhereClause.Operator> supportedNumberOperators =
            EnumSet.of(ComparisonWhereClause.Operator.EQUAL,
                    ComparisonWhereClause.Operator.NOT_EQUAL,
                    ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO,
                    ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO
            );
    private static final EnumSet<ComparisonWhereClause.Operator> supportedStringOperators =
            EnumSet.of(ComparisonWhereClause.Operator.EQUAL,
                    ComparisonWhereClause.Operator.LIKE
            );

    public static WhereClause createBooleanComparisonClause(String columnName,
                                                            ComparisonWhereClause.Operator operator,
                                                            boolean value) {
        if(!supportedBooleanOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for booleans : " + operator);
        }
        return new ComparisonWhereClause(columnName, operator, new FormatValueImpl.BooleanFormatValue(value));
    }

    /**
     * Int, long and double share the numeric operator set; only the FormatValue differs, each
     * rendering through its own type's toString.
     */
    public static WhereClause createIntComparisonClause(String columnName,
                                                        ComparisonWhereClause.Operator operator,
                                                        int value) {
        if(!supportedNumberOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for integers : " + operator);
        }
        return new ComparisonWhereClause(columnName, operator, new FormatValueImpl.IntFormatValue(value));
    }

    public static WhereClause createLongComparisonClause(String columnName,
                                                        ComparisonWhereClause.Operator operator,
                                                        long value) {
        if(!supportedNumberOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for longs : " + operator);
        }
        return new ComparisonWhereClause(columnName, operator, new FormatValueImpl.LongFormatValue(value));
    }


    public static WhereClause createDoubleComparisonClause(String columnName,
                                                           ComparisonWhereClause.Operator operator,
                                                           double value) {
        if(!supportedNumberOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for doubles : " + operator);
        }
        return new ComparisonWhereClause(columnName, operator, new FormatValueImpl.DoubleFormatValue(value));
    }

    public static WhereClause createStringComparisonClause(String columnName,
                                                           ComparisonWhereClause.Operator operator,
                                                           String value) {
        if(!supportedStringOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for strings : " + operator);
        }
        // EQUAL is still rendered as LIKE, but with a quoted value that has no added wildcards, so
        // the whole cell must match under LIKE rules. For example, EQUAL with "Work" gives "title
        // LIKE 'Work'".
        switch(operator) {
            case EQUAL:
                return new ComparisonWhereClause(columnName, ComparisonWhereClause.Operator.LIKE,
                        new FormatValueImpl.ExactStringFormatValue(value)
                );
            // LIKE wraps the value in % wildcards for a substring match, e.g. "Work" gives "title
            // LIKE '%Work%'".
            case LIKE:
                return new ComparisonWhereClause(columnName, ComparisonWhereClause.Operator.LIKE,
                        new FormatValueImpl.PartialStringFormatValue(value)
                );
            // The set check above already limits the operator to EQUAL or LIKE; this branch gives
            // the switch a way to end the method.
            default:
                throw new IllegalArgumentException("Unsupported operator for strings : " + operator);
        }
    }

    /**
     * Only Boolean.TRUE yields IS NULL; both false and a null isNull produce IS NOT NULL. The
     * column name is captured by the anonymous clause without a null check.
     */
    public static WhereClause createNullClause(final String columnName, Boolean isNull) {
        if(Boolean.TRUE.equals(isNull)) {
            return new WhereClause() {
                @Override
                public String toWhereClause() {
                    return columnName + " IS NULL";
                }
            };
        } else {
            return new WhereClause() {
                @Override
                public String toWhereClause() {
                    return columnName + " IS NOT NULL";
                }
            };
        }
    }
}
