/*
 * Only passes the enum class to EnumDeserializer, which converts each string and re-binds to a
 * parallel enum copy.
 */
package com.landarix.core.util;

/**
 * Reads StateInTimeline values from their upper camel case JSON form.
 */
public class StateInTimelineEnumDeserializer extends EnumDeserializer<com.landarix.core.model.flight.StateInTimeline> {
    public StateInTimelineEnumDeserializer() {
        super(com.landarix.core.model.flight.StateInTimeline.class);
    }
}
