/*
 * Groups the FormatValue implementations that turn one Java value into the literal text a
 * ComparisonWhereClause appends after its operator; each one fixes that text from its constructor
 * argument and returns it unchanged from toWhereValueFormat.
 */
package com.landarix.android.domain.calendar.query;

import android.database.DatabaseUtils;

/**
 * Holds default implementations of FormatValue
 */
public final class FormatValueImpl {

    /**
     * Private so the holder is never instantiated; only its nested classes are used.
     */
    private FormatValueImpl() {
        // empty
    }

    public static class BooleanFormatValue implements FormatValue {
        private final boolean value;

        public BooleanFormatValue(boolean value) {
            this.value = value;
        }

        @Override
        public String toWhereValueFormat() {
            // Booleans are written as the integers 1 and 0, so a true value compares as column =
            // 1.
            return value ? "1" : "0";
        }
    }

    public static class IntFormatValue implements FormatValue {
        private final int number;

        public IntFormatValue(int number) {
            this.number = number;
        }

        @Override
        public String toWhereValueFormat() {
            return Integer.toString(number);
        }
    }

    public static class LongFormatValue implements FormatValue {
        private final long number;

        public LongFormatValue(long number) {
            this.number = number;
        }

        @Override
        public String toWhereValueFormat() {
            return Long.toString(number);
        }
    }

    public static class DoubleFormatValue implements FormatValue {
        private final double number;

        public DoubleFormatValue(double number) {
            this.number = number;
        }

        @Override
        public String toWhereValueFormat() {
            // Double.toString may switch to exponent form, for example 1.0E10 for ten billion,
            // while 1.5 stays 1.5.
            return Double.toString(number);
        }
    }

    public static class ExactStringFormatValue implements FormatValue {
        private final String sqlValue;

        public ExactStringFormatValue(String stringValue) {
            // Escaping runs once, here; sqlEscapeString wraps the text in single quotes and
            // doubles embedded quotes, so O'Hara becomes 'O''Hara'.
            this.sqlValue = DatabaseUtils.sqlEscapeString(stringValue);
        }

        @Override
        public String toWhereValueFormat() {
            return this.sqlValue;
        }
    }

    public static class PartialStringFormatValue implements FormatValue {
        private final String sqlValue;

        public PartialStringFormatValue(String stringValue) {
            // The percent signs are added before escaping, so they end up inside the quotes: abc
            // becomes '%abc%', which under LIKE matches abc anywhere in the column.
            this.sqlValue = DatabaseUtils.sqlEscapeString("%" + stringValue + "%");
        }

        @Override
        public String toWhereValueFormat() {
            return this.sqlValue;
        }
    }
}
