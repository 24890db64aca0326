/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer does the reflective
 * lookup, the call, and any re-binding to a parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads SelectionTarget from its JSON value through SelectionTarget.fromJsonValue.
 */
public class SelectionTargetDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.calendar.SelectionTarget> {
    public SelectionTargetDeserializer() {
        super(com.landarix.core.model.calendar.SelectionTarget.class, "fromJsonValue");
    }
}
