/*
 * Groups the FormatValue implementations that turn Java values into SQL literal text. Strings are
 * quoted and escaped once, at construction; numbers are printed unquoted; booleans become 1 or 0.
 */
package com.landarix.android.vertical.calendar.query;

import android.database.DatabaseUtils;

public final class FormatValueImpl {
    private FormatValueImpl() {
    }

    public static class PartialStringFormatValue implements FormatValue {
        private final String sqlValue;

        public PartialStringFormatValue(String value) {
            StringBuilder builder = new StringBuilder();
            // The % wildcards are added before escaping, so they end up inside the quotes; e.g. ab
            // becomes '%ab%'.
            builder.append("%").append(value).append("%");
            sqlValue = DatabaseUtils.sqlEscapeString(builder.toString());
        }

        @Override
        public String toWhereValueFormat() {
            return sqlValue;
        }
    }

    public static class ExactStringFormatValue implements FormatValue {
        private final String sqlValue;

        public ExactStringFormatValue(String value) {
            // sqlEscapeString wraps the text in single quotes and doubles any quote inside it, so
            // O'Hara becomes 'O''Hara'.
            sqlValue = DatabaseUtils.sqlEscapeString(value);
        }

        @Override
        public String toWhereValueFormat() {
            return sqlValue;
        }
    }

    public static class DoubleFormatValue implements FormatValue {
        private final double number;

        public DoubleFormatValue(double number) {
            this.number = number;
        }

        @Override
        public String toWhereValueFormat() {
            // Printed through Double.toString, so very large or small values use exponent form
            // such as 1.0E10.
            return Double.toString(number);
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

    public static class BooleanFormatValue implements FormatValue {
        private final boolean value;

        public BooleanFormatValue(boolean value) {
            this.value = value;
        }

        @Override
        public String toWhereValueFormat() {
            // The value is written as the integer 1 or 0 rather than as a boolean keyword.
            return value ? "1" : "0";
        }
    }
}
