/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer does the reflective
 * lookup, the call, and any re-binding to a parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads RecurringTarget from its JSON value through RecurringTarget.fromJsonValue.
 */
public class RecurringTargetDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.calendar.RecurringTarget> {
    public RecurringTargetDeserializer() {
        super(com.landarix.core.model.calendar.RecurringTarget.class, "fromJsonValue");
    }
}
