package com.landarix.android.vertical.calendar.query;

/**
 * <p/>
 * Formats the value in the right string representation that can be used when the raw type is not known.
 * <p/>
 * This enforces the contract that you must specify a user provided value in the same string you would hard code it in
 * if you were doing raw sql, or any other type of programming.
 * <p/>
 */
public interface FormatValue {
    /**
     * Must return the value exactly as it would appear in literal SQL, quoted if needed.
     */
    String toWhereValueFormat();
}
