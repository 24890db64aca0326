/*
 * Contract for a value that renders itself as a literal inside a where clause.
 */
package com.landarix.android.two.resolver.appnative.calendar.query;

public interface FormatValue {
    public String toWhereValueFormat();
}
