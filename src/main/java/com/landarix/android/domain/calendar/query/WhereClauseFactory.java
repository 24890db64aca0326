/*
 * Builds typed WhereClause comparisons after checking that the requested operator suits the value
 * type, and throws IllegalArgumentException for any other operator before a clause is created.
 * Each typed method picks the matching FormatValueImpl class and passes column, operator and
 * formatter to ComparisonWhereClause, whose constructor adds the null checks on the column name.
 * The three operator sets are fixed at class load and only read afterwards. createNullClause
 * stands apart and returns an inline clause without a FormatValue.
 */
package com.landarix.android.domain.calendar.query;

import java.util.EnumSet;

/**
 * Factory used to create the different types (int, long, boolean, ...) of WhereClause
 * easily while trying to validate the inputs populated to create them
 */
public final class WhereClauseFactory {

    /**
     * Booleans accept only equality tests; ordering operators and LIKE are rejected.
     */
    private static final EnumSet<ComparisonWhereClause.Operator> supportedBooleanOperators
            = EnumSet.of(ComparisonWhereClause.Operator.EQUAL, ComparisonWhereClause.Operator.NOT_EQUAL);

    /**
     * Shared by the int, long and double factories; LIKE is not allowed for numbers.
     */
    private static final EnumSet<ComparisonWhereClause.Operator> supportedNumberOperators
            = EnumSet.of(ComparisonWhereClause.Operator.EQUAL,
            ComparisonWhereClause.Operator.NOT_EQUAL,
            ComparisonWhereClause.Operator.LESS_THAN_OR_EQUAL_TO,
            ComparisonWhereClause.Operator.GREATER_THAN_OR_EQUAL_TO);

    /**
     * Strings accept only EQUAL and LIKE, the two cases the switch below handles.
     */
    private static final EnumSet<ComparisonWhereClause.Operator> supportedStringOperators
            = EnumSet.of(ComparisonWhereClause.Operator.EQUAL, ComparisonWhereClause.Operator.LIKE);

    private WhereClauseFactory() {
        // empty
    }

    public static WhereClause createBooleanComparisonClause(String columnName,
                                                            ComparisonWhereClause.Operator operator,
                                                            boolean value) {
        // A null operator also fails here, because EnumSet.contains(null) returns false, so the
        // message ends in null.
        if(!supportedBooleanOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for booleans : " + operator);
        }

        return new ComparisonWhereClause(columnName,
                operator,
                new FormatValueImpl.BooleanFormatValue(value));
    }

    public static WhereClause createIntComparisonClause(String columnName,
                                                        ComparisonWhereClause.Operator operator,
                                                        int value) {
        // Once the operator passes, the result reads like count >= 5.
        if(!supportedNumberOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for integers : "+ operator);
        }

        return new ComparisonWhereClause(columnName,
                operator,
                new FormatValueImpl.IntFormatValue(value));
    }

    public static WhereClause createLongComparisonClause(String columnName,
                                                         ComparisonWhereClause.Operator operator,
                                                         long value) {
        if(!supportedNumberOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for longs : "+ operator);
        }

        return new ComparisonWhereClause(columnName,
                operator,
                new FormatValueImpl.LongFormatValue(value));
    }

    public static WhereClause createDoubleComparisonClause(String columnName,
                                                           ComparisonWhereClause.Operator operator,
                                                           double value) {
        if(!supportedNumberOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for doubles : "+ operator);
        }

        return new ComparisonWhereClause(columnName,
                operator,
                new FormatValueImpl.DoubleFormatValue(value));
    }

    public static WhereClause createStringComparisonClause(String columnName,
                                                           ComparisonWhereClause.Operator operator,
                                                           String value) {
        if(!supportedStringOperators.contains(operator)) {
            throw new IllegalArgumentException("Unsupported operator for strings : "+ operator);
        }

        // Both string branches emit the SQL LIKE operator and differ only in formatting: LIKE
        // wraps the value in percent wildcards, while EQUAL passes the quoted value without
        // wildcards.
        switch(operator) {
            case LIKE:
                return new ComparisonWhereClause(columnName,
                        ComparisonWhereClause.Operator.LIKE,
                        new FormatValueImpl.PartialStringFormatValue(value));
            case EQUAL:
                return new ComparisonWhereClause(columnName,
                        ComparisonWhereClause.Operator.LIKE,
                        new FormatValueImpl.ExactStringFormatValue(value));
            default:
                throw new IllegalArgumentException("Unsupported operator for strings : "+ operator);
        }
    }

    /**
     * isNull is a boxed Boolean: only Boolean.TRUE yields IS NULL, while false and null both yield
     * IS NOT NULL.
     */
    public static WhereClause createNullClause(final String columnName, Boolean isNull) {

        if (Boolean.TRUE.equals(isNull)) {
            // The column name is captured by this anonymous class and read each time toWhereClause
            // runs, giving text such as dtstart IS NULL.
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
