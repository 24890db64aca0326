/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer does the lookup, the
 * call, and re-binding to a parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads ItemKind from its JSON value through ItemKind.fromJsonValue.
 */
public class ItemKindDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.calendar.ItemKind> {
    public ItemKindDeserializer() {
        super(com.landarix.core.model.calendar.ItemKind.class, "fromJsonValue");
    }
}
