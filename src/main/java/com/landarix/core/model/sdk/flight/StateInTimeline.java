/*
 * Three constants whose order fixes their ordinal() and compareTo results.
 */
package com.landarix.core.model.sdk.flight;

/**
 * Where a flight sits relative to now.
 */
public enum StateInTimeline {
    UPCOMING,
    DEFUNCT,
    IN_PAST;
}
