/*
 * Three timeline positions: UPCOMING, DEFUNCT and IN_PAST.
 */
package com.landarix.core.model.flight;

public enum StateInTimeline {
    UPCOMING,
    DEFUNCT,
    IN_PAST;
}
