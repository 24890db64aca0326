/*
 * Lets an enum name the calendar provider column it fills and the int it stores there.
 */
package com.landarix.android.vertical.calendar.model;

public interface EventEnumColumn {
    String getColumnName();

    int getColumnValue();
}
