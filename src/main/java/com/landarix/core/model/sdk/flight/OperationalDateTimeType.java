/*
 * Declaration order sets each constant's ordinal, so reordering changes ordinal() values.
 */
package com.landarix.core.model.sdk.flight;

/**
 * Says whether a time is scheduled, estimated or actual.
 */
public enum OperationalDateTimeType {
    SCHEDULED,
    ESTIMATED,
    ACTUAL;
}
