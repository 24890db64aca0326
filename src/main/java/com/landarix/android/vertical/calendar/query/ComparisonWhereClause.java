/*
 * Renders one SQL comparison of a column against a preformatted value, with the operator taken
 * from a small enum that can also travel through a Parcel. Null arguments are rejected at
 * construction, so toWhereClause can concatenate without further checks.
 */
package com.landarix.android.vertical.calendar.query;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Considers the following equation as the contract when formatting the sql:
 * <p/>
 * <code>
 * column *operator* *value*
 * </code>
 */
public class ComparisonWhereClause implements WhereClause {
    private final String columnName;
    private final Operator operator;
    private final FormatValue formatValue;

    public ComparisonWhereClause(String columnName, Operator operator, FormatValue formatValue) {
        if (columnName == null) {
            throw new IllegalArgumentException("columnName must not be null");
        }
        if (operator == null) {
            throw new IllegalArgumentException("operator must not be null");
        }
        if (formatValue == null) {
            throw new IllegalArgumentException("formatValue must not be null");
        }

        this.columnName = columnName;
        this.operator = operator;
        this.formatValue = formatValue;
    }

    @Override
    public String toWhereClause() {

        StringBuilder builder = new StringBuilder();
        // Parts are joined with single spaces and the column is used as given; e.g. column
        // visible, EQUAL and an int value of 1 give "visible = 1".
        builder.append(columnName)
                .append(' ')
                .append(operator.getSQL())
                .append(' ')
                .append(formatValue.toWhereValueFormat());

        return builder.toString();
    }

    public enum Operator implements Parcelable {
        EQUAL("="),
        NOT_EQUAL("!="),
        LIKE("LIKE"),
        LESS_THAN_OR_EQUAL_TO("<="),
        GREATER_THAN_OR_EQUAL_TO(">=");

        private final String sql;

        Operator(String sql) {
            this.sql = sql;
        }

        public String getSQL() {
            return sql;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the ordinal is written, so reordering or inserting constants changes what
            // stored parcels decode to.
            dest.writeInt(ordinal());
        }

        public static final Parcelable.Creator<Operator> CREATOR = new Parcelable.Creator<Operator>() {
            public Operator createFromParcel(Parcel source) {
                // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
                return Operator.values()[source.readInt()];
            }

            public Operator[] newArray(int size) {
                return new Operator[size];
            }
        };
    }
}
