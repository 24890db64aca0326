/*
 * Holds the FormatValue implementations, turning booleans, numbers and strings into SQL literal
 * text. Numbers use their Java toString form at render time. Strings are escaped and quoted once,
 * at construction, so toWhereValueFormat just returns the stored text. The private constructor
 * keeps the holder class from being instantiated.
 */
package com.landarix.android.two.resolver.appnative.calendar.query;

import android.database.DatabaseUtils;

public final class FormatValueImpl {

    private FormatValueImpl() {
    }

    public static class BooleanFormatValue implements FormatValue {

        private final boolean value;

        public BooleanFormatValue(boolean value) {
            this.value = value;
        }

        @Override
        public String toWhereValueFormat() {
            // SQLite has no boolean type, so flags are compared as the integers 1 and 0.
            return value ? "1" : "0";
        }
    }

    public static class IntFormatValue implements FormatValue {

        private final int number;

        public IntFormatValue(int numer) {
            this.number = numer;
        }

        @Override
        public String toWhereValueFormat() {
            return Integer.toString(number);
        }
    }

    public static class LongFormatValue implements FormatValue {

        private final long number;

        public LongFormatValue(long numer) {
            this.number = numer;
        }

        @Override
        public String toWhereValueFormat() {
            return Long.toString(number);
        }
    }

    public static class DoubleFormatValue implements FormatValue {

        private final double number;

        public DoubleFormatValue(double numer) {
            this.number = numer;
        }

        @Override
        public String toWhereValueFormat() {
            return Double.toString(number);
        }
    }

    public static class ExactStringFormatValue implements FormatValue {

        private final String sqlValue;

        public ExactStringFormatValue(String value) {
            // sqlEscapeString wraps the text in single quotes and doubles any embedded quote, e.g.
            // O'Neil becomes 'O''Neil'.
            this.sqlValue = DatabaseUtils.sqlEscapeString(value);
        }

        @Override
        public String toWhereValueFormat() {
            return sqlValue;
        }
    }

    public static class PartialStringFormatValue implements FormatValue {

        private final String sqlValue;

        public PartialStringFormatValue(String value) {
            // The % wildcards are added before escaping so they end up inside the quotes. For
            // example, "lunch" becomes '%lunch%', which under LIKE matches any text containing it.
            this.sqlValue = DatabaseUtils.sqlEscapeString("%" + value + "%");
        }

        @Override
        public String toWhereValueFormat() {
            return sqlValue;
        }
    }
}
