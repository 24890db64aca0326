package com.landarix.android.domain.calendar.query;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a WHERE clause that compares one field in the database with a value
 */
public class ComparisonWhereClause implements WhereClause {
    private final String columnName;
    private final Operator operator;
    private final FormatValue formatValue;

    /**
     * Constructor
     * @param columnName the name of the column to compare
     * @param operator one of the allowed operators when comparing values in the database
     * @param formatValue formats the value to compare
     */
    public ComparisonWhereClause(String columnName,
                                 Operator operator,
                                 FormatValue formatValue) {
        // All three parts are required because toWhereClause dereferences each one; failing here
        // keeps the error at construction instead of at query time.
        if(columnName == null) throw new IllegalArgumentException("columnName must not be null");
        if(operator == null) throw new IllegalArgumentException("operator must not be null");
        if(formatValue == null) throw new IllegalArgumentException("formatValue must not be null");

        this.columnName = columnName;
        this.operator = operator;
        this.formatValue = formatValue;
    }

    /*
     operator names to use, to be used inside a comparison where clause
     each operator also contains the SQL value, so to get access to it get the value from here (ie : use the method
     getSQL instead of directly calling toString)
     */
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

        /**
         * Use this rather than name() or toString(), which give the Java constant name such as
         * "NOT_EQUAL" and not the SQL token "!=".
         */
        public String getSQL() {
            return sql;
        }

        /**
         * Reads back the ordinal written by writeToParcel, so reordering or inserting constants
         * changes what an already written parcel decodes to.
         */
        public static final Parcelable.Creator<Operator> CREATOR
                = new Parcelable.Creator<Operator>() {

            @Override
            public Operator createFromParcel(final Parcel in) {
                // An ordinal outside 0..4 throws ArrayIndexOutOfBoundsException.
                return Operator.values()[in.readInt()];
            }

            @Override
            public Operator[] newArray(final int size) {
                return new Operator[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // Parcelled by ordinal
            dest.writeInt(ordinal());
        }
    }

    @Override
    public String toWhereClause() {
        // Built by plain string concatenation: the value part is already escaped and quoted by its
        // FormatValue, but the column name is inserted as given. Example: ("title", EQUAL,
        // IntFormatValue(3)) gives "title = 3".
        return this.columnName + " " + this.operator.getSQL() + " " + this.formatValue.toWhereValueFormat();
    }

    @Override
    public String toString() {
        return toWhereClause();
    }
}
