package com.landarix.android.domain.calendar.query;

/**
 * Interface containing only one method : toWhereValueFormat
 * Transform the value to the correct string representation to use in a WHERE clause, including all the necessary characters to use the value in an operator for example
 */
public interface FormatValue {
    /**
     * The result is placed directly into SQL, so implementations must return a complete token
     * (quoted and escaped where needed).
     */
    String toWhereValueFormat();
}
