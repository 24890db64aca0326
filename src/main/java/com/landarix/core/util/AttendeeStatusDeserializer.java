/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer does the reflective
 * lookup, the call, and any re-binding to a parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads AttendeeStatus from its JSON value through AttendeeStatus.fromJsonValue.
 */
public class AttendeeStatusDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.calendar.AttendeeStatus> {
    public AttendeeStatusDeserializer() {
        super(com.landarix.core.model.calendar.AttendeeStatus.class, "fromJsonValue");
    }
}
