/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer does the reflective
 * lookup, the call, and any re-binding to a parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads ReminderMethod from its JSON value through ReminderMethod.fromJsonValue.
 */
public class ReminderMethodDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.calendar.ReminderMethod> {
    public ReminderMethodDeserializer() {
        super(com.landarix.core.model.calendar.ReminderMethod.class, "fromJsonValue");
    }
}
