/*
 * Represents one SQL comparison of a column against a value and renders it as text such as "title
 * LIKE 'x'". The constructor rejects a null column, operator or value, so toWhereClause can join
 * the three parts without checks. The nested Operator enum holds the SQL token for each comparison
 * and travels through a Parcel by its position.
 */
package com.landarix.android.two.resolver.appnative.calendar.query;

import android.os.Parcel;
import android.os.Parcelable;

public class ComparisonWhereClause implements WhereClause {

    public static enum Operator implements Parcelable {
        EQUAL("="),
        NOT_EQUAL("!="),
        LIKE("LIKE"),
        LESS_THAN_OR_EQUAL_TO("<="),
        GREATER_THAN_OR_EQUAL_TO(">=");

        private final String sql;

        private Operator(String sql) {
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
        public void writeToParcel(Parcel parcel, int flags) {
            // Only the ordinal is written, and createFromParcel indexes values() with it, so
            // adding or reordering constants changes how already parcelled operators are read
            // back.
            parcel.writeInt(ordinal());
        }

        public static final Parcelable.Creator<Operator> CREATOR = new Parcelable.Creator<Operator>() {
            @Override
            public Operator createFromParcel(Parcel parcel) {
                return Operator.values()[parcel.readInt()];
            }

            @Override
            public Operator[] newArray(int size) {
                return new Operator[size];
            }
        };
    };
    private final String columnName;
    private final Operator operator;
    private final FormatValue formatValue;

    public ComparisonWhereClause(String columnName, Operator operator, FormatValue value) {
        if (columnName == null) {
            throw new IllegalArgumentException("columnName must not be null");
        }
        if (operator == null) {
            throw new IllegalArgumentException("operator must not be null");
        }
        if (value == null) {
            throw new IllegalArgumentException("formatValue must not be null");
        }
        this.columnName = columnName;
        this.operator = operator;
        this.formatValue = value;
    }

    @Override
    public String toWhereClause() {
        // Joins the parts with single spaces, e.g. column "dtstart", GREATER_THAN_OR_EQUAL_TO and
        // a long 1000 give "dtstart >= 1000". The column name is copied unchanged, while the value
        // supplies any quoting it needs.
        return columnName + " " + operator.getSQL() + " " + formatValue.toWhereValueFormat();
    }

}
