/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer does the reflective
 * lookup, the call, and any re-binding to a parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads Availability from its JSON value through Availability.fromJsonValue.
 */
public class AvailabilityDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.calendar.Availability> {
    public AvailabilityDeserializer() {
        super(com.landarix.core.model.calendar.Availability.class, "fromJsonValue");
    }
}
