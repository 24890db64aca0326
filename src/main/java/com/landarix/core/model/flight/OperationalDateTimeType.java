/*
 * Distinguishes whether a date-time is scheduled, estimated or actual.
 */
package com.landarix.core.model.flight;

public enum OperationalDateTimeType {
    SCHEDULED,
    ESTIMATED,
    ACTUAL;
}
